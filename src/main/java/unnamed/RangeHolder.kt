package unnamed

import android.graphics.RectF

/** The character boxes of the text range [from, to) on page pageIndex, in device pixels. */
class RangeHolder(val pageIndex: Int, val from: Int, val to: Int, val rects: List<RectF>) {
    val bounds: List<RectF> get() = rects
}
