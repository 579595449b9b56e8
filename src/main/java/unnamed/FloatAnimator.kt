/*
 * Runs a float animation through AnimateRunner in a fixed coroutine context and reduces the
 * outcome to a value or a motion state. animate and animateToValue both go through runAnimation,
 * while animateWithLimit picks a fling holder instead. Equality and hashing cover source, config
 * and target.
 */
package unnamed

import kotlin.math.abs

import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.ScrollScope as Easing
import androidx.compose.foundation.gestures.ScrollScope as UpdateCallback

class FloatAnimator(
    private val source: AnimatedSource,
    private val config: ConfigHolder2,
    private val target: AnimationTarget
) : ValueSource {
    private val animationContext: CoroutineElement = SuspendTimer.idleTimer

    override suspend fun animate(callback: UpdateCallback, velocity: Float): Any? =
        animateToValue(callback, velocity, ComposeBox.emptyCallback)

    suspend fun runAnimation(easing: Easing, velocity: Float, onUpdate: (Float) -> Unit): DeferredValue {
        val result = withContext(animationContext, AnimateRunner(this, velocity, onUpdate, easing, null))
        // Once the runner has finished, onUpdate gets one more call with 0f.
        onUpdate(0.0f)
        return result
    }

    suspend fun animateToValue(easing: Easing, velocity: Float, onUpdate: (Float) -> Unit): Float {
        val result = runAnimation(easing, velocity, onUpdate)
        return if (result.remainder.toFloat() == 0.0f) 0.0f else (result.finalState.currentValue() as Number).toFloat()
    }

    suspend fun animateWithLimit(easing: Easing, offset: Float, velocity: Float, limit: Limit): MotionState {
        // Zero offset or zero velocity skips animating and returns a state built straight from the
        // inputs.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return MotionStates.create(offset, velocity, 28)
        }
        // For example, offset 100 with a curve value of 150 for the velocity means the curve
        // reaches the offset, so Canvas2 is used; a curve value of 60 picks DelegatingHolder.
        val approach: AnimateFlingHolder = if (abs(UiUtils.evaluateCurve(config, velocity)) >= abs(offset)) {
            Canvas2(19, config)
        } else {
            DelegatingHolder(target)
        }
        return approach.animateFling(easing, offset, velocity, limit).finalState
    }

    override fun equals(other: Any?): Boolean =
        other is FloatAnimator && other.target == target && other.config == config && other.source == source

    override fun hashCode(): Int {
        val i = target.hashCode() * 31
        val i1 = (config.hashCode() + i) * 31
        return source.hashCode() + i1
    }
}
