package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The PDF viewer's page model (bundled PDF SDK), with the members its page controllers
 * ([ZoomController]) use: the scope their work runs in, the width the viewer has for a page and
 * the screen density, the widest original page width seen so far ([maxScale]) with the scale
 * that fits it into the available width ([scaleFlow]), and the indices of pages to be drawn
 * again ([pageInsertions]).
 */
class PageManager(val scope: CoroutineScope) {
    var density: Float = 1f
    var maxAvailableWidth: Float = 0f
    var maxScale: Float = 0f
    val scaleFlow = MutableStateFlow(1f)
    val pageInsertions = MutableSharedFlow<Int>(extraBufferCapacity = 64)

    fun maxAvailableWidth(): Float = maxAvailableWidth

    /** A page controller that has just been made asks for its page to be drawn. */
    suspend fun refreshOnStart(pageIndex: Int) {
        pageInsertions.emit(pageIndex)
    }
}

/** A value pair whose parts can be replaced (a page index and its flag in [ZoomController.currentPage]). */
class MutablePair<A, B>(var first: A, var second: B) {
    override fun toString(): String = "($first, $second)"
}

/** The page numbers a page controller shows, held as one value so that a new list is a new state. */
class PageCollection(val pages: ArrayList<Int>)

/** What a page shows before its bitmap is drawn: a blank white sheet. */
val defaultPagePainter: Painter = ColorPainter(Color.White)
