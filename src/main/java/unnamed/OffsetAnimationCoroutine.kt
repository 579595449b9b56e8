/*
 * Flings along the controller's orientation and stores the result in target. It takes the x or y
 * part of the packed offset and runs applyDirection on it. It then passes it to flingHandler.fling
 * through a scroll scope adapter, and applies applyDirection again to the returned value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

public suspend fun TimeoutScheduler.animateOffset(
    owner: ScrollController,
    target: LongHolder,
    offset: Long,
) {
    val scrollScope = ScrollScopeAdapter(owner, this)
    val flingHandler = owner.flingHandler
    val startOffset = target.value
    val relevantValue = if (owner.orientation == Orientation.Horizontal) ScrollMath.xOf(offset) else ScrollMath.yOf(offset)
    val basePosition = owner.applyDirection(relevantValue)
    val resolvedOffset = owner.applyDirection(flingHandler.fling(scrollScope, basePosition).toFloat())
    // For horizontal scrolling, the resolved value goes in the first float slot with 0 in the
    // second; for vertical, the other way round. For example, a result of 120 gives (120, 0)
    // horizontally.
    val animatedValue = if (owner.orientation == Orientation.Horizontal) ScrollMath.copyOf(
        startOffset,
        resolvedOffset,
        0.0f,
        2
    ) else ScrollMath.copyOf(
        startOffset,
        0.0f,
        resolvedOffset,
        1
    )
    target.value = animatedValue
}
