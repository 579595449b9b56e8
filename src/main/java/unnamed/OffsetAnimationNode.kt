/*
 * Sizes a child and places it horizontally, animating toward the computed size and x offset.
 * Measure picks a target size from the isEnd and isStart flags and from whether the child has
 * nonzero intrinsic size. It then measures the child at the current animated size and computes a
 * target x. It starts an animation task whenever a target differs from its animator's current
 * target.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource as ProbeSource
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable as AnimationRunner

class OffsetAnimationNode : ModifierNode(), LayoutModifierNode {
    var modifierState: ProbeSource? = null
    /**
     * With auto-invalidation off, updating this node through its modifier element does not on its
     * own cause a re-measure.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
    var alignment: AnimationTarget? = null
    var isStart: Boolean = false
    var isEnd: Boolean = false
    /**
     * Despite its name, this animates the icon size, and offsetY animates the x placement.
     */
    var offsetX: AnimationRunner? = null
    var offsetY: AnimationRunner? = null

    override fun onAttach() {
        coroutineScope.launch(block = AttachTask(2, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * NaN means no measure has run yet. The first measure stores the size in startX and the x
     * target in startY.
     */
    var startY = Float.NaN
    var startX = Float.NaN

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val inset = DimensionTokens.pressedInset
        // Intrinsic size counts as present only if both the intrinsic width and the intrinsic
        // height are nonzero.
        val hasIntrinsicSize = measurable.intrinsicWidth(constraints.maxHeight) != 0 &&
            measurable.intrinsicHeight(constraints.maxWidth) != 0
        // isEnd wins and gives the pressed size. Without intrinsic size and without isStart, the
        // compact size is used. Otherwise the normal size is used.
        val sizePx = when {
            isEnd -> DimensionTokens.pressedSize
            !hasIntrinsicSize && !isStart -> NodeDimensions.compactSize
            else -> NodeDimensions.size
        }.toPx()

        // A running size animation takes precedence over the measured target size
        val sizeAnimation = offsetX
        val iconSizeRaw = if (sizeAnimation != null) (sizeAnimation.currentValue() as Number).toFloat() else sizePx
        val iconSize = iconSizeRaw.toInt()
        // A negative animated size is rejected before it is used as a constraint.
        if (iconSize < 0) {
            ErrorHelpers.illegalArgument("width and height must be >= 0")
        }
        // Fixed square constraints force the child to exactly the animated size.
        val placeable = measurable.measure(ConstraintsUtil.create(iconSize, iconSize, iconSize, iconSize))

        // Centres the chosen size within the container height: a 40dp container and a 24dp size
        // give 8dp.
        val paddingPx = ((NodeDimensions.containerHeight - sizePx.toDp()) / 2.0f).toPx()
        val startOffset =
            (NodeDimensions.containerWidth - NodeDimensions.size - NodeDimensions.padding).toPx()

        // isEnd with isStart pulls the start offset in by the inset. isEnd alone uses the inset.
        // isStart alone uses the start offset. Otherwise the centring padding is used.
        val targetX = when {
            isEnd && isStart -> startOffset - inset.toPx()
            isEnd && !isStart -> inset.toPx()
            isStart -> startOffset
            else -> paddingPx
        }

        // An animation starts only when there is no animator or its target differs, so measures
        // with unchanged targets launch nothing.
        val sizeTarget = offsetX?.targetValue?.value as Float?
        if (sizeTarget == null || sizeTarget != sizePx) {
            coroutineScope.launch(
                block = AnimateTask(this@OffsetAnimationNode, sizePx, null, 0) as suspend CoroutineScope.() -> Unit
            )
        }
        val offsetTarget = offsetY?.targetValue?.value as Float?
        if (offsetTarget == null || offsetTarget != targetX) {
            coroutineScope.launch(
                block = AnimateTask(this@OffsetAnimationNode, targetX, null, 1) as suspend CoroutineScope.() -> Unit
            )
        }

        if (startX.isNaN() && startY.isNaN()) {
            startX = sizePx
            startY = targetX
        }

        return layout(
            iconSize,
            iconSize,
            AlignmentDefaults.empty,
            PlacementBlock(placeable, this@OffsetAnimationNode, targetX, 4)
        )
    }
}
