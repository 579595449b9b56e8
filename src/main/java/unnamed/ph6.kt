package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * material3 Text as the shrunk code calls it: the library's default-argument form with an explicit
 * composer, the parameters it never sets (fontStyle, textDecoration, onTextLayout, autoSize) left
 * out. Bit k of mask set leaves the k-th parameter of the library's Text at its default; b counts
 * the parameters of Text without autoSize, d those of Text with autoSize (one more before fontSize).
 * Sizes (fontSize, letterSpacing, lineHeight) come as packed TextUnits (see bf4), the alignment as
 * a pd6 or a TextAlign.
 */
object ph6 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    private fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, mask: Int, shift: Int,
    ) {
        ComposeContentRunner.invoke(composer) {
            Text(
                text,
                if (given(mask, 1)) modifier ?: Modifier else Modifier,
                if (given(mask, 2)) color else Color.Unspecified,
                fontSize = if (given(mask, 3 + shift)) bf4.unpack(fontSize) else bf4.unpack(0L),
                fontWeight = if (given(mask, 5 + shift)) fontWeight else null,
                fontFamily = if (given(mask, 6 + shift)) fontFamily else null,
                letterSpacing = if (given(mask, 7 + shift)) bf4.unpack(letterSpacing) else bf4.unpack(0L),
                textAlign = if (given(mask, 9 + shift)) pd6.of(textAlign) else null,
                lineHeight = if (given(mask, 10 + shift)) bf4.unpack(lineHeight) else bf4.unpack(0L),
                overflow = if (given(mask, 11 + shift)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (given(mask, 12 + shift)) softWrap else true,
                maxLines = if (given(mask, 13 + shift)) maxLines else Int.MAX_VALUE,
                minLines = if (given(mask, 14 + shift)) minLines else 1,
                style = if (given(mask, 16 + shift) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, mask, 0)

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(text, modifier, Color(color.toULong()), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, mask, 0)

    @JvmStatic
    fun d(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, mask, 1)

    @JvmStatic
    fun d(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(text, modifier, Color(color.toULong()), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, mask, 1)

    /**
     * material3 Text of an AnnotatedString (text, modifier, color, fontSize, fontWeight, letterSpacing,
     * fontFamily, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
     * style); the colour is used unless bit 2 of mask is set, a null style reads LocalTextStyle.
     */
    @JvmStatic
    fun e(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long,
        fontWeight: FontWeight?, letterSpacing: Long, fontFamily: FontFamily?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        Text(
            text,
            modifier ?: Modifier,
            if (given(mask, 2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = bf4.unpack(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = bf4.unpack(letterSpacing),
            lineHeight = bf4.unpack(lineHeight),
            overflow = if (overflow != 0) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(mask, 12)) softWrap else true,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            style = style ?: LocalTextStyle.current,
        )
    }
}

/**
 * A TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as the shrunk
 * code builds it; ph6 takes it (or a TextAlign) as the text alignment.
 */
class pd6(val value: Int) {
    fun toTextAlign(): TextAlign = TextAlignment.of(value)

    companion object {
        /** The TextAlign of a pd6 or a TextAlign; anything else is null. */
        @JvmStatic fun of(align: Any?): TextAlign? = when (align) {
            is pd6 -> align.toTextAlign()
            is TextAlign -> align
            else -> null
        }
    }
}
