/*
 * Converts the content width and height to floats and passes them, with the offsets and the file
 * path, to the document's p call.
 */
package unnamed

internal suspend fun renderPdfContent(
    pdfPageManager: PageManager,
    contentWidth: Int,
    contentHeight: Int,
    offsetX: Int,
    offsetY: Int,
    filePath: String
) {
    pdfPageManager.document.p(filePath, contentWidth.toFloat(), contentHeight.toFloat(), offsetX, offsetY)
}
