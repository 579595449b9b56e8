package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zoho.assist.R

/*
 * Composables and modifier steps the shrunk screen bodies call with an explicit composer and the
 * library call's $changed / $default words (UiLambdaDispatcher's sort sheet, ScreenLambda). Each
 * hands the work to Compose.
 */

/** True when bit [bit] of a $default mask is clear, i.e. the caller gave the argument. */
private fun givenArg(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

/** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the float value below). */
private fun textUnitOf(raw: Long): TextUnit {
    val value = Float.fromBits((raw and 0xFFFFFFFFL).toInt())
    return when ((raw ushr 32) and 0xFF) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** material3 Text as the shrunk code calls it. */
object Texts {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style). Colours and text units come
     * packed in longs. [mask] is the library's $default word, numbered as material3 1.4's Text
     * parameters (text 0, modifier 1, color 2, fontSize 4, fontWeight 6, fontFamily 7,
     * letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
     * minLines 15, style 17); a set bit takes Text's default.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        Text(
            text = text,
            modifier = if (givenArg(mask, 1) && modifier != null) modifier else Modifier,
            color = if (givenArg(mask, 2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (givenArg(mask, 4)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontWeight = if (givenArg(mask, 6)) fontWeight else null,
            fontFamily = if (givenArg(mask, 7)) fontFamily else null,
            letterSpacing = if (givenArg(mask, 8)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (givenArg(mask, 10)) textAlign as TextAlign? else null,
            lineHeight = if (givenArg(mask, 11)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (givenArg(mask, 12)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (givenArg(mask, 13)) softWrap else true,
            maxLines = if (givenArg(mask, 14)) maxLines else Int.MAX_VALUE,
            minLines = if (givenArg(mask, 15)) minLines else 1,
            style = if (givenArg(mask, 17) && style != null) style else LocalTextStyle.current,
        )
    }

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

/** material3 RadioButton(selected, onClick, modifier, enabled, colors); [mask] bits: 2 modifier, 3 enabled, 4 colors. */
object RadioButtons {
    @JvmStatic
    fun radioButton(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        RadioButton(
            selected = selected,
            onClick = onClick?.let { { it.invoke(); Unit } },
            modifier = if (givenArg(mask, 2) && modifier != null) modifier else Modifier,
            enabled = if (givenArg(mask, 3)) enabled else true,
            colors = if (givenArg(mask, 4) && colors is RadioButtonColors) colors else RadioButtonDefaults.colors(),
        )
    }
}

/** The header row of a bottom sheet: the title and a close button that calls onClose. */
object SheetHeaders {
    /**
     * [modifier] null and [mask] bit 2 set take Modifier; the callers pass [trailingFlag] false under
     * the default mask, and nothing else is shown for it.
     */
    @JvmStatic
    fun sheetHeader(
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int, composer: Composer, onClose: Function0<*>,
        modifier: Modifier?, title: String, @Suppress("UNUSED_PARAMETER") trailingFlag: Boolean,
    ) = ComposeContentRunner.invoke(composer) {
        Row(
            modifier = (if (givenArg(mask, 2) && modifier != null) modifier else Modifier)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            headerTitle(title)
            IconButton(onClick = { onClose.invoke() }) {
                Icon(painterResource(R.drawable.ic_close_black), contentDescription = stringResource(R.string.common_close))
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun RowScope.headerTitle(title: String) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
    }
}

/** Modifier.clip(shape). */
object UiExtensions {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Font weights the shrunk code reads by role. */
object FontWeightSpec {
    /** The sort sheet's order toggle labels. */
    @JvmField val LABEL: FontWeight = FontWeight.Medium
    /** The deploy e-mail form's title. */
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
}

/** Modifier.background(color, shape) for the Java and Kotlin callers of this name (BackgroundModifiers). */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Any?, shape: Shape): Modifier = BackgroundModifiers.background(modifier, color, shape)
}

/** Composer.Empty, the marker of an empty remembered slot. */
object ComposerSentinels {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
