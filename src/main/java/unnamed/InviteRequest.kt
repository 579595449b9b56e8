/*
 * Sends one invite as a POST through the API's Ktor client. Both tokens go in the query string and
 * the email goes in a JSON body. The class can be run as a plain suspend block.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.Continuation

class InviteRequest(
    private val client: InviteApi,
    private val sessionToken: String,
    private val clientToken: String,
    private val email: String
) : suspend () -> Unit {

    /** The form the invite sheet's coroutine runs (InviteSendCoroutine), as a suspend block. */
    constructor(client: InviteApi, sessionToken: String, clientToken: String, email: String, completion: Continuation<*>?) :
        this(client, sessionToken, clientToken, email)

    override suspend operator fun invoke() {
        // The returned response is not read, so the call finishes once the request completes.
        client.httpClient.post("api/v1/external/invite") {
            parameter("session_token", sessionToken)
            parameter("client_token", clientToken)
            contentType(ContentType.Application.Json)
            // Encoding a Map body depends on content negotiation for the JSON type set just above.
            setBody(mapOf("email" to email))
        }
    }
}
