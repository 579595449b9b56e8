package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector, the icons the shrunk code builds. */
typealias nk2 = ImageVector

/**
 * An ImageVector.Builder under the shrunk code's name. The constructor is the library's
 * default-argument form: bit k of [mask] set leaves the k-th argument at its default (tint
 * Color.Unspecified, blend mode SrcIn, autoMirror false).
 */
class mk2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if ((mask and 0x20) == 0) Color(tintColor.toULong()) else Color.Unspecified,
        BlendMode.SrcIn,
        if ((mask and 0x80) == 0) autoMirror else false,
    )

    /** build(). */
    fun c(): ImageVector = builder.build()

    /** build(), as NetworkStatsUiKt calls it. */
    fun build(): ImageVector = builder.build()

    /** addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData). */
    fun a(
        name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
        translationX: Float, translationY: Float, clipPathData: List<*>,
    ) {
        @Suppress("UNCHECKED_CAST")
        builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData as List<PathNode>)
    }

    /** clearGroup(). */
    fun d() {
        builder.clearGroup()
    }

    companion object {
        /** addPath(nodes, fill, fillAlpha, strokeLineJoin, strokeLineMiter), the rest at the library's defaults. */
        @JvmStatic
        fun b(builder: mk2, nodes: List<*>, fill: Brush?, fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float) {
            val join = when (strokeLineJoin) {
                0 -> StrokeJoin.Miter
                1 -> StrokeJoin.Round
                else -> StrokeJoin.Bevel
            }
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                nodes as List<PathNode>, DefaultFillType, "", fill, fillAlpha, null, 1.0f, 1.0f, StrokeCap.Butt, join, strokeLineMiter,
            )
        }
    }
}

/** PathNode and the node kinds the shrunk code builds by hand. */
typealias uc4 = PathNode
typealias fc4 = PathNode.MoveTo
typealias lc4 = PathNode.RelativeHorizontalTo
typealias rc4 = PathNode.RelativeVerticalTo
typealias cc4 = PathNode.CurveTo
typealias kc4 = PathNode.RelativeCurveTo

/** PathNode.Close under the shrunk code's name. */
object bc4 {
    @JvmField val c: PathNode = PathNode.Close
}
