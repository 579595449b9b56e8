/*
 * Animates from 0 toward targetValue through awaitWith, sharing the started and valueRef refs with
 * a TaskDispatcher. It returns whatever value the ref holds when the animation ends or is
 * cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.ScrollScope as UpdateCallback

class AnimateToZeroTask(
    val targetValue: Float,
    val context: AnimationContext,
    val onUpdate: UpdateCallback
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        // Magnitudes up to 1 skip the animation and are returned unchanged, so 0.6 or -1.0 come
        // straight back.
        if (abs(targetValue) <= 1.0f) {
            return targetValue
        }

        val valueRef = FloatRef2()
        valueRef.value = targetValue
        val started = FloatRef2()

        val animation = qq6.a(0.0f, targetValue, 28)

        try {
            awaitWith(
                animation,
                context.source,
                false,
                TaskDispatcher(started, onUpdate, valueRef, context)
            )
        } catch (e: CancellationException) {
            // On cancellation the ref takes animation.awaitValue() instead of the last value
            // TaskDispatcher wrote. The exception is not rethrown, so the task still returns
            // normally.
            valueRef.value = animation.awaitValue()
        }

        return valueRef.value
    }
}
