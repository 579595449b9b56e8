/*
 * Builds a single Ktor POST on the client held by ApiHolder. The path is relative, so the host
 * comes from how that client is configured. The request is sent as JSON, and the raw response body
 * is returned as a string without being parsed.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Posts [requestBody] to the enroll endpoint with action "unregister" and returns the response text. */
class UnregisterDeviceRequest(
    private val clientProvider: ApiHolder,
    private val requestBody: Map<String, Any>
) : suspend () -> String {

    override suspend fun invoke(): String {
        return clientProvider.httpClient.post {
            url("api/v2/device/enroll")
            parameter("action", "unregister")
            contentType(ContentType.Application.Json)
            setBody<Map<String, Any>>(requestBody)
        }.bodyAsText()
    }
}
