package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlinx.coroutines.flow.StateFlow

/*
 * Steps of the material-icons vector code the screens inlined, the icon caches they fill once,
 * and the state collection they run at an explicit composer.
 */

/** A path builder as the inlined icon code creates it (the argument is the shrunk code's case number). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PathBuilder(kind: Int): PathBuilder = PathBuilder()

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PathCommands(kind: Byte): PathBuilder = PathBuilder()

/** SolidColor, the brush the shrunk code names SolidBrush. */
typealias SolidBrush = SolidColor

/** Outlined path steps. */
object PathHelpers {
    /** PathBuilder().moveTo(x, y). */
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** close(), moveTo(x1, y1), lineTo(x2, y2): ends a subpath and starts the next with a line. */
    @JvmStatic fun twoLines(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }

    /** lineTo(x1, y1), lineTo(x2, y2), close(). */
    @JvmStatic fun twoLinesAndClose(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }
}

/** The vector default fill type (PathFillType.NonZero, value 0). */
object VectorDefaults {
    @JvmField val DefaultFillType: Int = 0
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
    @JvmField val defaultFillType: Int = 0
}

/** Icons built once on first use. */
object LockIconHolder {
    @JvmField var icon: ImageVector? = null
}

object IconCache {
    @JvmField var pictureInPicture: ImageVector? = null
}

object StateHelpers {
    @JvmField var markEmailReadIcon: ImageVector? = null

    /** flow.collectAsState() at the caller's composer. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        ComposeContentRunner.invoke(composer) { state = flow.collectAsState() }
        return state!!
    }
}
