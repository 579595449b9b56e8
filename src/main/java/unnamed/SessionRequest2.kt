/*
 * Runs one of two session calls on CloudUploader's httpClient and returns the raw response body as
 * a string. Variant 0 fetches session properties with a GET, and any other value removes a viewer
 * participant with a DELETE.
 */
package unnamed

import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText

internal class SessionRequest2(
    private val client: CloudUploader,
    private val sessionToken: String,
    private val clientToken: String?,
    private val source: String?,
    private val variant: Byte,
) {
    suspend fun execute(): String {
        val httpClient = client.httpClient
        return when (variant) {
            0.toByte() -> {
                httpClient.get {
                    url("api/v2/session_props")
                    parameter("session_token", sessionToken)
                    parameter("client_token", clientToken)
                    parameter("src", source)
                }
            }
            else -> {
                httpClient.delete {
                    url("api/v2/viewer/participants")
                    // In the DELETE branch the constructor values shift roles: sessionToken goes
                    // out as client_id, clientToken as session_token and source as client_token.
                    parameter("client_id", sessionToken)
                    parameter("session_token", clientToken)
                    parameter("client_token", source)
                }
            }
        }.bodyAsText()
    }
}
