package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The outlined material3 Text(...) call the shrunk code makes: the 14 slots it passes (text,
 * modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, style), then the composer, the two $changed words and
 * the $default mask (a set bit leaves that parameter at Text's default).
 *
 * Two masks occur: `text`/`styledText` carry the 18-parameter mask of the newer Text (autoSize at
 * bit 3, style at bit 17); `label`/`plainText` carry the 17-parameter one of material3 1.3.1
 * (fontSize at bit 3, style at bit 16). fontStyle, textDecoration, autoSize and onTextLayout are
 * never passed and stay at their defaults. Colors and text units come as packed longs from Java
 * (or as Color/TextUnit from Kotlin); textAlign as a TextAlignment (or TextAlign).
 */
object TextComposables {
    private val BITS18 = intArrayOf(0, 1, 2, 4, 6, 7, 8, 10, 11, 12, 13, 14, 15, 17)
    private val BITS17 = intArrayOf(0, 1, 2, 3, 5, 6, 7, 9, 10, 11, 12, 13, 14, 16)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = emit(BITS18, text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, mask)

    /** The same Text call as [text] (18-parameter mask). */
    @JvmStatic
    fun styledText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = emit(BITS18, text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, mask)

    /** material3 1.3.1's Text with its own 17-parameter mask. */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = emit(BITS17, text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, mask)

    /** The same Text call as [label] (17-parameter mask). */
    @JvmStatic
    fun plainText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = emit(BITS17, text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, mask)

    /** ProvideTextStyle(value, content). */
    @JvmStatic
    fun provideTextStyle(value: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) {
            ProvideTextStyle(value) { content.invoke(currentComposer, 0) }
        }

    private fun emit(
        bits: IntArray, text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, mask: Int,
    ) {
        fun given(slot: Int) = (mask ushr bits[slot]) and 1 == 0
        ComposeContentRunner.invoke(composer) {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) TextValues.color(color) else Color.Unspecified,
                fontSize = if (given(3)) TextValues.unit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(4)) fontWeight else null,
                fontFamily = if (given(5)) fontFamily else null,
                letterSpacing = if (given(6)) TextValues.unit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(7)) TextValues.align(textAlign) else null,
                lineHeight = if (given(8)) TextValues.unit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(9)) TextValues.overflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(10)) softWrap else true,
                maxLines = if (given(11)) maxLines else Int.MAX_VALUE,
                minLines = if (given(12)) minLines else 1,
                style = if (given(13) && style != null) style else LocalTextStyle.current,
            )
        }
    }
}

/** The same outlined Text calls under the name other files use. */
object TextElements {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = TextComposables.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    @JvmStatic
    fun plainText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = TextComposables.plainText(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

/** Packed values (as the Java code holds them) back to the library's types. */
internal object TextValues {
    fun color(value: Any?): Color = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }

    /** A TextUnit, or a packed one (unit type in bits 32-39, the float in the low 32 bits). */
    fun unit(value: Any?): TextUnit {
        if (value is TextUnit) return value
        val packed = value as? Long ?: return TextUnit.Unspecified
        val v = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> v.sp
            0x200000000L -> v.em
            else -> TextUnit.Unspecified
        }
    }

    fun align(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is TextAlignment -> value.align
        else -> null
    }

    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
