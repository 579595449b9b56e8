package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 Surface as the shrunk code calls it. */
object m96 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
     * with an explicit composer; bit k of mask set leaves the k-th parameter at the library's default.
     * Colours come as Color or packed values, elevations in dp as floats.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val surfaceColor = if (given(mask, 2)) color else MaterialTheme.colorScheme.surface
        Surface(
            modifier = if (given(mask, 0)) modifier ?: Modifier else Modifier,
            shape = if (given(mask, 1) && shape != null) shape else RectangleShape,
            color = surfaceColor,
            contentColor = if (given(mask, 3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
            tonalElevation = if (given(mask, 4)) tonalElevation.dp else 0.dp,
            shadowElevation = if (given(mask, 5)) shadowElevation.dp else 0.dp,
            border = if (given(mask, 6)) border else null,
            content = body,
        )
    }

    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = a(modifier, shape, Color(color.toULong()), contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask)
}
