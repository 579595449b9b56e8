package unnamed

import com.zoho.assist.app.mobile.ZAssistActivity

/**
 * Callback of the main screen (kind 10, the only kind): the settings screen's shake-to-feedback
 * effect, whose Boolean goes to the activity's shake controller.
 */
class OpenLinkLambda(private val kind: Byte, private val activity: ZAssistActivity) : (Any?) -> Unit {
    override fun invoke(enabled: Any?) {
        activity.shakeFeedbackController.value.setShakeFeedbackEnabled(enabled as Boolean)
    }
}
