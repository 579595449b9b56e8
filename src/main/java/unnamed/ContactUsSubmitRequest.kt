package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Sends a session invite (POST api/v1/external/invite, as InviteRequest does) over the session
 * client: the tokens in the query, the e-mail address and phone number that are given in the JSON
 * body. InviteOrgResolver runs it through the request executor to learn whether the invite is
 * reachable in the current organisation. Returns the response text.
 */
class ContactUsSubmitRequest(
    private val clientToken: String?,
    private val sessionToken: String?,
    private val clientSource: SessionStartHolder,
    private val email: String?,
    private val phone: String?,
) : suspend () -> String {
    override suspend fun invoke(): String =
        clientSource.client.post("api/v1/external/invite") {
            parameter("session_token", sessionToken)
            parameter("client_token", clientToken)
            contentType(ContentType.Application.Json)
            val body = LinkedHashMap<String, String>()
            if (email != null) body["email"] = email
            if (phone != null) body["phone"] = phone
            setBody(body)
        }.bodyAsText()
}
