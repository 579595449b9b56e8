/*
 * Holds the viewer state for one open PDF and routes edits through it. Each page edit first calls
 * the document object, then mirrors the change in the mutable pageItems list, publishes a copy
 * through the pages flow, and launches a follow-up task on the shared scope. Text selection maps a
 * touch point to a character index, widens it to a word or a range, and publishes the result.
 * applyUpdate queues redraws for visible pages and redraws only the newest one. Nothing here
 * synchronizes access to pageItems or processedUpdates, which are plain ArrayLists used from
 * Dispatchers.Default coroutines.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import com.zoho.pdfsdk.ZPDFDocument
import java.text.BreakIterator
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class PdfDocumentState(public val document: ZPDFDocument, config: PdfViewerConfig) {
    public var scrollOffset: Float = 0f
    public val pageCache = PageCache(6)
    public var toolState = ToolState(null, 3)
    public val pageItems = ArrayList<PageItem>()
    public val pages = MutableStateFlow<List<PageItem>>(ArrayList())
    public val selection = MutableStateFlow<TextSelection?>(null)
    public val viewport = MutableStateFlow(ViewportInfo())
    public val events = MutableSharedFlow<Any>()
    public val activeItem = MutableStateFlow<Any?>(null)
    /**
     * SupervisorJob keeps a failure in one launched task from cancelling the scope or the other
     * tasks.
     */
    public val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    public val zoom = MutableStateFlow(1.0f)
    /**
     * Reading this or density before it is assigned throws IllegalStateException.
     */
    public var maxAvailableWidth: Float by Delegates.notNull()
    public var density: Float by Delegates.notNull()
    public val isLoading = mutableStateOf(true)
    public val isSaving = mutableStateOf(false)
    public val isEditing = mutableStateOf(false)
    public val hasChanges = mutableStateOf(false)
    public val selectedPage = mutableStateOf<Any?>(null)
    public val selectedAnnotation = mutableStateOf<Any?>(null)
    public val isFullScreen = mutableStateOf(false)
    public val visiblePages = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Replays the last three messages to new collectors and keeps three more in a buffer; when
     * full, the oldest is dropped, so emit never suspends.
     */
    public val messages = MutableSharedFlow<Any>(3, 3, BufferOverflow.DROP_OLDEST)
    public val pageEvents = MutableSharedFlow<Any>()
    public val scrollRequests = MutableSharedFlow<Any>()
    public val saveEvents = MutableSharedFlow<Any>()
    public val updateQueue = UpdateQueue(0)
    public val processedUpdates = ArrayList<PageUpdate>()
    public val showPageMenu = mutableStateOf(false)
    public val showInsertMenu = mutableStateOf(false)
    public val showDeleteConfirm = mutableStateOf(false)
    public val showRotateMenu = mutableStateOf(false)
    public val showMoveDialog = mutableStateOf(false)
    public val showExtractDialog = mutableStateOf(false)
    public val showSearchBar = mutableStateOf(false)
    public val showAnnotationBar = mutableStateOf(false)
    public val showTextStyleBar = mutableStateOf(false)
    public val showColorPicker = mutableStateOf(false)
    public val showFontPicker = mutableStateOf(false)
    public val showSaveDialog = mutableStateOf(false)
    public val showDiscardDialog = mutableStateOf(false)
    public val transform = MutableStateFlow(TransformState(1.0f, 0.0f, 0.0f, emptyList()))

    /**
     * Three ViewerTasks with codes 0, 1 and 2 start as soon as the state is constructed, so they
     * run before any caller can touch the object.
     */
    init {
        scope.launch(block = ViewerTask(this, null, 0))
        scope.launch(block = ViewerTask(this, null, 1))
        scope.launch(block = ViewerTask(this, null, 2))
    }

    /**
     * Returns at once; the request runs on scope with a callback that may be null.
     */
    public fun runRequest(request: PageRequest, callback: RequestCallback?) {
        scope.launch(block = RequestTask(this, callback, request, null, 13))
    }

    // Moves the page numbers of the items after a removed or inserted page.
    public fun shiftPageIndices(start: Int, removed: Boolean) {
        // After a removal, position start already holds the former successor, so shifting starts
        // there: deleting index 2 from items 0..4 leaves indices 0,1,3,4, which become 0,1,2,3.
        // After an insert, the new item already has the right index, so shifting starts at start +
        // 1. A start past lastIndex makes the range empty.
        if (removed) {
            for (position in start..pageItems.lastIndex) {
                pageItems[position].index--
            }
        } else {
            for (position in start + 1..pageItems.lastIndex) {
                pageItems[position].index++
            }
        }
    }

    public suspend fun insertPage(index: Int) {
        // The size is read for the page the document already holds at this index, and it is
        // truncated to whole numbers for the item.
        val size = document.w(index)
        val item = PageItem(index, size.width.toInt(), size.height.toInt(), this)
        // add throws IndexOutOfBoundsException if index is greater than pageItems.size.
        pageItems.add(index, item)
        pages.value = pageItems.toList()
    }

    public suspend fun deletePage(index: Int) {
        // The document call runs even when pageItems is empty; then the list is left alone, and
        // the shift below has an empty range.
        document.h(index)
        if (pageItems.isNotEmpty()) {
            pageItems.removeAt(index)
            pages.value = ArrayList(pageItems)
        }
        shiftPageIndices(index, true)
        scope.launch(block = PageChangeTask(this, index, null, 0))
    }

    public suspend fun addText(page: PageItem, text: String, fontName: String, color: Int, x: Float, y: Float) {
        document.i(page.index, page.width, page.height, text, fontName, color, x, y)
        scope.launch(block = PageRefreshTask(this, page, null, 22))
    }

    public suspend fun renderPage(page: PageItem, force: Boolean) {
        val width = page.width
        val height = page.height
        // width and height are captured before rendering, so RenderResultTask gets the same size
        // that was used for the bitmap.
        page.bitmap.value = document.n(page.index, width, height)
        // withContext suspends this call until RenderResultTask finishes on the scope's context.
        withContext(scope.coroutineContext, RenderResultTask(this, page, width, height, force, null))
    }

    public suspend fun collectAnnotations(page: PageItem, query: AnnotationQuery): List<Any?>? {
        val result = ArrayList<Any?>()
        val iterator = query.items.iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                val pageIndex = page.index
                throw NullPointerException()
            }
            Failures.raise()
            return null
        }
        return result
    }

    public suspend fun insertPagesFromFile(path: String, pageNumbers: IntArray, index: Int) {
        document.q(path, pageNumbers, index)
        // Pages are added one at a time at consecutive positions. Inserting two pages at 3 into
        // items 0..4 gives 0,1,2,3,4,5 after the first pass and 0..6 after the second.
        for (offset in pageNumbers.indices) {
            insertPage(index + offset)
            shiftPageIndices(index + offset, false)
        }
        scope.launch(block = PageChangeTask(this, index, null, 1))
    }

    public suspend fun insertPageRange(path: String, from: Int, to: Int, at: Int) {
        document.r(path, from, to, at)
        // The range is inclusive: from = 2, to = 4 adds three items at at, at + 1 and at + 2. If
        // to is less than from, no item is added.
        for (offset in 0..to - from) {
            insertPage(at + offset)
            shiftPageIndices(at + offset, false)
        }
        scope.launch(block = PageChangeTask(this, at, null, 2))
    }

    public suspend fun insertBlankPage(index: Int) {
        document.s(index)
        insertPage(index)
        shiftPageIndices(index, false)
        scope.launch(block = PageChangeTask(this, index, null, 3))
    }

    /**
     * Only the document is changed here; pageItems and pages are not reordered by this method.
     */
    public suspend fun movePages(pageNumbers: IntArray, to: Int) {
        document.u(pageNumbers, to)
        scope.launch(block = PageChangeTask(this, to, null, 4))
    }

    public suspend fun onTap(offset: Offset, page: PageItem) {
        document.v(page.index, offset.x, offset.y, page.width, page.height)
    }

    // Selects the word under the given point.
    public suspend fun selectWordAt(offset: Offset, page: PageItem) {
        // The cast throws if the current tool is null or is not a TextSelectTool.
        if (!(toolState.tool as TextSelectTool).enabled) {
            return
        }
        // A result of -1 means no character was hit. The last argument is 10 here and 70 in the
        // drag handlers.
        val charIndex = document.a(page.index, offset.x.toInt(), offset.y.toInt(), page.width, page.height, 10)
        if (charIndex == -1) {
            // ViewerTask code 6 is the same code that clearSelection passes to ClearSelectionTask.
            if (selection.value != null) {
                scope.launch(block = ViewerTask(this, null, 6))
            }
            return
        }
        val charCount = document.B(page.index)
        val text = document.C(page.index, charCount)
        val wordIterator = BreakIterator.getWordInstance()
        wordIterator.setText(text)
        // following gives the boundary after charIndex, and previous steps back to the one before
        // it. In "hello world" with charIndex 7, end is 11 and start is 6, which selects "world".
        val end = wordIterator.following(charIndex)
        val start = wordIterator.previous()
        val result = document.o(page.index, start, end, page.width, page.height)
        scope.launch(block = SelectionTask(this, result, null, 0))
    }

    public suspend fun updateSelectionStart(page: PageItem, offset: Offset, anchor: Int) {
        val charIndex = document.a(page.index, offset.x.toInt(), offset.y.toInt(), page.width, page.height, 70)
        val start: Int
        val end: Int
        // The range is ordered so that start is never greater than end: anchor 20 and a hit at 12
        // give start 12 and end 20.
        if (anchor > charIndex) {
            start = charIndex
            end = anchor
        } else {
            start = anchor
            end = charIndex
        }
        // The -1 check comes after ordering, so a miss returns before the range is used.
        if (charIndex == -1) {
            return
        }
        val result = document.o(page.index, start, end, page.width, page.height)
        // An empty result leaves the current selection in place.
        if (result.bounds.isNotEmpty()) {
            scope.launch(block = SelectionTask(this, result, null, 1))
        }
    }

    public suspend fun updateSelectionEnd(page: PageItem, offset: Offset, anchor: Int) {
        val charIndex = document.a(page.index, offset.x.toInt(), offset.y.toInt(), page.width, page.height, 70)
        val start: Int
        val end: Int
        if (charIndex > anchor) {
            start = anchor
            end = charIndex
        } else {
            start = charIndex
            end = anchor
        }
        if (charIndex == -1) {
            return
        }
        val result = document.o(page.index, start, end, page.width, page.height)
        if (result.bounds.isEmpty()) {
            return
        }
        // Unlike updateSelectionStart, this sets the selection directly in the caller's coroutine
        // instead of launching SelectionTask.
        selection.emit(result)
    }

    /**
     * Does not suspend; the clearing runs later on scope, and only when a selection exists.
     */
    public fun clearSelection() {
        if (selection.value != null) {
            scope.launch(block = ClearSelectionTask(6, this, null))
        }
    }

    public suspend fun applyUpdate(update: PageUpdate) {
        val queue = updateQueue
        // Updates for pages that are not visible are not queued, but the method still goes on to
        // drain the queue.
        if (visiblePages.value.contains(update.pageIndex())) {
            if (update is ContentUpdate) {
                queue.push(update)
            } else if (update is RenderUpdate) {
                // An update that was already applied is not queued again.
                for (processed in processedUpdates) {
                    if (processed is RenderUpdate && processed.id == update.id) {
                        return
                    }
                }
                queue.push(update)
            } else if (update is AreaUpdate) {
                queue.push(update)
            }
        }
        // With more than one pending update, the method waits 50 ms before taking one, so entries
        // pushed by other calls in that time are also in the queue.
        if (queue.pending.size > 1) {
            delay(50L)
        }
        // Takes the newest entry and leaves older ones for later calls. If the queue is empty, the
        // method returns without rendering.
        val next = updateQueue.pending.removeLastOrNull() ?: return
        if (next is RenderUpdate || next is ContentUpdate) {
            renderPage(pageItems[next.pageIndex()], true)
        } else if (next is AreaUpdate) {
            // The area width and height are truncated to Int; x and y are passed unchanged.
            val area = next.area
            val page = pageItems[next.page]
            withContext(
                scope.coroutineContext,
                AreaRedrawTask(
                    this, page, area.x, area.y, area.width().toInt(), area.height().toInt(),
                    page.width, page.height, next.scale, null
                )
            )
        }
        // Only RenderUpdate ids are checked against this list, so a repeated ContentUpdate or
        // AreaUpdate is queued again.
        processedUpdates.add(next)
    }

    public suspend fun rotatePage(index: Int, rotation: Int) {
        // The rotation is passed to the document unchanged; this method does not touch the page
        // item's width or height.
        document.y(index, rotation)
        scope.launch(block = PageChangeTask(this, index, null, 5))
    }
}
