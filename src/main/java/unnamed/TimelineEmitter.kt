/*
 * Handles an (offset, flag) pair. It sums the sizes plus spacing of the pages before the current
 * index. When the flag is false and the track width equals the width state, it emits a timeline
 * state built from the track's packed offset and the indices of the visible list items.
 */
package unnamed

import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.foundation.lazy.LazyListState as CommandSender
import kotlin.Pair as OffsetPair

internal class TimelineEmitter(
    private val scale: Float,
    private val density: Float,
    private val layout: CommandSender,
    private val widthState: ReadableState,
    private val itemsState: ReadableState,
    private val state: PageManager,
    private val track: ZPdfTransformState
) {
    suspend operator fun invoke(value: OffsetPair<*, *>) {
        val nextIndex = layout.currentIndex() + 1
        val currentIndex = layout.currentIndex()
        val items = itemsState.value as List<*>

        // The gap in pixels is truncated, so a scale of 8 and a density of 2.5 give 20.
        val gap = (scale * density).toInt()
        // Total size (plus spacing) of the items before the current index
        val offsetSum = items
            .take(currentIndex.coerceIn(0, items.size))
            .sumOf {
                // Two earlier items of size 100 with a gap of 20 sum to 240, and an index past the
                // end is clamped to the list size.
                val item = it as PageItem
                item.size + gap
            }
        val totalOffset = (value.first as Number).toInt() + offsetSum

        if (!(value.second as Boolean)) {
            if (track.width() == (widthState.value as Number).toFloat()) {
                // The x half of the packed offset becomes scrollX and the y half becomes
                // maxContentWidth.
                val packedOffset = track.offset()

                state.timelineEvents.emit(
                    TimelineState(
                        timelineWidth = track.width(),
                        scrollX = OffsetValue.x(packedOffset),
                        maxContentWidth = OffsetValue.y(packedOffset),
                        ySnapPoints = layout.layoutInfo().visibleItems.map { it.index }
                    )
                )
            }
        }
    }
}
