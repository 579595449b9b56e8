/*
 * Carries out a control request by the ordinal of its type. Ordinal 0 accepts control for the
 * domain through the command session and adds the domain id to the view model's filter value.
 * Ordinal 1 sends a revoke command and removes that id, and both of these branches launch a
 * notifier whose kind matches the branch. Ordinal 2 only launches a coroutine task with the upload
 * client and the connect parameters.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ControlRequest as ActionRef
import unnamed.RequestGate as ContextHolder

class SessionActionHandler(
    private val action: ActionRef,
    private val commandSession: WssWebSocketClient,
    private val sessionViewModel: SettingsState2,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<Any?>,
    private val messenger: ContextHolder,
    private val context: Context,
    private val client: CloudUploader,
    private val controller: SessionConnectParams
) : () -> Unit {
    override fun invoke() {
        val filter = sessionViewModel.filter
        // Cleared before branching, so the pending request is dismissed even when an unknown type
        // makes the branch throw.
        pendingState.value = null
        val type = action.type
        val domainId = action.domainId
        when (type.ordinal) {
            0 -> {
                commandSession.acceptControl(domainId)
                filter.value = filter.value + domainId
                scope.launch(block = SessionControlNotifier(messenger, context, action, null, 0.toByte()))
            }
            1 -> {
                commandSession.cmdProcessor.send("CTRL $domainId REVOKE")
                filter.value = filter.value - domainId
                scope.launch(block = SessionControlNotifier(messenger, context, action, null, 1.toByte()))
            }
            2 -> {
                scope.launch(block = CoroutineTaskLambda(client, action, controller, messenger, context, null, 7.toByte()))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
