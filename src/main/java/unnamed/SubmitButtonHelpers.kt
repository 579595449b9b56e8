package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Text(...) in the 18-argument compiled form (packed colour and text units); hands on to [Texts.text]. */
object ButtonKt {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

/** Int.sp as a packed TextUnit. */
object DpKt {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}

/** The font weight of button labels. */
object ButtonDefaults {
    @JvmField val labelWeight: FontWeight = FontWeight.Medium
}

/** material3 CircularProgressIndicator in its compiled form. */
object MathUtilsHelper {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); [mask] is the
     * $default word (bit 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap: set = library default).
     */
    @JvmStatic
    fun circularIndicator(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        CircularProgressIndicator(
            modifier = modifier,
            color = if (mask and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
            strokeWidth = if (mask and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            trackColor = if (mask and 8 == 0) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            strokeCap = if (mask and 16 == 0) when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt } else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }
}
