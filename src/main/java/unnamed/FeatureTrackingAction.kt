/*
 * Turns a tap on one of three in-session options into tracking plus a command: kind 0 is
 * unattended setup, kind 1 sends Ctrl-Alt-Del, and any other kind is run-as-service. Each branch
 * logs a streaming event, counts the feature through SessionUtils, then launches
 * CommandDispatchLambda on the scope with command kind 14, 16 or 17 against the same WebSocket
 * client.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeatureTrackingAction(
    private val tracker: (String, HashMap<String, Any?>) -> Any?,
    private val scope: CoroutineScope,
    private val target: WssWebSocketClient,
    private val kind: Byte,
) : Function0<Unit> {
    override operator fun invoke() = when (kind.toInt()) {
        0 -> {
            // tracking failures must not block the action
            try {
                tracker("SETUP_UNATTENDED_TAPPED-Streaming", HashMap())
            } catch (e: Throwable) {
            }
            // Only the first tracker call is guarded; the command is launched after both calls
            // return, and invoke does not wait for it to finish.
            SessionUtils.sendEventWithDefaults(
                tracker,
                "INSESSION_SETUP_URS-FeatureCount"
            )
            scope.launch { CommandDispatchLambda(target, kind = 14).run() }
            Unit
        }

        1 -> {
            try {
                tracker("SEND_CTRL_ALT_DEL-Streaming", HashMap())
            } catch (e: Throwable) {
            }
            SessionUtils.sendEventWithDefaults(
                tracker,
                "INSESSION_SEND_CTRL_ALT_DEL-FeatureCount"
            )
            scope.launch { CommandDispatchLambda(target, kind = 16).run() }
            Unit
        }

        else -> {
            try {
                tracker("RUN_AS_SERVICE_TAPPED-Streaming", HashMap())
            } catch (e: Throwable) {
            }
            SessionUtils.sendEventWithDefaults(
                tracker,
                "INSESSION_RUN_AS_SERVICE_OPTION-FeatureCount"
            )
            scope.launch { CommandDispatchLambda(target, kind = 17).run() }
            Unit
        }
    }
}
