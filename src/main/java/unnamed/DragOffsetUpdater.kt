package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Pair as PointerEvent

/**
 * Applies a zoom/pan gesture to [offsetState]: the scale is clamped to 1..3 and the offset to the
 * bounds of the zoomed container.
 */
class DragOffsetUpdater(
    val offsetState: ZPdfTransformState,
    val containerSize: Long,
    val scope: CoroutineScope,
) : (LongBits, LongBits, Float, Float) -> Unit {
    override fun invoke(
        p1: LongBits, p2: LongBits, p3: Float, p4: Float) {
        val change = p2.packedValue
        val zoomChange = p3
        val st = offsetState
        st.scaleState.setValue(st.scale() * zoomChange)
        // The zoom multiplies and then clamps. For example, scale 2.5 with zoom 1.5 gives 3.75,
        // stored as 3.
        st.scaleState.setValue(SwitchLambda.coerceIn(st.scale(), 1.0f, 3.0f))
        // vertical pan goes to the list while it can still scroll that way, otherwise it moves the offset
        val delta = if (LongBits.y(change) > 0.0f) {
            // The pair is (offset part, list part). While the list can scroll in the drag
            // direction, the list takes the vertical move and the offset gets 0.
            if (st.listState.canScrollBackward()) PointerEvent(0.0f, LongBits.y(change)) else PointerEvent(LongBits.y(change), 0.0f)
        } else {
            if (st.listState.canScrollForward()) PointerEvent(0.0f, LongBits.y(change)) else PointerEvent(LongBits.y(change), 0.0f)
        }
        val offset = if (st.scale() > 1.0f) {
            // Half the overflow on each side. For example, width 400 at scale 2 gives maxX = (800
            // - 400) / 2 = 200.
            val maxX = (st.scale() * SizeUtils.width(containerSize) - SizeUtils.width(containerSize)) / 2.0f
            val maxY = (st.scale() * SizeUtils.height(containerSize) - SizeUtils.height(containerSize)) / 2.0f
            val proposedX = LongBits.x(change) + LongBits.x(st.offset())
            // Only the vertical part the list did not take moves the offset.
            val proposedY = (delta.first as Number).toFloat() + LongBits.y(st.offset())
            ComposeHelpers.packOffset(
                SwitchLambda.coerceIn(proposedX, -maxX, maxX),
                SwitchLambda.coerceIn(proposedY, -maxY, maxY)
            )
        } else {
            // At scale 1 there is nothing to pan, so the offset snaps back to zero.
            ComposeHelpers.packOffset(0.0f, 0.0f)
        }
        st.offsetState.setValue(LongBits(offset))
        scope.launch(block = PdfScrollTask(st, delta, null, 28))
    }
}
