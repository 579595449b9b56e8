/*
 * Drives an anchored drag toward the position of the anchor for key, using target and easing as
 * further inputs to xg4.a. The start value lives in a shared float ref that DragValueUpdater also
 * receives, so both work on one float.
 */
package unnamed

import kotlin.jvm.internal.Ref.FloatRef as lu4
import androidx.compose.foundation.gestures.AnchoredDragScope as OffsetDragScope
import androidx.compose.foundation.gestures.DraggableAnchors as ActionScope
import androidx.compose.animation.core.AnimationSpec as vz1

class AnimatedFloatAction(
    private val owner: AnchoredStateOwner,
    private val target: Float,
    private val easing: vz1,
) {
    suspend operator fun invoke(dragScope: OffsetDragScope, anchors: ActionScope, key: AnchorKey) {
        val targetOffset = anchors.positionOf(key)

        // A NaN position means the anchors hold no entry for key, so nothing runs.
        if (!targetOffset.isNaN()) {
            val previousValue = lu4()
            // A NaN current offset is treated as 0, so the start value is always a real number.
            previousValue.e = if (owner.draggableState.offsetState.readValue().isNaN()) {
                0f
            } else {
                owner.draggableState.offsetState.readValue()
            }
            val sourceRate = previousValue.e

            xg4.a(
                sourceRate,
                targetOffset,
                target,
                easing,
                DragValueUpdater(dragScope, previousValue, 1),
            )
        }
    }
}
