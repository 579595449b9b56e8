package unnamed

/** A PDF page's size in points, as the pdfsdk document reports it. */
class PageSize {
    var width: Float = 0f
    var height: Float = 0f
}
