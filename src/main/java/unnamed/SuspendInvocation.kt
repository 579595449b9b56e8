/*
 * Animates handler to limit, wrapped as FloatHelper, using the animation spec in request.target;
 * the call suspends until animateTo returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable as AnimationRunner
import androidx.compose.ui.unit.Dp as FloatHelper

class SuspendInvocation(
    private val handler: AnimationRunner,
    private val limit: Float,
    private val request: AnimationRequest,
    private val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val targetValue = FloatHelper(limit)
        val spec = request.target
        handler.animateTo(targetValue, spec)
    }
}
