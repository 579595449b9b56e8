/*
 * Handles in-session actions picked by mode. Modes 0, 2 and the default branch each send a
 * streaming event to eventSink, then a feature-count event through SessionUtils, then launch a
 * coroutine on scope. Mode 1 either sets a request flag on the view model or hands off to
 * AssistUiUtils.sendRequestControl.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Platform as OperatingSystem

class InSessionFeatureAction @JvmOverloads constructor(
    val eventSink: (String, Map<String, Any>) -> Unit,
    val viewModel: SettingsState2,
    val scope: CoroutineScope,
    val callback: WssWebSocketClient,
    val mode: Byte = 1
) : Function0<Unit> {

    override fun invoke() {
        when (mode.toInt()) {
            0 -> {
                val enabled = viewModel.remoteInputEnabled.value
                // Any Throwable from the sink is swallowed, so the feature-count event and the
                // launch still happen.
                try {
                    eventSink.invoke("REMOTE_INPUT_TOGGLED-Streaming", hashMapOf(Pair("enabled", enabled)))
                } catch (ignored: Throwable) {
                    // Failures while reporting are ignored
                }
                // Uses the same unchanged value: true gives INSESSION_ENABLE_REMOTE_INPUT and
                // false gives INSESSION_DISABLE_REMOTE_INPUT.
                SessionUtils.sendEventWithDefaults(
                    eventSink,
                    if (viewModel.remoteInputEnabled.value) "INSESSION_ENABLE_REMOTE_INPUT-FeatureCount" else "INSESSION_DISABLE_REMOTE_INPUT-FeatureCount"
                )
                // The toggle runs asynchronously with FeatureToggleBlock mode 2. The blank-screen
                // branch uses mode 3.
                scope.launch(block = FeatureToggleBlock(callback, viewModel, null, 2))
            }

            1 -> {
                // When toggling is not allowed, no flag is set, and the same sink, model, scope
                // and callback go to sendRequestControl.
                if (viewModel.canToggleRemoteInput()) {
                    viewModel.remoteInputRequested.value = true
                } else {
                    AssistUiUtils.sendRequestControl(eventSink, viewModel, scope, callback)
                }
            }

            2 -> {
                // Reports the negation of blankScreen, read before any coroutine is launched.
                val enabled = !viewModel.blankScreen.value
                try {
                    eventSink.invoke("BLANK_SCREEN_TOGGLED-Streaming", hashMapOf(Pair("enabled", enabled)))
                } catch (ignored: Throwable) {
                    // Failures while reporting are ignored
                }
                // blankScreen true selects UNBLANK and false selects BLANK.
                SessionUtils.sendEventWithDefaults(
                    eventSink,
                    if (viewModel.blankScreen.value) "INSESSION_UNBLANK_REMOTE_SCREEN-FeatureCount" else "INSESSION_BLANK_REMOTE_SCREEN-FeatureCount"
                )
                scope.launch(block = FeatureToggleBlock(callback, viewModel, null, 3))
            }

            else -> {
                // operatingSystem() is read twice: once for the streaming event's name and once
                // for the MAC check. MAC selects CMD_TAB and every other platform selects ALT_TAB.
                val os = viewModel.operatingSystem().name
                try {
                    eventSink.invoke("SEND_ALT_TAB-Streaming", hashMapOf(Pair("os", os)))
                } catch (ignored: Throwable) {
                    // Failures while reporting are ignored
                }
                SessionUtils.sendEventWithDefaults(
                    eventSink,
                    if (viewModel.operatingSystem() == OperatingSystem.MAC) "INSESSION_SEND_CMD_TAB-FeatureCount" else "INSESSION_SEND_ALT_TAB-FeatureCount"
                )
                // Command 15 is launched whatever the platform.
                scope.launch(block = CommandDispatchLambda(callback, null, 15))
            }
        }
    }
}
