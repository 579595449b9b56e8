/*
 * Suspend lambda that starts one of three pointer-input handlers on inputScope, each bound to
 * state: kind 0 runs handleInput, kind 1 runs an input loop with ConnectionRetryCoroutine, and
 * every other kind runs drag tracking with state-based callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope

class LaunchSuspendLambda(
    private val kind: Byte,
    private val inputScope: GestureScope,
    private val state: StateSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> InputHandlers.handleInput(inputScope, state)
            1.toByte() -> CloseSuppressor.awaitInputLoop(inputScope, ConnectionRetryCoroutine(state, null))
            else -> ConnectionKt.trackDrag(
                inputScope,
                StateTrigger(state, 0),
                StateCallback(state, 0),
                StateCallback(state, 1),
                ComposeLambdaDispatcher(28, state)
            )
        }
    }
}
