/*
 * Holds one measured list item: its placeables, sizes and a packed position. It places the
 * placeables, optionally moved by per-placeable animations. position or updatePosition must run
 * before place, which checks whether mainAxisLayoutSize still holds the Int.MIN_VALUE sentinel.
 * Offsets and sizes are packed into a Long, with the cross axis in the high 32 bits and the main
 * axis in the low 32 bits. During place, a lookahead pass records each animation's offset. A real
 * pass adds the animation's placementDelta and may launch an AnimationTask. The remaining members
 * serve LayoutParamsHolder.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.IntOffset as PackedOffset
import androidx.compose.ui.layout.Placeable.PlacementScope as NewCallback
import androidx.compose.ui.graphics.layer.GraphicsLayer as DrawLayer

class MeasuredListItem(
    @JvmField val index: Int,
    @JvmField val key: Any?,
    @JvmField val crossAxisSize: Int,
    @JvmField val mainAxisSpacing: Int,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val leadingPadding: Int,
    @JvmField val trailingPadding: Int,
    @JvmField val placeables: List<*>,
    @JvmField val offsetDelta: Long,
    @JvmField val contentType: Any?,
    @JvmField val layoutArgs: LayoutArgs,
    @JvmField val constraints: Long,
    @JvmField val lane: Int,
    @JvmField val span: Int
) : LayoutParamsHolder {

    /**
     * Set to -leadingPadding by updatePosition. place subtracts each placeable's height from it to
     * find the edge before the padded viewport.
     */
    @JvmField
    var minMainAxisOffset: Int = 0

    /**
     * Set to mainAxisLayoutSize + trailingPadding by updatePosition. It is the far edge beyond the
     * padded viewport.
     */
    @JvmField
    var maxMainAxisOffset: Int = 0

    /**
     * Written only by markNonScrollable and not read in this class.
     */
    @JvmField
    var nonScrollable: Boolean = false

    /**
     * Int.MIN_VALUE means no position has been set yet.
     */
    @JvmField
    var mainAxisLayoutSize: Int = Int.MIN_VALUE

    /**
     * The tallest placeable's height, or 0 when there are no placeables.
     */
    @JvmField
    val maxPlaceableSize: Int

    /**
     * The main axis is measured by height, so mainAxisSize equals maxPlaceableSize.
     */
    @JvmField
    val mainAxisSize: Int

    @JvmField
    val crossSize: Int

    /**
     * Always 0 for this item.
     */
    @JvmField
    val baseOffset: Int

    // Cross-axis size in the high 32 bits, main-axis size in the low 32 bits.
    @JvmField
    val size: Long

    /**
     * Packed like size, but holding the cross and main offsets written by updatePosition.
     */
    @JvmField
    var offset: Long = 0L

    /**
     * Both row and column stay -1 when the item is positioned through position().
     */
    @JvmField
    var row: Int = -1

    @JvmField
    var column: Int = -1

    init {
        val count = placeables.size
        var maxSize = 0
        for (i in 0 until count) {
            // Each element must be a Placeable, otherwise the cast fails.
            maxSize = Math.max(maxSize, (placeables[i] as Placeable).height)
        }
        maxPlaceableSize = maxSize
        mainAxisSize = maxPlaceableSize
        crossSize = crossAxisSize
        baseOffset = 0
        // Example: crossSize 300 and mainAxisSize 50 pack to (300 shl 32) or 50. The mask stops a
        // negative main size from sign-extending into the cross-axis half.
        size = (crossSize.toLong() shl 32) or (mainAxisSize.toLong() and 0xffffffffL)
    }

    /**
     * Example: size 50 with spacing 8 gives a 58-pixel step along the main axis.
     */
    fun mainAxisSizeWithSpacing(): Int {
        return mainAxisSize + mainAxisSpacing
    }

    @Suppress("UNCHECKED_CAST")
    fun place(scope: NewCallback, lookingAhead: Boolean) {
        // mainAxisLayoutSize still holds the sentinel only if neither position nor updatePosition
        // has run.
        if (mainAxisLayoutSize == Int.MIN_VALUE) {
            InlineChecks.illegalState("position() should be called first")
        }
        val placeables = this.placeables
        val count = placeables.size
        for (i in 0 until count) {
            val placeable = placeables[i] as Placeable
            // Example: leadingPadding 16 and height 50 give -16 - 50 = -66. A placeable at main
            // offset -66 or less lies wholly before the padded viewport.
            val minOffset = minMainAxisOffset - placeable.height
            val maxOffset = this.maxMainAxisOffset
            var offset = this.offset
            val animation = layoutArgs.getAnimation(i, key)
            var layer: DrawLayer? = null
            if (animation != null) {
                if (lookingAhead) {
                    animation.lookaheadOffset = offset
                } else {
                    // The base is animation.lookaheadOffset unless it equals the fixed packed
                    // value compared here, in which case the current offset is used. The animated
                    // placementDelta is added to the base.
                    val target = PackedOffset.plus(
                        if (!PackedOffset.equalsValue(animation.lookaheadOffset, 9223372034707292159L))
                            animation.lookaheadOffset
                        else
                            offset,
                        (animation.placementDelta.getValue() as PackedOffset).packedValue
                    )
                    // The low 32 bits hold the main-axis offset.
                    val current = (offset and 0xffffffffL).toInt()
                    // The task is launched only while the animation is running and both the
                    // current and target positions lie beyond the same edge.
                    if ((current <= minOffset && (target and 0xffffffffL).toInt() <= minOffset ||
                            current >= maxOffset && (target and 0xffffffffL).toInt() >= maxOffset) &&
                        animation.isAnimating.getValue() as Boolean
                    ) {
                        animation.coroutineScope.launch(
                            block = AnimationTask(animation, null, 1.toByte()) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // On a real pass the placeable is moved to the animated target rather than the
                    // laid-out offset.
                    offset = target
                }
                layer = animation.layer
            }
            // offsetDelta is applied last, after any animation.
            val finalOffset = PackedOffset.plus(offset, offsetDelta)
            // finalOffset is recorded only on a real pass, never during lookahead.
            if (!lookingAhead && animation != null) {
                animation.finalOffset = finalOffset
            }
            if (layer != null) {
                // The layer path adds placeable.placementOffset itself and prepares the scope
                // before placing with the animation's layer.
                scope.prepare(placeable)
                placeable.placeWithLayer(PackedOffset.plus(finalOffset, placeable.placementOffset), 0.0f, layer)
            } else {
                NewCallback.placeAt(scope, placeable, finalOffset)
            }
        }
    }

    fun updatePosition(
        mainAxisOffset: Int,
        crossAxisOffset: Int,
        layoutWidth: Int,
        mainAxisLayoutSize: Int,
        row: Int,
        column: Int
    ) {
        this.mainAxisLayoutSize = mainAxisLayoutSize
        // In RTL the cross offset is mirrored. Example: layoutWidth 400, crossAxisOffset 20 and
        // crossAxisSize 100 give 400 - 20 - 100 = 280.
        val crossOffset = if (layoutDirection == LayoutDirection.Rtl) {
            layoutWidth - crossAxisOffset - crossAxisSize
        } else {
            crossAxisOffset
        }
        // Packed as in size: cross offset high, main offset low, with the main value masked to 32
        // bits.
        offset = (crossOffset.toLong() shl 32) or (mainAxisOffset.toLong() and 0xffffffffL)
        this.row = row
        this.column = column
        minMainAxisOffset = -leadingPadding
        maxMainAxisOffset = mainAxisLayoutSize + trailingPadding
    }

    override fun position(mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int, mainAxisLayoutSize: Int) {
        updatePosition(mainAxisOffset, crossAxisOffset, layoutWidth, mainAxisLayoutSize, -1, -1)
    }

    override fun getBaseOffset(): Int {
        return baseOffset
    }

    override fun getSpan(): Int {
        return span
    }

    override fun getMainAxisSize(): Int {
        return mainAxisSize
    }

    override fun getIndex(): Int {
        return index
    }

    override fun getKey(): Any? {
        return key
    }

    override fun getConstraints(): Long {
        return constraints
    }

    override fun getPlaceables(): List<*> {
        return placeables
    }

    override fun getMainAxisSpacing(): Int {
        return mainAxisSpacing
    }

    /**
     * The slot is ignored, and the single packed offset is returned for every slot.
     */
    override fun getOffset(slot: Int): Long {
        return offset
    }

    override fun getLane(): Int {
        return lane
    }

    override fun getCrossAxisSize(): Int {
        return crossSize
    }

    override fun markNonScrollable() {
        nonScrollable = true
    }
}
