package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.settings.view.FeedbackDialogFragment
import com.zoho.assist.ui.streaming.StreamApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The legacy home screen's coroutines (the kind picks one). Kind 0, on each resume: once enough
 * long sessions have ended (StreamFragment counts them), the feedback dialog is offered, up to the
 * remote-configured number of times. Kind 1, the first launch's notification setup: the push token
 * is fetched and kept, and the device counts as registered once it has one.
 */
class HomeLaunchTask(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (!StreamApplication.shouldShowEmojiFeedback) return
                val longSessions = getFromPreference(activity, "numberOfLongDurationSessionCount")?.toIntOrNull() ?: 0
                val shown = getFromPreference(activity, "numberOfFeedbackShowed")?.toIntOrNull() ?: 0
                if (StreamApplication.numberOfSessionForFeedbackRC in 1..longSessions &&
                    shown < StreamApplication.numberOfFeedbackHaveToShowRC &&
                    activity.supportFragmentManager.findFragmentByTag("feedbackDialog") == null
                ) {
                    saveToPreference(activity, "numberOfLongDurationSessionCount", "0")
                    saveToPreference(activity, "numberOfFeedbackShowed", (shown + 1).toString())
                    FeedbackDialogFragment().show(activity.supportFragmentManager, "feedbackDialog")
                }
            }
            1 -> FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                saveToPreference(activity, "fcm_token", token)
                saveToPreference(activity, "isPNSRegistered", true)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
