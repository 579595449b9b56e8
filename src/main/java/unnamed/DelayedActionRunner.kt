/*
 * Wraps a suspending press action so it can run as a coroutine body: invoking it with any scope
 * calls the action with the stored target and the pointer change's position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.PressGestureScope as PressTarget
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.geometry.Offset as PointerPosition

/** Runs [action] for [target] at the position of [change]. */
class DelayedActionRunner(
    val action: suspend (PressTarget, PointerPosition) -> Unit,
    val target: PressTarget,
    val change: PointerChange,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action(target, change.position)
    }
}
