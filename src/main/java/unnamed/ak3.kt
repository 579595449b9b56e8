package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose steps the shrinker merged under this name; each hands off to the library. Java cannot call
 * the dp offset (its name is mangled), and the icon cache is the library's private field.
 */
object ak3 {
    /** The Rounded.Check icon, once built (StreamSettingsUi.renderCheckableRow). */
    @JvmField var y: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** offset(x, y) in dp. */
    @JvmStatic fun t(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
