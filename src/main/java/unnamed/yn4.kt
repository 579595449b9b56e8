package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntSize

/** Compose steps the shrinker merged under this name; each hands off to the library. */
object yn4 {
    /** background(color, shape); the colour as its packed value. */
    @JvmStatic fun r(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color, shape). */
    @JvmStatic fun r(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2 and 4 take the library's default for each. */
    @JvmStatic fun F(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** The IntSize packed as width in the high and height in the low 32 bits (Java cannot box it). */
    @JvmStatic fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}
