/*
 * Performs one of two HTTP calls through the holder's client, chosen by mode. Mode 0 sends a
 * DELETE for a scheduled session, with departmentId filling the {id} slot of the path; any other
 * mode sends a GET for session, history and favourites counts of a department. Both decode the
 * body through a Ktor TypeInfo. The delete result is discarded and Unit returned, while the count
 * result is repacked into SessionCounts.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.DeleteScheduleSessionResponse
import com.zoho.assist.sdk.network.integration.model.dto.SessionHistoryCountResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal class SessionRequest(
    private val client: SessionStartHolder,
    private val departmentId: String,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        val httpClient = client.httpClient
        if (mode.toInt() == 0) {
            val s = NumberParser.replacePlaceholder(
                "api/v2/session/schedule/{id}", "{id}", departmentId,
            )
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Delete
            builder.url(s)
            builder.method = HttpMethod.Delete
            val statement = HttpStatement(builder, httpClient)
            val call = statement.execute().call
            // If typeOf throws, the TypeInfo is still built from the class with a null Kotlin
            // type.
            val kType = try {
                typeOf<DeleteScheduleSessionResponse>()
            } catch (e: Throwable) {
                null
            }
            val info = TypeInfo(DeleteScheduleSessionResponse::class, false, kType)
            // The cast throws if the body decodes to null, so an empty delete response fails here
            // instead of returning Unit.
            call.bodyNullable(info) as DeleteScheduleSessionResponse
            return Unit
        }
        val builder = HttpRequestBuilder()
        builder.url("api/v2/session/count")
        // departmentId goes into the query string here, not the path as in the delete branch.
        builder.parameter("department_id", departmentId)
        val statement = RequestBuilders.create(
            builder, HttpMethod.Get, builder, httpClient,
        )
        val call = statement.execute().call
        val kType = try {
            typeOf<SessionHistoryCountResponse>()
        } catch (e: Throwable) {
            null
        }
        val info = TypeInfo(SessionHistoryCountResponse::class, false, kType)
        // When representation is null, all three counts below become null.
        val counts = (call.bodyNullable(info) as SessionHistoryCountResponse).representation
        val l1 = counts?.sessionCount
        val l2 = counts?.historyCount
        val l3 = counts?.favouritesCount
        // Each count passes through unchanged, null included.
        return SessionCounts(l1, l2, l3)
    }
}
