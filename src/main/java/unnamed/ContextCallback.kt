package unnamed

import android.content.Context

/**
 * The remote-control panel's locked controls (RemoteControlContent builds kind 28, the only kind;
 * moved here from TaskDispatcher tag 28): the control's label, a string resource id, becomes the
 * title of the upgrade prompt, and the prompt is logged with the feature's name.
 */
class ContextCallback(
    private val first: SettingsState2,
    private val second: (Any?, Any?) -> Any?,
    private val third: Context,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {

    override fun invoke(x: Any?): Any? {
        val settingsState = first
        val function2 = second
        val context = third
        val summary = x as Int
        settingsState.setTitle(summary)
        // summary is a string resource id, and its text is sent as the feature value.
        val featureName = context.getString(summary)
        val map = hashMapOf(StringPair("feature", featureName))
        // A failing callback is swallowed, so the feature still counts as shown and the
        // call returns normally.
        try {
            function2.invoke("UPGRADE_DIALOG_SHOWN-Streaming", map)
        } catch (ignored: Throwable) {
        }
        return Unit
    }
}
