package unnamed

import com.zoho.assist.app.mobile.ZAssistActivity
import com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$ContactUsScreen` as ContactUsScreen
import kotlin.coroutines.Continuation

/**
 * Effect of the main screen: when contact-us was requested (by the launching intent), opens the
 * contact-us screen and clears the request.
 */
class CoroutineStateMachine(
    private val contactUs: Boolean,
    private val navigator: Navigator,
    private val activity: ZAssistActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (contactUs) {
            navigator.navigate(ContactUsScreen.INSTANCE)
            activity.contactUsRequested.value = false
        }
    }
}
