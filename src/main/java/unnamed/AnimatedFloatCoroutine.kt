/*
 * Animates an anchored-drag offset from its current value toward the target anchor's position,
 * passing the session spec, the threshold and a ScreenStateAction built from the drag scope and a
 * shared start ref.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope as DragUpdateScope
import androidx.compose.foundation.gestures.DraggableAnchors as ActionScope
import androidx.compose.foundation.gestures.AnchoredDraggableState as ViewStateHolder

public suspend fun ViewStateHolder.animateAndCollect(
    dragScope: DragUpdateScope,
    scope: ActionScope,
    target: Any?,
    threshold: Float,
) {
    val targetValue = scope.positionOf(target)
    // NaN means target has no anchor, so nothing is animated.
    if (!targetValue.isNaN()) {
        val startRef = FloatRef2()
        var startValue = offsetState.currentValue()
        // An unset (NaN) offset starts the animation from 0.
        if (startValue.isNaN()) startValue = 0.0f
        startRef.value = startValue
        val commandCollector = (config.value as SessionState).spec
        FloatAnimations.animate(
            startValue,
            targetValue,
            threshold,
            commandCollector,
            ScreenStateAction(dragScope, startRef, 0)
        )
    }
}
