package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose steps the shrinker merged under this name; each hands off to the library. */
object kd0 {
    /** clip(shape). */
    @JvmStatic fun r(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
