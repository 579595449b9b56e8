/*
 * Sends the session notes to the server as a JSON PUT on the Ktor client held by the uploader, and
 * yields the response body as text. The request is built by hand with its method, query, body and
 * body type set, then turned into a statement by HttpRequestFactory and executed once. The call
 * suspends until the whole body has been read.
 */
package unnamed

import com.zoho.assist.network.notes.SessionNotesSummary as NotesPayload
import kotlinx.serialization.json.JsonObject as NvJsonObject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SaveNotesRequest(
    private val uploader: CloudUploader,
    private val sessionToken: String?,
    private val clientToken: String?,
    private val notes: NotesPayload,
) : suspend () -> String {

    @OptIn(InternalAPI::class)
    override suspend fun invoke(): String {
        val requestC: HttpClient = uploader.httpClient
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Put
        request.url("api/v2/session/notes")
        // Ktor's parameter adds nothing for a null value, so a missing token is left out of the
        // query rather than sent empty.
        request.parameter("session_token", sessionToken)
        request.parameter("client_token", clientToken)
        request.contentType(ContentType.Application.Json)
        request.body = NotesSerializer.encode(notes)
        var types: KType? = null
        try {
            types = typeOf<NvJsonObject>()
        } catch (e: Throwable) {
            // The body type is sent without a Kotlin type when it can't be resolved.
        }
        request.bodyType = TypeInfo(NvJsonObject::class, types)
        val statement: HttpStatement = HttpRequestFactory.createStatement(request, HttpMethod.Put, request, requestC)
        val nvrPopulator: HttpResponse = statement.execute()
        return nvrPopulator.bodyAsText()
    }
}
