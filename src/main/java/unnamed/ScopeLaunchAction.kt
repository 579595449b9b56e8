/*
 * Starts an offset animation on the given scope from a no-argument callback and returns true at
 * once, without waiting for the animation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches an [AnimatedOffsetCoroutine] on [scope] and reports true.
 */
class ScopeLaunchAction(
    val scope: CoroutineScope,
    val owner: AngularPickerState,
    val offset: Float,
    val enabled: Boolean,
    val visible: MutableState<Boolean>,
    val message: MutableState<Boolean>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val animation = AnimatedOffsetCoroutine(owner, offset, enabled, visible, message, null)
        // The job belongs to scope and is cancelled along with it.
        scope.launch(block = animation as suspend CoroutineScope.() -> Unit)
        return true
    }
}
