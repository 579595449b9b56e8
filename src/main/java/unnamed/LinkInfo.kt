package unnamed

import android.graphics.RectF

/** A link on a PDF page: its area in device pixels, its URI (null for none) and its destination page. */
class LinkInfo(val rect: RectF, val url: String?, val pageIndex: Int)
