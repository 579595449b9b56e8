/*
 * Wraps a targeted fling for a pager. The sampler animates the fling and reports each step through
 * a DragUpdateListener. Afterwards a leftover offset smaller than 0.001 is settled onto the
 * current index. The value the animation returned is passed back as the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.FlingBehavior as DragHandler
import androidx.compose.foundation.gestures.ScrollScope as UpdateCallback
import androidx.compose.foundation.gestures.TargetedFlingBehavior as FloatAnimator
import androidx.compose.foundation.pager.PagerState as SuspendList

class SliderDragHandler(val sampler: FloatAnimator, val sliderState: SuspendList) : DragHandler {
    override suspend fun performFling(
        scrollScope: UpdateCallback,
        velocity: Float
    ): Float {
        val floatValue2: Float = sampler.animateToValue(scrollScope, velocity, DragUpdateListener(this, scrollScope))
        val b: SuspendList = this.sliderState
        // A negligible leftover offset is settled onto the current index
        if (b.offsetFraction() == 0.0f || !(Math.abs(b.offsetFraction()) < 0.001)) {
            b.offsetFraction()
        } else {
            val index = b.currentIndex()
            // With snapping enabled, an extra task starts in the coordinator's scope before the
            // settle call runs.
            if (b.snapBehavior.isEnabled()) {
                (b.coordinator.value as SliderCoordinator).scope.launch(
                    block = SuspendLambdaCall(b, null, 4.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
            }
            b.settle(0.0f, index, false)
        }
        return floatValue2
    }
}
