/*
 * Runs one suspend action chosen by kind. Kind 0 animates a progress controller and kind 1
 * animates a lifecycle's animation to value with the given spec. Any other kind ticks a FlowSource
 * once per frame until the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.Animatable as AnimationHolder
import androidx.compose.animation.core.AnimationSpec as MotionSpec

class CoroutineTask2(val kind: Byte, var target: Any?, var value: Float, val argument: Any?) {

    /**
     * This constructor fixes kind at 2, which takes the else branch, so target and value go
     * unused.
     */
    constructor(source: FlowSource) : this(2, null, 0f, source)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (target as ProgressController).animateProgress(value, argument as NavEntry)
            1 -> ((target as ComponentLifecycle).animation as AnimationHolder).animateTo(value, argument as MotionSpec)
            else -> {
                // The duration scale is read once before the loop and passed unchanged to every
                // onFrame call.
                val scale = DeferredAwaitKt.durationScale(scope.coroutineContext)
                while (scope.isActive) {
                    val source = argument as FlowSource
                    AssistUiUtils2.getMonotonicFrameClock(scope.coroutineContext).withFrameNanos { frameTimeNanos ->
                        source.onFrame(frameTimeNanos, scale)
                    }
                }
            }
        }
    }
}
