package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * The material-icons builder steps the shrunk code inlined (ImageVector.Builder, a solid fill,
 * path nodes), under the names it calls them by; each hands on to Compose's vector graphics.
 */

/** Compose's ImageVector. */
typealias VectorIcon = ImageVector

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with its default mask (bit 5 tintColor, bit 6 tintBlendMode, bit 7
 * autoMirror: a set bit keeps the library default).
 */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = if ((mask and 0x20) == 0) {
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color(tintColor.toULong()),
            autoMirror = (mask and 0x80) == 0 && autoMirror)
    } else {
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            autoMirror = (mask and 0x80) == 0 && autoMirror)
    }

    fun build(): ImageVector = builder.build()

    companion object {
        /** ImageVector.Builder.addPath(nodes, fillType, "", fill, fillAlpha, null, strokeAlpha). */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: SolidFill, fillAlpha: Float, fillType: Int, strokeAlpha: Float) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                nodes as List<PathNode>,
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                "", fill.brush, fillAlpha, null, strokeAlpha,
            )
        }

        /** The same with the fill as a SolidColor. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: SolidColor, fillAlpha: Float, fillType: Int, strokeAlpha: Float) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                nodes as List<PathNode>,
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                "", fill, fillAlpha, null, strokeAlpha,
            )
        }
    }
}

/** SolidColor(color) as a vector path fill; the colour comes packed, as Java passes it. */
class SolidFill(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(Color(color.toULong()))
}

/** The same fill from a Color. */
@Suppress("FunctionName")
fun SolidFill(color: Color): SolidFill = SolidFill(color.value.toLong())

/** PathBuilder().moveTo(x, y): a path started at (x, y). */
object PathBuilders {
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}

@Suppress("FunctionName") fun PathMoveTo(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)
@Suppress("FunctionName") fun PathLineTo(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)
@Suppress("FunctionName") fun PathRelativeLineTo(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

/** PathNode.Close. */
object PathClose {
    @JvmField val instance: PathNode = PathNode.Close
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

/** The Filled.ExpandMore icon, built once by its first user. */
object IconHolders {
    @JvmField var expandMoreIcon: ImageVector? = null
}
