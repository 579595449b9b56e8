package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * A vector path being built (the library's PathBuilder), under the shrunk code's names: a is the
 * node list, the one-letter members are the path commands. The byte is the shrunk merge's kind tag.
 */
class jh(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val builder = PathBuilder()

    /** The nodes built so far (the builder's own list, which grows as commands are added). */
    @JvmField val a: List<PathNode> = builder.nodes

    fun f(): jh = apply { builder.close() }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): jh = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): jh =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun i(x: Float): jh = apply { builder.horizontalLineTo(x) }
    fun j(dx: Float): jh = apply { builder.horizontalLineToRelative(dx) }
    fun k(x: Float, y: Float): jh = apply { builder.lineTo(x, y) }
    fun l(dx: Float, dy: Float): jh = apply { builder.lineToRelative(dx, dy) }
    fun m(x: Float, y: Float): jh = apply { builder.moveTo(x, y) }
    fun o(x1: Float, y1: Float, x2: Float, y2: Float): jh = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float): jh = apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun q(y: Float): jh = apply { builder.verticalLineTo(y) }
    fun r(dy: Float): jh = apply { builder.verticalLineToRelative(dy) }
}
