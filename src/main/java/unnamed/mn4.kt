@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** material3's indeterminate CircularProgressIndicator as the shrunk code calls it. */
object mn4 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    private fun capOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    private fun colorOf(color: Any?): Color = when (color) {
        is Color -> color
        is Long -> Color(color.toULong())
        else -> Color.Unspecified
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) with an
     * explicit composer; bit k of mask set leaves the k-th parameter at the library's default. Sizes
     * in dp as floats; each colour is a Color or its packed value.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            CircularProgressIndicator(
                modifier = if (given(mask, 0)) modifier ?: Modifier else Modifier,
                color = if (given(mask, 1)) colorOf(color) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(mask, 2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(mask, 3)) colorOf(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(mask, 4)) capOf(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                gapSize = if (given(mask, 5)) gapSize.dp else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
            )
        }
}
