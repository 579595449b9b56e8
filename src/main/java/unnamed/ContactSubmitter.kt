package unnamed

import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.core.context.GlobalContext

/**
 * Sends the contact-us form (DispatchingSuspendLambda kind 7): the e-mail address, the phone number
 * with its dial code ("-1" when none), the message and the request label, as the legacy app's
 * contact form (addRecordValidate.do, form fields email_id, ph_no, comments, contact_type).
 */
object ContactSubmitter {
    /** Returns the ApiResult, or COROUTINE_SUSPENDED and resumes [continuation] with it later. */
    @JvmStatic
    fun submit(api: SessionStartHolder, email: String, phone: String, details: String, type: String, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend {
            NetworkResultMapper.executeRequest {
                api.client.submitForm(
                    "addRecordValidate.do",
                    parameters {
                        append("email_id", email)
                        append("ph_no", phone)
                        append("comments", details)
                        append("contact_type", type)
                    },
                )
                Unit
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The session client the contact form is sent over (the Koin SessionStartHolder single). */
val ContactRepository.api: SessionStartHolder
    get() = GlobalContext.get().get()

/** The outlined string join of the merged bodies: [prefix] followed by [value] ("null" when null). */
object TextJoin {
    @JvmStatic
    fun join(prefix: String, value: Any?): String = prefix + value
}
