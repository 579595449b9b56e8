/*
 * Holds one page's size and zoom state. It keeps the page's original dimensions and asks the page
 * manager to refresh the page on creation. On updateScale it resizes the page from the manager's
 * shared scale factor and reports the page index.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap as ZoomableImage
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class ZoomController(
    var pageIndex: Int,
    var width: Int,
    var height: Int,
    val vm: PageManager,
) {
    val bitmaps = mutableStateOf<List<ZoomableImage?>>(emptyList())
    val currentPage = mutableStateOf<List<MutablePair<Int, Boolean>?>>(emptyList())
    var orgWidth: Int by Delegates.notNull()
    var orgHeight: Int by Delegates.notNull()
    val index: Int get() = pageIndex

    init {
        orgWidth = width
        orgHeight = height
        vm.scope.launch {
            vm.refreshOnStart(pageIndex)
        }
    }

    var scale = DEFAULT_SCALE
    val painter = defaultPagePainter
    val pageNumbers = mutableStateOf(PageCollection(ArrayList()))

    fun updateScale(notify: Boolean) {
        val originalWidth = orgWidth.toFloat()
        val originalHeight = orgHeight.toFloat()
        val orgAspectRatio = originalWidth / originalHeight
        if (originalWidth > vm.maxScale) {
            vm.maxScale = originalWidth
            vm.scaleFlow.value = (vm.maxAvailableWidth() / vm.maxScale)
        }
        val scaledWidth = vm.scaleFlow.value * originalWidth
        width = scaledWidth.toInt()
        height = (scaledWidth / orgAspectRatio).toInt()
        // Example: maxScale 1000 and available width 1080 give a shared factor of 1.08. An 800×600
        // page then becomes 864×648, newScale is (1080-864)/2.5/2 = 43.2 at density 2.5, and scale
        // becomes 53.2.
        val newScale = (vm.maxAvailableWidth() - width) / vm.density / 2
        // A negative margin, from a page wider than the available width, leaves scale unchanged.
        if (!(newScale < 0)) {
            scale = DEFAULT_SCALE + newScale
        }
        if (notify) vm.pageInsertions.tryEmit(pageIndex)
    }

    companion object {
        const val DEFAULT_SCALE = 10f
    }
}
