/*
 * Renders one tile of the current page and emits it with its unscaled page rectangle.
 */
package unnamed

import android.graphics.RectF as TextRect

internal suspend fun renderPageTask(
    manager: PageManager,
    zoom: ZoomController,
    pageX: Float,
    pageY: Float,
    width: Int,
    height: Int,
    offsetX: Int,
    offsetY: Int,
    scale: Float,
) {
    val document = manager.document
    val index = zoom.index

    val px   = pageX.toInt()
    val py   = pageY.toInt()

    val bitmap = renderPageTile(document, index, px, py, width, height, offsetX, offsetY, scale, true)

    // For example, pageX 200, width 100 and scale 2 give left 100 and right 150.
    val tileRect = TextRect(pageX / scale, pageY / scale, (pageX + width) / scale, (pageY + height) / scale)

    manager.pageRemovals.emit(PageBitmapUpdate(zoom.index, tileRect, bitmap))
}
