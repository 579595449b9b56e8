package unnamed

import com.zoho.assist.app.mobile.ZAssistActivity
import com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$InviteCustomerScreen` as InviteCustomerScreen
import kotlin.coroutines.Continuation

/**
 * Effect of the main screen (kind 12, the only kind): a session id left pending by a
 * notification opens that session's screen; the pending id is cleared after navigating.
 */
class PageOpenTask(
    private val sessionId: String?,
    private val navigator: Navigator,
    private val activity: ZAssistActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (!sessionId.isNullOrBlank()) {
            navigator.navigate(InviteCustomerScreen(sessionId))
            activity.pendingSessionIdState.value = null
        }
    }
}
