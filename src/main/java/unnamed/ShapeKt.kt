package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Outlined helper: a rounded-corner shape of [size] dp on every corner. Java cannot call the
 * library's RoundedCornerShape(Dp) directly (its JVM name is mangled), so this hands it on.
 */
object ShapeKt {
    @JvmStatic
    fun getDp(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
