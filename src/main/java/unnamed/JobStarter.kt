/*
 * Handles a pointer event by launching a TextSelectionTask in the owner's scope, but only when the
 * owner has no active job. The new job is stored on the owner, so events that arrive while it is
 * active are ignored, and the offset is not used.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer

class JobStarter(private val owner: TimerOwner, private val delayMillis: Long, private val action: BranchedLambda) : kotlin.jvm.functions.Function2<ConnectionTimer, OffsetValue, Unit> {
    override fun invoke(timer: ConnectionTimer, offset: OffsetValue) {
        val existing = owner.job
        if (existing == null || !existing.isActive) {
            val scope = owner.scope
            val job = scope.launch {
                val task = TextSelectionTask(owner, timer, delayMillis, action)
                task.invoke()
            }
            owner.job = job
        }
    }
}
