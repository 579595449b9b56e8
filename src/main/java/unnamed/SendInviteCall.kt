package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlin.coroutines.Continuation

/**
 * The customer-invite requests of the invite sheets over the invite REST client, in the form the
 * send tasks build them (api, four values, continuation, kind): kind 0 mails the invite
 * (InviteEmailCoroutine: e-mail address, department), kind 1 sends it by SMS (CoroutineTask3
 * kind 11: dial code, phone number). Both carry the invite session's key and the client token.
 * The paths and fields are the invitation calls of the app's API (ApiUtil
 * MAIL_INVITATION_TO_CUSTOMER / SMS_INVITATION_TO_CUSTOMER); a null value is left out. The
 * response is not read.
 */
class SendInviteCall(
    private val api: InviteApi,
    private val first: String?,
    private val second: String?,
    private val sessionKey: String?,
    private val clientToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (kind == 0) {
            api.client.post("api/v1/invite/send_mail?src=mobile") {
                parameter("email", first)
                parameter("department_id", second)
                parameter("session_key", sessionKey)
                parameter("client_token", clientToken)
            }
        } else {
            api.client.post("api/v1/invite/send_sms?src=mobile") {
                parameter("area_code", first)
                parameter("phone", second)
                parameter("session_key", sessionKey)
                parameter("client_token", clientToken)
            }
        }
    }
}
