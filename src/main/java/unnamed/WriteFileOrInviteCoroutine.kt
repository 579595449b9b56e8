/*
 * Sends a technician invite as a POST to api/v1/technician/invite, with the session token, client
 * token and email as request parameters, using the InviteApi's client. The public constructors
 * fill only the invite fields and leave holder and body null. Because invoke delegates to
 * runInvite, an instance can be passed anywhere a suspend block is expected.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.url
import kotlin.coroutines.Continuation

class WriteFileOrInviteCoroutine private constructor(
    private val holder: Any?,
    private val body: Any?,
    private val def: InviteApi?,
    private val sessionToken: String?,
    private val clientToken: String?,
    private val email: String?
) : suspend () -> Unit {
    constructor(def: InviteApi, sessionToken: String, clientToken: String, email: String) :
        this(null, null, def, sessionToken, clientToken, email)

    /** The form the invite sheet's coroutine runs (InviteSendCoroutine), as a suspend block. */
    constructor(def: InviteApi, sessionToken: String, clientToken: String, email: String, completion: Continuation<*>?) :
        this(def, sessionToken, clientToken, email)

    override suspend fun invoke() = runInvite()

    suspend fun runInvite() {
        // Every public constructor sets def, so the assertion cannot fail for instances built
        // through them.
        val api = def!!
        val req = io.ktor.client.request.HttpRequestBuilder().apply {
            method = io.ktor.http.HttpMethod.Post
            url("api/v1/technician/invite")
            parameter("session_token", sessionToken)
            parameter("client_token", clientToken)
            parameter("email", email)
            method = io.ktor.http.HttpMethod.Post
        }
        // Executes the built request on the API's client and suspends until the call completes.
        io.ktor.client.statement.HttpStatement(req, api.client).execute()
    }
}
