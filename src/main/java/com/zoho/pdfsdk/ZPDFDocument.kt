/*
 * Wraps one natively loaded PDF document, held as a handle, and exposes page editing, text
 * queries, annotations, links and whole-document operations as suspend functions. Nearly every
 * operation runs inside the companion's documentMutex, which all instances share, so native calls
 * are serialized across documents as well as within one. One page handle and one text-page handle
 * are cached by page index, and the text page is always built from the cached page. Other
 * operations load and close their own page handle. Coordinates arrive in device space for a view
 * width and height, are mapped to page space by native calls, and each native point or rect is
 * closed after use.
 */
package com.zoho.pdfsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ColorArgb
import unnamed.Errors2
import unnamed.LinkInfo
import unnamed.MarkupType
import unnamed.PageSize
import kotlin.Pair
import unnamed.PdfDocumentOpener
import unnamed.RangeHolder
import unnamed.Shared
import android.graphics.RectF as TextRect
import unnamed.ZoomController
import kotlin.math.ceil

@Suppress("KotlinJniMissingFunction")
internal class ZPDFDocument(password: String?, document : ByteArray) : ZPDFiumBindings() {
    /**
     * Native document handle. It is -1 only until init assigns the result of loading the bytes.
     */
    private var handle: Long = -1
    /**
     * Cached (page index, native text page) pair. It is derived from the page in pageCache, so it
     * must be closed before that page is closed.
     */
    private var textPageCache: Pair<Int, Long>? = null
    /**
     * Cached (page index, native page) pair used by the text, annotation and hit-test calls.
     */
    private var pageCache: Pair<Int, Long>? = null
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    companion object {
        internal val opener = PdfDocumentOpener(6)
        // Lives in the companion, so a single lock guards every instance and every native call
        // made under it.
        internal val documentMutex = Mutex()
    }
    init {
        // The native library must be loaded before the first native call on the next line.
        // Repeated loads of an already loaded library are ignored by the platform.
        System.loadLibrary("ZPDF_Native.android")
        handle = loadDocumentFromBytes(document,password)
    }

    suspend fun removePage(pageIndex: Int) {
        documentMutex.withLock {
            val count = getPageCount(handle)
            // An index outside 0 until the page count leaves the document and the caches
            // untouched.
            if (pageIndex in 0..<count) {
                // Both caches are dropped because deleting a page shifts later page indices, so a
                // cached pair could name the wrong page. The text page is closed before the page
                // it was loaded from.
                textPageCache?.let { closeTextPage(it.second) }
                textPageCache = null
                pageCache?.let { closePage(it.second) }
                pageCache = null
                deletePage(handle, pageIndex)
            }
        }
    }

    suspend fun addTextObject(
        pageIndex: Int,
        width: Int,
        height: Int,
        name: String,
        text: String,
        size: Int,
        x: Float,
        y: Float
    ) {
        documentMutex.withLock {
            // The font is loaded on every call. Its handle goes to drawText, which uses it only
            // when no built-in font is selected.
            val fontName:Long = loadCustomFont(handle, name, 1, true)
            // Uses a private page handle rather than the cache and closes it once the text is
            // written.
            val pageHandle = loadPage(handle, pageIndex)
            // An empty name passes Shared.DEFAULT, which selects the built-in font path. Any other
            // name passes null, so the custom font handle decides.
            drawText(pageHandle,if (name == "") Shared.DEFAULT else null, text,size.toFloat(),x,y, width,height,fontName)
            closePage(pageHandle)
        }
    }

    private fun drawText(
        pageHandle: Long,
        font: unnamed.Shared?,
        text: String,
        fontSize: Float,
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        customFont: Long
    ) {
        // Built-in font when font is non-null, otherwise the custom font when its handle is
        // non-zero. If neither is available, it returns without drawing anything.
        val textObject = if (font != null) createTextPageObject(
            handle,
            "Times-Roman",
            fontSize
        ) else if (customFont != 0L) {
            createTextWithCustomFont(
                handle,
                customFont,
                fontSize
            )
        } else {
            return
        }
        // Converts the device-space tap point into page coordinates for the same view size. Those
        // coordinates become the object's translation.
        val point = deviceToPage(
            pageHandle,
            width,
            height,
            x,
            y
        )
        val xd = getPointX(point)
        val yd= getPointY(point)
        println("Text Object Position: x=$x, y=$y , xd=$xd, yd=$yd")
        // Scale
        val scale = 1F
        // Scale X
        val scaleX = scale
        // Scale Y:
        val scaleY = scale
        val xdf = xd.toFloat()
        val ydf = yd.toFloat()
        // With both scales at 1 and rotation 0, the matrix only places the object at (xdf, ydf) in
        // page space.
        transformPageObject(textObject, xdf,ydf, 0f, scaleX, scaleY)
        // Move to the specified position
        setMatrixPageObject(textObject, xdf,ydf, 0f, scaleX, scaleY)
        closeFsPointF(point)
        setText(textObject,text)
        insertPageObject(pageHandle,textObject)
        // Regenerates the page's content so the inserted object becomes part of the page and is
        // written on save.
        generatePageContent(pageHandle)
    }


    /**
     * Returns the cached page when the index matches. Otherwise it closes the dependent text page
     * and the old page, then loads and caches the new one. Example: with page 2 cached, a request
     * for page 5 closes text page 2 and page 2, then caches page 5. It takes no lock, and the
     * callers in this class call it inside documentMutex.
     */
    fun loadPageCached(pageIndex: Int): Long = pageCache?.let {
        if (pageIndex == it.first) it.second
        else {
            textPageCache?.let { t -> closeTextPage(t.second) }
            textPageCache = null
            closePage(it.second)
            val pageHandle = loadPage(handle, pageIndex)
            pageCache = Pair(pageIndex, pageHandle)
            pageHandle
        }
    } ?: run {
        val pageHandle = loadPage(handle, pageIndex)
        pageCache = Pair(pageIndex, pageHandle)
        pageHandle
    }

    /**
     * Builds the text page from loadPageCached(pageIndex), so after a call both caches hold the
     * same index.
     */
    fun loadTextPageCached(pageIndex: Int): Long = textPageCache?.let {
        if (it.first == pageIndex) it.second
        else {
            closeTextPage(it.second)
            // Cleared before loadPageCached runs, because that method would otherwise close the
            // same text page a second time when it switches pages.
            textPageCache = null
            val textPage = loadTextPage(loadPageCached(pageIndex))
            textPageCache = Pair(pageIndex, textPage)
            textPage
        }
    } ?: run {
        val textPage = loadTextPage(loadPageCached(pageIndex))
        textPageCache = Pair(pageIndex, textPage)
        textPage
    }

    /**
     * Maps the native page rect n to a device rect by converting its top-left and bottom-right
     * corners for the given view size. It closes n, so callers must not use n afterwards.
     */
    fun toTextRect(width: Int, height: Int, p: Long, n: Long): TextRect  {
        val left = getLeft(n)
        val top = getTop(n)
        val right = getRight(n)
        val bottom = getBottom(n)
        val pt1 = pageToDevice(
            p, width, height,
            left,
            top
        )
        val pt1x = getPointX(pt1)
        val pt1y = getPointY(pt1)
        val pt2 = pageToDevice(
            p, width, height,
            right,
            bottom
        )
        val pt2x = getPointX(pt2)
        val pt2y = getPointY(pt2)
        closeFsRectF(n)
        closeFsPointF(pt1)
        closeFsPointF(pt2)
        return TextRect(
            pt1x.toFloat(),
            pt1y.toFloat(),
            pt2x.toFloat(),
            pt2y.toFloat())
    }

    /**
     * Saves whatever document handle is passed, not necessarily this instance's own handle, while
     * holding the shared lock.
     */
    suspend fun saveToFile(documentHandle: Long, outputPath: String): Boolean {
        return documentMutex.withLock {
            return@withLock saveNewPdf(
                documentHandle, outputPath
            )
        }
    }

    /**
     * Loads a private page handle and enumerates links until the enumerator returns 0. Each
     * LinkInfo gets the device rect, the URI or null, and the destination page index. The page
     * handle is closed at the end.
     */
    suspend fun getLinks(
        pageIndex: Int,
        width: Int,
        height: Int
    ): ArrayList<LinkInfo>  {
        return documentMutex.withLock {
            val links = ArrayList<LinkInfo>()
            val document = handle
            val pageHandle: Long = loadPage(document, pageIndex)
            var link = fpdfLinkEnumerate(pageHandle)
            while (link != 0L) {
                val linkRect = getLinkRect(link)
                val data = toTextRect(
                    width, height,
                    pageHandle, linkRect
                )
                val size = getLinkURIBufferSize(document, link)
                var linkUrl: String? = null
                // A URI is read only when the reported buffer size is positive. Otherwise linkUrl
                // stays null.
                if (size > 0) {
                    linkUrl = getLinkURI(
                        handle,
                        link, size
                    )
                }
                val pageIndex = getDestPageIndex(document, link)
                links.add(LinkInfo(data, linkUrl, pageIndex))
                link = fpdfLinkEnumerate(pageHandle)
            }

            println("Found ${links.size} links on page")
            // Close page
            closePage(pageHandle)

            return@withLock links
        }
    }

    /**
     * Collects device-space boxes for characters in [start, end) using the cached page and text
     * page. Boxes on the same line are merged into one box per line run.
     */
    suspend fun getCharBoxes(
        pageIndex: Int,
        start: Int,
        end: Int,
        width: Int,
        height: Int
    ): RangeHolder {
        return documentMutex.withLock {
            val charBoxes = mutableListOf<TextRect>()
            val pageHandle = loadPageCached(pageIndex)
            val textPageHandle = loadTextPageCached(pageIndex)

            for (i in start until end) {
                val rect = toTextRect(
                    width, height,
                    pageHandle, getLooseCharBox(textPageHandle, i)
                )
                // Skips boxes with zero or negative width, such as characters that take up no
                // horizontal space.
                if (rect.left == rect.right || !(rect.left < rect.right)) continue
                val lastIndex = charBoxes.size - 1
                // A box with the same top and bottom as the previous box extends that box to its
                // own right edge. Example: boxes 10..15 and 15..20 on the same line become one box
                // 10..20.
                if (lastIndex >= 0 && charBoxes.last().top == rect.top && charBoxes.last().bottom == rect.bottom) {
                    charBoxes[lastIndex].right = rect.right
                } else {
                    charBoxes.add(rect)
                }
            }
            RangeHolder(pageIndex, start, end, charBoxes)
        }
    }

    /**
     * Returns a native page-space rect that the caller must close. For an inverted rect it reports
     * the error and returns 0 instead.
     */
    fun toPageRect(
        rect: TextRect,
        pageHandle: Long,
        width: Int,
        height: Int
    ):Long {
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom

        if (left > right) {
            Errors2.report("Invalid rectangle: left cannot be greater than right")
            return 0L
        }
        if (top > bottom) {
            Errors2.report("Invalid rectangle: top cannot be greater than bottom")
            return 0L
        }
        // Get device-to-page mappings for the opposite corners
        return deviceToPageRectF(
            pageHandle, width, height, left, top, right, bottom
        )
    }

    /**
     * Uses the cached page and text page. The device point, the tolerances and type are passed to
     * the native lookup unchanged.
     */
    suspend fun getCharIndexAtPos(
        pageIndex: Int,
        x: Int,
        y: Int,
        tolX: Int,
        tolY: Int,
        type: Int
    ):Int  {
        return documentMutex.withLock {
            val page = loadPageCached(pageIndex)
            val textHandle = loadTextPageCached(pageIndex)
            getClosestCharIndexAtPos(page, textHandle, x, y, tolX, tolY, type)
        }
    }

    suspend fun importPageRange(
        path: String,
        startIndex: Int,
        endIndex: Int,
        insertAt: Int,
    ): Boolean {
        return documentMutex.withLock {
            val count = getPageCount(handle)
            // The source is opened without a password and is closed whether or not the range
            // passes the checks.
            val doc2 = loadDocumentUsingPath(path, null)
            var result = false
            // startIndex must be at least 1 and no greater than endIndex. endIndex is checked
            // against the source document's page count and insertAt against this document's page
            // count. With 10 pages here, insertAt can range from 0 to 8.
            if (startIndex in 1..endIndex && endIndex <= getPageCount(doc2) &&
                insertAt >= 0 && insertAt < count - 1
            ) {
                result = importPages(handle, doc2, startIndex, endIndex, insertAt)
            }
            closeDocument(doc2)
            result
        }
    }

    /**
     * The insertion index must lie in 0 until this document's page count, and pages must not be
     * empty. The source document is always closed afterwards.
     */
    suspend fun importPagesFromPath(
        path: String,
        pages: IntArray,
        insertPageIndex: Int
    ): Boolean {
        return documentMutex.withLock {
            val count = getPageCount(handle)
            val doc2 = loadDocumentUsingPath(path, null)
            var result = false
            if (pages.isNotEmpty() && insertPageIndex >= 0 && insertPageIndex < count) {
                result = importPagesByIndex(handle, doc2, pages, insertPageIndex)
            }
            closeDocument(doc2)
            result
        }
    }

    /**
     * Writes the pages to consecutive files of pagesPerSplit pages each. The files are named
     * folderPath + frontPath + backPath + fileName + n + ".pdf", with n starting at 1.
     */
    suspend fun splitDocument(
        folderPath: String,
        frontPath: String,
        pagesPerSplit: Int,
        fileName: String,
        backPath: String
    ) {
        documentMutex.withLock {
            val count = getPageCount(handle)
            // Example: 10 pages with 4 per split gives ceil(2.5) = 3 files holding pages 1 to 4, 5
            // to 8 and 9 to 10. A document with no pages gives no files.
            val splits = ceil(count.toFloat() / pagesPerSplit).toInt()
            var start = 1
            for (i in 1..splits) {
                val outputFile = folderPath + frontPath + backPath + fileName + i + ".pdf"
                val doc = createNewDocument()

                // The last split takes everything from start to the end, so it may hold fewer than
                // pagesPerSplit pages.
                if (i == splits) {
                    importPages(doc, handle, start, count, 0)
                } else {
                    importPages(
                        doc, handle,
                        start, start + pagesPerSplit - 1, 0
                    )
                }

                saveNewPdf(doc, outputFile)
                closeDocument(doc)

                start += pagesPerSplit
            }
        }
    }


    /**
     * c must be non-null, since the !! throws otherwise. This creates a link annotation on the
     * cached page c.index and adds every character rect to it as a rect and attachment points. It
     * then passes the link and a 100 by 100 device square at (x, y), mapped on page tpi, to
     * testLink, and returns the link handle.
     */
    suspend fun addLinkAnnotation(
        c: ZoomController?,
        charRects: RangeHolder,
        tpi: Int,
        x: Float,
        y: Float
    ): Long? {
        return documentMutex.withLock {
            val pageHandle = loadPageCached(c!!.index)
            val linkHandle = createLinkAnnot(pageHandle)
            if (linkHandle == 0L) {
                error("Failed to create highlight annotation")
            }
            for (rect in charRects.rects) {
                val rectArray = toPageRect(rect, pageHandle, c.width, c.height)
                val quadPoints = fSRectFToFSQuadPointsF(rectArray)
                setAnnotationRect(linkHandle, rectArray)
                appendAttachmentPoints(linkHandle, quadPoints)
                closeFsRectF(rectArray)
                closeFSQuadPointsF(quadPoints)
            }
            // The target page tpi gets its own handle, so the cached page for c.index stays open.
            // That handle is closed after testLink.
            val dpPageHandle = loadPage(handle, tpi)
            val left = x
            val top = y
            val right = left + 100f
            val bottom = top + 100f
            if (left > right) {
                throw IllegalArgumentException("Invalid rectangle: left cannot be greater than right")
            }
            if (top > bottom) {
                throw IllegalArgumentException("Invalid rectangle: top cannot be greater than bottom")
            }
            // Get device-to-page mappings for the opposite corners
            val rectArray = deviceToPageRectF(
                dpPageHandle, c.width, c.height, left, top, right, bottom
            )
            testLink(dpPageHandle,linkHandle,rectArray)
            closeFsRectF(rectArray)
            // Content is regenerated for the page holding the annotation, not for the target page.
            generatePageContent(pageHandle)
            closePage(dpPageHandle)
            linkHandle
        }
    }

    /**
     * c must be non-null. Maps the rect to page space on the cached page and creates one link
     * annotation with the given URI and rect, then returns its handle.
     */
    suspend fun addUriLink(
        c: ZoomController?,
        uri: String?,
        charRects: TextRect,
    ):Long {
       return documentMutex.withLock {
           val pageHandle = loadPageCached(c!!.index)
           val rectArray = toPageRect(charRects, pageHandle, c.width, c.height)
           val linkHandle = createLinkAnnot(pageHandle)
           setLinkAnnotUri(linkHandle,uri)
           setLinkAnnotRect(linkHandle,rectArray)
           if (linkHandle == 0L) {
               error("Failed to create link annotation")
           }
           closeFsRectF(rectArray)
           linkHandle
       }
    }

    /**
     * Takes no lock itself. Each addUriLink call locks separately, so every rect gets its own link
     * annotation.
     */
    suspend fun addUriLinks(
        c: ZoomController?,
        uri: String?,
        charRects: RangeHolder,
    ) {
        for (rect in charRects.rects) {
            addUriLink(c, uri, rect)
        }
    }
    /**
     * Adds a markup annotation of [type] over every rect of [charRects], colored with [color].
     * **/
    suspend fun addTextMarkup(
        c: ZoomController?,
        type: MarkupType,
        charRects: RangeHolder,
        color: ColorArgb
    ) {
        documentMutex.withLock {
            val pageHandle = loadPageCached(c!!.index)
            // One annotation is created, and all rects below are added to it. The rect, the
            // attachment points and the same color are applied once per rect.
            val highlightHandle: Long = when (type) {
                MarkupType.HIGHLIGHT -> createHighlightAnnotation(pageHandle)
                MarkupType.UNDERLINE -> createUnderlineAnnotation(pageHandle)
                MarkupType.SQUIGGLY -> createSquigglyAnnotation(pageHandle)
                MarkupType.STRIKEOUT -> createStrikeOutAnnotation(pageHandle)
                MarkupType.SQUARE -> createSquareAnnotation(pageHandle)
                MarkupType.CIRCLE -> createCircleAnnotation(pageHandle)
                else -> throw IllegalArgumentException("Unsupported annotation type: $type")
            }
            for (rect in charRects.rects) {
                val rectArray = toPageRect(rect, pageHandle, c.width, c.height)
                val quadPoints = fSRectFToFSQuadPointsF(rectArray)
                setAnnotationRect(highlightHandle, rectArray)
                appendAttachmentPoints(highlightHandle, quadPoints)
                setAnnotationColor(
                    highlightHandle,
                    color.r,
                    color.g,
                    color.b,
                    color.a
                )
                closeFsRectF(rectArray)
                closeFSQuadPointsF(quadPoints)
            }
        }
    }

    /**
     * Attaches [content] as a file named [contentName] at [charRect].
     * **/
    suspend fun addFileAttachment(
        c: ZoomController?,
        charRect: TextRect,
        contentName: String,
        content: ByteArray?
    ) {
        documentMutex.withLock {
            // Uses a private page handle instead of the cache. It is closed only after the page
            // content is regenerated.
            val pageHandle = loadPage(handle, c!!.index)
            val toPageRect = toPageRect(
                charRect,
                pageHandle,
                c.width,
                c.height
            )
            createFileAttachment(handle, pageHandle, toPageRect, contentName, content)
            generatePageContent(pageHandle)
            closeFsRectF(toPageRect)
            closePage(pageHandle)
        }
    }

    /**
     * Maps the device point to page coordinates on a private page handle and passes them to the
     * native click handler.
     */
    suspend fun clickAt(
        pageIndex: Int, x: Float, y: Float, width: Int, height: Int
    ) {
        documentMutex.withLock {
            val pageHandle = loadPage(handle, pageIndex)

            val pointF = deviceToPage(
                pageHandle,
                width,
                height,
                x,
                y
            )

            val xd = getPointX(pointF).toFloat()
            val yd = getPointY(pointF).toFloat()

           onClick(handle,pageHandle,xd,yd)
            closeFsPointF(pointF)
            closePage(pageHandle)
        }
    }

    /** The document's number of pages. */
    suspend fun pageCount(): Int = documentMutex.withLock { getPageCount(handle) }

    /**
     * Reads the width and height from the native page before closing it and returns them in a new
     * PageSize.
     */
    suspend fun getPageSize(pageIndex: Int): PageSize {
        return documentMutex.withLock {
            val pageHandle = loadPage(handle, pageIndex)
            val mutablePageSize = PageSize()
            val width = getPageWidthPt(pageHandle)
            val height = getPageHeightPt(pageHandle)
            closePage(pageHandle)
            mutablePageSize.apply {
                this.width = width
                this.height = height
            }
        }
    }

    suspend fun getTextCharCount(pageIndex: Int): Int {
        return documentMutex.withLock {
          // Uses the cached text page, so repeated queries on one page avoid reloading it.
          return@withLock getTextPageCharCount(loadTextPageCached(pageIndex))
        }
    }

    suspend fun getTextContent(pageIndex: Int, count: Int): String? {
        return documentMutex.withLock {
            // Reads count characters starting at index 0 of the cached text page.
            return@withLock getTextPageContent(loadTextPageCached(pageIndex), 0, count)
        }
    }

    /**
     * Builds a new document from this one using the sheet size w by h and the row and column
     * counts. It saves that document to path and closes it, leaving this document unchanged.
     */
    suspend fun mergeToOne(
        path: String,
        w: Float,
        h: Float,
        row: Int,
        columns: Int
    ) {
        documentMutex.withLock {
            val doc = importNPagesToOne(
                handle, w, h, row, columns
            )
            saveNewPdf(doc, path)
            closeDocument(doc)
        }
    }

    suspend fun movePagesTo(
        pageIndices: IntArray,
        targetIndex: Int
    ): Boolean{
        return documentMutex.withLock {
            movePages(handle, pageIndices, targetIndex)
        }
    }

    /**
     * Returns the native result, or 0 when nothing is inserted. An empty document accepts index 0
     * with a fixed 612 by 792 size. Otherwise the new page copies the size of the page now at
     * pageIndex and is inserted at that index.
     */
    internal suspend fun insertBlankPageAt(pageIndex: Int): Long {
        return documentMutex.withLock {
            val count = getPageCount(handle)
            var result: Long = 0
            if (count == 0 && pageIndex == 0) {
                result = insertBlankPage(handle, 0, 612.0, 792.0)
            } else if (pageIndex in 0..<count) {
                val page = loadPage(handle, pageIndex)
                val w = getPageWidthPt(page)
                val h = getPageHeightPt(page)
                closePage(page)
                result = insertBlankPage(handle, pageIndex, w.toDouble(), h.toDouble())
            } else {
                result = 0
            }
            result
        }
    }

    /**
     * Runs block while holding the shared document lock, so callers outside this class can group
     * native calls without other operations interleaving.
     */
    internal suspend inline fun runExclusive(block:() -> Unit){
        documentMutex.withLock { block() }
    }
    /**
     * Works only on the two files and not on this document. All of doc2's pages are appended after
     * doc1's last page, and the result is saved only if the import succeeds. Both documents are
     * closed in every case.
     */
    internal suspend fun mergeDocuments(path1: String, path2: String, outputPath: String): Boolean {
        return documentMutex.withLock {
            val doc1 = loadDocumentUsingPath(path1, null)
            val doc2 = loadDocumentUsingPath(path2, null)
            var success = false
            val count = getPageCount(doc2)
            if (count > 0) {
                success = importPages(doc1, doc2, 1, count, getPageCount(doc1))
            }
            success = if (success) saveNewPdf(doc1, outputPath) else false
            closeDocument(doc1)
            closeDocument(doc2)
            return@withLock success
        }
    }

    suspend fun closeCachedPages() {
        documentMutex.withLock {
            // The text page is closed before the page it was built from.
            textPageCache?.let {
                closeTextPage(it.second)
                textPageCache = null
            }
            pageCache?.let {
                closePage(it.second)
                pageCache = null
            }
        }
    }

    /** Closes the cached pages and then the native document; the instance is not used afterwards. */
    suspend fun close() {
        closeCachedPages()
        // Taken as a second lock acquisition after closeCachedPages has released the lock.
        documentMutex.withLock { closeDocument(handle) }
    }

    /**
     * Applies the rotation to a private page handle and closes it. The cached page is not updated.
     */
    suspend fun rotatePageAt(pageIndex: Int, rotation: Int) {
        documentMutex.withLock {
            val pageHandle = loadPage(handle, pageIndex)
            rotatePage(pageHandle, rotation)
            closePage(pageHandle)
        }
    }
}
