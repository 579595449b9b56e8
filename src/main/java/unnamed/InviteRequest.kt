package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class InviteRequest(
    private val client: InviteApi,
    private val sessionToken: String,
    private val clientToken: String,
    private val email: String
) {
    /**
     * Both tokens go in the query string and only the email in the JSON body. The response is not
     * read.
     */
    suspend operator fun invoke() {
        client.httpClient.post("api/v1/external/invite") {
            parameter("session_token", sessionToken)
            parameter("client_token", clientToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("email" to email))
        }
    }
}
