package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** The vector default fill type (PathFillType.NonZero) under the shrunk code's name. */
object gx6 {
    val a: PathFillType = DefaultFillType
}
