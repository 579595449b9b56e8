package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.SessionConfigResponse
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlin.coroutines.Continuation

/**
 * Asks the server for a session's configuration (POST api/v2/session_config): the gateway to
 * connect to and this client's and the session's tokens. src names the asking app
 * (android_tech, android_tech_rs, android_tech_urs). Run through safeApiCall.
 */
class SessionConfigCall(
    val sessionToken: String?,
    val sessionKey: String?,
    val api: GatewayApi,
    val digest: String?,
    val src: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> SessionConfigResponse {
    override suspend fun invoke(): SessionConfigResponse =
        api.client.post("api/v2/session_config") {
            // Null values are left out of the query.
            parameter("session_token", sessionToken)
            parameter("session_key", sessionKey)
            parameter("src", src)
            parameter("digest", digest)
        }.body()
}
