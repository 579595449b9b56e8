/*
 * Drives a value back to zero frame by frame from a suspend call, stepping a spring on the
 * coroutine's frame clock while velocity stays at or above 0.01, and calling onFrame after each
 * frame. The fields are shared with the step tasks and reset in finally.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class SpringToZeroAnimator(factory: KeyedResultFactory) {
    val animatable: AnimationEngine = factory.create(ComposeHelpers3.DEFAULT)
    /**
     * Reset to Long.MIN_VALUE after every run, including cancelled ones.
     */
    var startTime = Long.MIN_VALUE
    var lastValue: FloatDelegate = zeroValue
    var velocity = 0f
    var isRunning: Boolean = false

    suspend fun animateToZero(
        scrollEvent: ScrollEvent,
        onFrame: ActionSwitchLambda
    ) {
        // A second call during a run only logs a warning and proceeds, so both runs share these
        // fields.
        if (this.isRunning) {
            ComposeHelpers.warn("animateToZero called while previous animation is running")
        }

        val uiScale =
            (coroutineContext[ContextKeys.SCALE] as CoroutineDispatcher2?)?.scale() ?: 1f
        this.isRunning = true
        try {
            // Step once per frame until the value has nearly settled; a zero scale allows a single step.
            while (true) {
                if (abs(velocity) < 0.01f) break
                FrameClocks.of(coroutineContext).withFrame(SpringStep(this, uiScale, scrollEvent))
                onFrame.invoke()
                if (uiScale == 0.0f) break
            }
            if (abs(velocity) == 0f) {
                return
            }

            // Settle the remainder on one last frame.
            FrameClocks.of(coroutineContext).withFrame(FrameTask(this, scrollEvent, 3.toByte()))
            onFrame.invoke()
        } finally {
            lastValue = zeroValue
            startTime = Long.MIN_VALUE
            this.isRunning = false
        }
    }

    companion object {
        @JvmField
        val zeroValue: FloatDelegate = FloatDelegate(0f)
    }
}
