package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShape of a size in dp under the shrunk code's name, for the Java callers: the
 * library's form takes a Dp, so its JVM name is mangled and Java cannot call it.
 */
object p25 {
    /** RoundedCornerShape(size in dp). */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
