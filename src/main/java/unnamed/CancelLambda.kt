/*
 * Invoke branches on the kind byte and casts its two captured values to the types that branch
 * needs. Kind 5 passes a participant to a callback, and kind 15 counts a feature use and then asks
 * the controller for control. Kinds above 27 or below zero end a stream session: they measure it
 * from the activity's pending timestamp, update the feedback counters in preferences, log a
 * duration slab and then finish the activity.
 */
package unnamed

import com.zoho.assist.app.shared.core.config.FeedbackConfig
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import java.util.Collections
import unnamed.ParticipantInfo as ActionItem
import unnamed.SettingsState2 as StreamViewModel
import unnamed.WssWebSocketClient as SessionController

/**
 * Function object whose behaviour is picked by [kind]; [first] and [second] are the captured values.
 * Kinds 5 and 15 are the session info panel's (a participant row's remove action, this viewer's
 * request for control), the last kind (28) the stream activity's session end; the kinds no caller
 * builds are kept out of the build in CancelLambdaUnusedKinds.kt.
 */
class CancelLambda(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 5 and 15 lie inside 0..27, so they must be matched before that range or they would
        // throw.
        return when (kind.toInt()) {
            5 -> {
                (first as (Any?) -> Any?).invoke(second as ActionItem)
                Unit
            }
            15 -> {
                val onFeature = first as (Any?, Any?) -> Any?
                val controller = second as SessionController
                SessionUtils.trackFeature(onFeature as (String, Map<String, Int>?) -> Unit, "INSESSION_REQUEST_CONTROL-FeatureCount")
                controller.requestControl()
                Unit
            }
            in 0..27 -> throw IllegalStateException("CancelLambda kind $kind is in CancelLambdaUnusedKinds")
            else -> {
                val activity = first as ZAssistStreamActivity
                val agentPackage = second as String
                // A pendingTimestamp of 0 or less means no start time, which gives 0 seconds and
                // skips the slab logging; a start 125000 ms ago gives 125 seconds.
                val durationSeconds = if (activity.pendingTimestamp > 0L) {
                    (System.currentTimeMillis() - activity.pendingTimestamp) / 1000L
                } else 0L
                val viewModel = activity.streamViewModel() as StreamViewModel
                viewModel.sessionMonitor.onSessionEnded()
                val preferences = viewModel.preferences
                val feedbackConfig: FeedbackConfig = viewModel.configProvider.current().feedback
                // Counting only happens for long sessions: with sessionDurationMinutes set to 10,
                // a session must last 600 seconds or more.
                if (feedbackConfig.showEmojiFeedback && durationSeconds >= feedbackConfig.sessionDurationMinutes * 60L) {
                    val shownCount = preferences.getInt("feedback_shown_count", 0)
                    if (shownCount < feedbackConfig.feedbackCountThreshold) {
                        val longSessionCount = preferences.getInt("feedback_long_session_count", 0) + 1
                        // With sessionCountThreshold set to 3, the first two long sessions store 1
                        // and 2, and the third resets the count to 0, raises shownCount and sets
                        // pending_session_feedback. Once shownCount reaches
                        // feedbackCountThreshold, nothing here changes.
                        if (longSessionCount >= feedbackConfig.sessionCountThreshold) {
                            preferences.putInt(0, "feedback_long_session_count")
                            preferences.putInt(shownCount + 1, "feedback_shown_count")
                            preferences.putBoolean("pending_session_feedback", true)
                        } else {
                            preferences.putInt(longSessionCount, "feedback_long_session_count")
                        }
                    }
                }
                if (durationSeconds > 0L) {
                    // This is integer division, so 359 seconds gives 5 minutes and the 0_5 slab,
                    // while 360 gives 6 and the 6_10 slab.
                    val durationMins = durationSeconds / 60L
                    val isRS = agentPackage.equals("RS", ignoreCase = true)

                    val slab: String
                    when {
                        durationMins <= 5 -> slab = if (isRS) "RS_Session_Duration_0_5_mins-SessionDetails" else "URS_Session_Duration_0_5_mins-SessionDetails"
                        durationMins in 6..10 -> slab = if (isRS) "RS_Session_Duration_6_10_mins-SessionDetails" else "URS_Session_Duration_6_10_mins-SessionDetails"
                        durationMins in 11..20 -> slab = if (isRS) "RS_Session_Duration_11_20_mins-SessionDetails" else "URS_Session_Duration_11_20_mins-SessionDetails"
                        durationMins in 21..30 -> slab = if (isRS) "RS_Session_Duration_21_30_mins-SessionDetails" else "URS_Session_Duration_21_30_mins-SessionDetails"
                        else -> slab = if (isRS) "RS_Session_Duration_30_And_Above_mins-SessionDetails" else "URS_Session_Duration_30_And_Above_mins-SessionDetails"
                    }

                    val eventProps = Collections.singletonMap<String, Long>("SESSION_DURATION", durationMins)
                    viewModel.logEvent(slab, eventProps)
                }
                // The timestamp is cleared before finishing, so a later run of this branch finds
                // no start time and logs no duration.
                activity.pendingTimestamp = 0L
                activity.finish()
                Unit
            }
        }
    }
}
