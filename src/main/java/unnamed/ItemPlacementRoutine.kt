/*
 * Turns a zoom change above scale 1 into visible page regions for a lazy list. It walks the
 * visible items, fits each page's rectangle to the ZoomState's scale and offset, and hands each
 * non-empty one to the RegionSink as a RenderTask. emitRegion is started with this routine as
 * continuation, so loop locals are copied into fields before it and read back on re-entry. A
 * FloatHolder carries the vertical space used from item to item, and a BooleanHolder can end the
 * walk early.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import android.graphics.RectF as TextRect
import androidx.compose.foundation.lazy.LazyListItemInfo as ListItem
import androidx.compose.foundation.lazy.LazyListLayoutInfo as ListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState as ListState
import unnamed.SuspendLambdaBase as ContinuationLambda

class ItemPlacementRoutine(val measureResult: ListState, val scope: CoroutineScope, val scrollState: ZoomState, val density: Float, val positions: RegionSink, val itemsFlow: ValueHolder, suspend: Continuation<*>?) : ContinuationLambda(2, suspend), (Any?, Any?) -> Any? {

    /**
     * Fields from here to offsetB hold the loop's locals across a suspension and are read only
     * when routine is true.
     */
    var layoutInfo: TextRect? = null
    var scrollStateRef: FloatHolder? = null
    var lazyState: BooleanHolder? = null
    var savedScrollState: ZoomState? = null
    var savedMeasureResult: ListState? = null
    var savedPositions: RegionSink? = null
    var itemsSource: ValueHolder? = null
    var iterator: Iterator<*>? = null
    var density_displacement: Float = 0f
    var offsetB: Float = 0f
    var routine: Boolean = false
    /**
     * Holds the ScaleChange passed to create on first entry, then the ListLayoutInfo once the loop
     * has suspended.
     */
    var header: Any? = null

    override fun create(coroutine: Any?, suspend: Continuation<*>): Continuation<*> {
        val itemPlacementRoutine = ItemPlacementRoutine(measureResult, scope, scrollState, density, positions, itemsFlow, suspend)
        itemPlacementRoutine.header = coroutine
        return itemPlacementRoutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1 as ScaleChange, p2 as Continuation<Any?>) as ItemPlacementRoutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = routine
        val sizes: ValueHolder
        val sink: RegionSink
        val listState: ListState
        val zoomState: ZoomState
        val stopFlag: BooleanHolder
        val offsetHolder: FloatHolder
        val viewport: TextRect
        val layout: ListLayoutInfo
        var scale: Float
        val items: Iterator<*>
        val spacingDensity: Float
        if (resumed) {
            spacingDensity = offsetB
            scale = density_displacement
            items = iterator!!
            sizes = itemsSource!!
            sink = savedPositions!!
            listState = savedMeasureResult!!
            zoomState = savedScrollState!!
            stopFlag = lazyState!!
            offsetHolder = scrollStateRef!!
            viewport = layoutInfo!!
            layout = header as ListLayoutInfo
            ResultChecks.throwOnFailure(result)
            // A resumed loop goes straight to the next item, so the stop check the suspended pass
            // skipped is made here.
            if (stopFlag.value) {
                return Unit
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scale = (header as ScaleChange).scale
            // A ScaleChange with scale 0.8, for example, returns Unit with no regions.
            if (scale <= 1.0f) {
                return Unit
            }
            listState = measureResult
            layout = listState.layoutInfo()
            val top = layout.viewportOffset
            // Width is read from the high 32 bits of viewportSize() and height from the low 32;
            // the rectangle runs from top down by that height.
            viewport = TextRect(0.0f, top, (layout.viewportSize() shr 32).toInt().toFloat(), (layout.viewportSize() and 0xffffffffL).toInt() + top)
            offsetHolder = FloatHolder()
            stopFlag = BooleanHolder()
            items = layout.visibleItems.iterator()
            zoomState = scrollState
            spacingDensity = density
            sink = positions
            sizes = itemsFlow
        }

        while (items.hasNext()) {
            val master_current = items.next() as ListItem
            val master_tex_re = sizes.value as List<*>
            val master_index = master_current.index
            val master_whatset = master_tex_re[master_index] as PageMetrics
            val widthSize = layout.viewportSize()
            val scaledWidthSize = layout.viewportSize()
            val width = (widthSize shr 32).toInt().toFloat()
            val scaledWidth = zoomState.scale() * (scaledWidthSize shr 32).toInt()
            val heightSize = layout.viewportSize()
            val scaledHeightSize = layout.viewportSize()
            val height = (heightSize and 0xffffffffL).toInt().toFloat()
            val scaledHeight = zoomState.scale() * (scaledHeightSize and 0xffffffffL).toInt()
            val trick_ref = master_whatset.height * zoomState.scale()
            val rect = TextRect(0.0f, 0.0f, viewport.width(), trick_ref)

            // Only the list's current item takes its top from the zoom offset, and it resets the
            // running total to 0.
            if (listState.currentIndex() == master_index) {
                val rp_inf = scaledHeight / 2.0f - height / 2.0f - PackedOffsets.y(zoomState.offset())
                val core_details = master_current.offset
                rect.top = rp_inf - zoomState.scale() * core_details
                offsetHolder.value = 0.0f
            }

            val consumed = offsetHolder.value
            val int_from_tria = rect.top
            // Example: viewport height 2000, scale 2, page height 1500, zero offsets on the
            // current item give top 1000, so modTest is 3000 - 1000 + 0 = 2000, not above 2000,
            // and the bottom stays.
            val modTest = trick_ref - int_from_tria + consumed

            if (modTest > height) {
                rect.bottom = height - consumed + int_from_tria
            }
            offsetHolder.value = modTest

            // Every page but the last adds a gap of scale × 10 × density truncated to an integer;
            // scale 2 and density 2 add 40, making 2040.
            if (master_index != ListUtils.lastIndex(sizes.value as List<*>)) {
                offsetHolder.value += (zoomState.scale() * (10.0f * spacingDensity)).toInt().toFloat()
            }

            // bpos2 is how far the viewport's left edge sits into the scaled content; alignOffset
            // is the page inset scaled by density and zoom.
            val bpos2 = scaledWidth / 2.0f - width / 2.0f - PackedOffsets.x(zoomState.offset())
            val TDB = master_whatset.inset * spacingDensity
            val alignOffset = zoomState.scale() * TDB
            // Example: width 1000, scale 2, x offset 0, inset 10, density 2 give bpos2 500 and
            // alignOffset 40, so left becomes 460 and right 1460.
            if (bpos2 <= alignOffset) {
                rect.right -= alignOffset - bpos2
            } else if (bpos2 > alignOffset) {
                val maxBitmapSize = bpos2 - alignOffset
                rect.left = maxBitmapSize
                rect.right = viewport.width() + maxBitmapSize
            }
            // Scaled content left right of the viewport; in the example 2000 - 1500 = 500, not
            // under 40, so right stays.
            val colorMatrix = scaledWidth - (bpos2 + width)
            if (colorMatrix < alignOffset) {
                rect.right -= alignOffset - colorMatrix
            }
            val currentScale: Float
            // Regions whose height truncates to 0 or less are skipped.
            if (rect.height().toInt() > 0) {
                currentScale = scale
                val offsetA = RenderTask(rect, master_index, currentScale)
                // Locals are stored and routine set before emitting, since a suspended emit
                // re-enters invokeSuspend and restores them from these fields.
                header = layout
                layoutInfo = viewport
                scrollStateRef = offsetHolder
                lazyState = stopFlag
                savedScrollState = zoomState
                savedMeasureResult = listState
                savedPositions = sink
                itemsSource = sizes
                iterator = items
                density_displacement = currentScale
                offsetB = spacingDensity
                routine = true
                // Hand the region to the sink with this routine as the continuation
                if ((suspend { sink.emitRegion(offsetA) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                currentScale = scale
            }
            scale = currentScale
            if (stopFlag.value) {
                break
            }
        }
        return Unit
    }
}
