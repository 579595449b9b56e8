/*
 * Posts a scheduling request as JSON to the session-schedule endpoint through the holder's shared
 * client.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.ScheduleSession
import com.zoho.assist.sdk.network.integration.model.dto.ScheduleSession as ScheduleSessionRequest
import com.zoho.assist.sdk.network.integration.model.dto.ScheduleSessionStringResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ScheduleSessionCall(
    private val clientSource: SessionStartHolder,
    private val scheduleRequest: ScheduleSessionRequest
) {
    /**
     * Posts the ScheduleSession DTO as JSON. The response is decoded but not returned,
     * so callers see only thrown failures.
     */
    suspend fun call() {
        val client = clientSource.client
        val httpResponse = client.post {
            url("api/v2/session/schedule")
            contentType(ContentType.Application.Json)
            // The explicit type argument makes serialisation use the request's declared type.
            setBody<ScheduleSession>(scheduleRequest)
        }
        // Decoding still runs, so a body that does not match the response type throws here even
        // though the result is discarded.
        httpResponse.body<ScheduleSessionStringResponse>()
    }

}
