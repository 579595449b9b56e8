/*
 * Runs one pointer gesture as a resumable state machine. It waits for the first down, then waits
 * for the touch slop on that pointer with a SlopCallback, and, if a change comes back, follows the
 * drag with a DragCallback. label records which await the coroutine is suspended in, and each
 * resume re-enters invokeSuspend and continues at the step after it. The three Animatable values
 * and two targets are only handed on to the two callbacks.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerHandle
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.Animatable as AnimatedValue

/** Waits for a pointer down, then for the slop to pass, then follows the drag. */
class PulseAnimationJob(
    val firstValue: AnimatedValue,
    val firstTarget: Float,
    val secondValue: AnimatedValue,
    val secondTarget: Float,
    val thirdValue: AnimatedValue,
    continuation: Continuation<*>?,
) : ProgressRate(2, continuation), SuspendFunction2 {
    /**
     * 0 before the first down is awaited, 1 while waiting for it, 2 while awaiting slop and 3
     * while tracking the drag; any other value reaches illegalState and returns null.
     */
    var label: Byte = 0
    /**
     * Holds the pointer scope given to create. It is cleared before the drag step because the
     * resume after the drag returns without reading it.
     */
    var pointerScope: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val job = PulseAnimationJob(firstValue, firstTarget, secondValue, secondTarget, thirdValue, continuation)
        job.pointerScope = value
        return job
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as PointerScope?, completion as Continuation<*>?) as PulseAnimationJob)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = pointerScope as PointerScope?
        val label = this.label
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val slopResult: Any?
        if (label.toInt() == 2) {
            ResultUtils.throwOnFailure(result)
            slopResult = result
        } else {
            val downResult: Any?
            when (label.toInt()) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    pointerScope = scope
                    this.label = 1
                    downResult = PointerGestures.awaitFirstDown(scope, this, 2)
                    if (downResult === suspended) {
                        return suspended
                    }
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    downResult = result
                }

                // Resuming after the drag only checks the result and ends with Unit.
                3 -> {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The down change's id selects the pointer that the slop wait follows.
            val downId = (downResult as PointerHandle).id
            val slopCallback = SlopCallback(firstValue, firstTarget, secondValue, secondTarget, thirdValue)
            pointerScope = scope
            this.label = 2
            slopResult = ConnectionKt.awaitSlop(scope, downId, slopCallback, this)
            if (slopResult === suspended) {
                return suspended
            }
        }
        // A null result from the slop wait ends the gesture with Unit, without tracking a drag.
        val change = slopResult as PointerHandle?
        if (change != null) {
            val changeId = change.id
            val dragCallback = DragCallback(firstValue, firstTarget, secondValue, secondTarget, thirdValue)
            pointerScope = null
            this.label = 3
            if (ConnectionKt.trackDrag(scope, changeId, dragCallback, this) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
