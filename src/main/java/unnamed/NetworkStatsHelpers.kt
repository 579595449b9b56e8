package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size

/*
 * Compose steps under the names the network statistics sheet (NetworkStatsUiKt) calls them by;
 * each hands off to the library or to the helper that already does it.
 */

/** Size modifiers. */
object SizeKt {
    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(size.dp). */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(size.dp) (SubmitButtonContent). */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

/** material3 Text in its default-argument form (see ph6.b). */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ph6.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask)
}

object RoundedShapes {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /**
     * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in the default-argument form
     * with the bottom corners left out: bits 2 and 3 of mask leave them at 0.
     */
    @JvmStatic
    fun roundedDefault(topStart: Float, topEnd: Float, @Suppress("UNUSED_PARAMETER") mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, 0.dp, 0.dp)
}

object NodeHelpers {
    /** Stores the layout node's composite key hash when it changed (see ComposeSteps.updateCompositeKeyHash). */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, sameComposer: Composer) =
        ComposeSteps.updateCompositeKeyHash(hash, composer, setter, sameComposer)

    /** A spacer of the given height, then stringResource(id) (see LayoutHelpers). */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, sameComposer: Composer): String =
        LayoutHelpers.spacerThenString(modifier, height, composer, id, sameComposer)
}

object IconKt {
    /** material3 Icon(imageVector, contentDescription, modifier, tint); the tint is a packed colour. */
    @JvmStatic
    fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
             @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
        ComposeContentRunner.invoke(composer) { Icon(icon, contentDescription, modifier, Color(tint.toULong())) }

    /** material3 Icon(painter, contentDescription, modifier, tint); the tint is a packed colour. */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
             @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
        ComposeContentRunner.invoke(composer) { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
}

object ColorKt {
    /** Color(argb) as its packed value. */
    @JvmStatic fun Color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

object IntParsing {
    /** text.toIntOrNull(radix). */
    @JvmStatic fun toIntOrNull(radix: Int, text: String): Int? = text.toIntOrNull(radix)
}
