package unnamed

import androidx.compose.animation.core.AnimationSpec as MotionSpec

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
        DeferredAwaitKt.animate(
            0f, target,
            animationSpec = spec,
            block = ComposeLambdaWrapper(animationTarget, scope, 6)
        )
    }
}
