package unnamed

import androidx.compose.animation.core.AnimationSpec as MotionSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope as MotionScope

/**
 * Animates a value from 0 to [target] with [spec], handing each frame to a
 * [ComposeLambdaWrapper] over [animationTarget] and the receiving scope.
 */
class AnimateValueCoroutine(
    val target: Float,
    val spec: MotionSpec,
    val animationTarget: AnimationTarget
) : suspend (MotionScope) -> Unit {
    override suspend fun invoke(scope: MotionScope) {
        // Always starts at 0 regardless of any current value. Each frame goes to wrapper kind 6.
        animate(
            0f, target,
            animationSpec = spec,
            block = ComposeLambdaWrapper(animationTarget, scope, 6)
        )
    }
}
