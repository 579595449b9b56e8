package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose steps the shrinker merged under this name; each hands off to the library. */
object yn4 {
    /** background(color, shape); the colour as its packed value. */
    @JvmStatic fun r(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color, shape). */
    @JvmStatic fun r(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
