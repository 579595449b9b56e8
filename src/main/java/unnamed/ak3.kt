package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Compose and math steps the shrinker merged under this name; each hands off to the library. */
object ak3 {
    /** RectangleShape. */
    @JvmField val t: Shape = RectangleShape

    /** The Rounded.Check icon, once built (StreamSettingsUi.renderCheckableRow). */
    @JvmField var y: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** offset(x, y) in dp. */
    @JvmStatic fun t(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Float.roundToInt(). */
    @JvmStatic fun u(value: Float): Int = value.roundToInt()
}
