package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The outlined TextStyle constructor the decompiled Java calls: only the slots the app's styles
 * set, with the $default mask of TextStyle's full constructor (bit 0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight; a set bit leaves the
 * slot at its default). Java cannot call TextStyle's constructors (Color and TextUnit parameters
 * mangle them), so this takes the packed values and hands on.
 */
object ColorFilter3 {
    @JvmStatic
    fun textStyle(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ): TextStyle {
        fun given(bit: Int) = (mask ushr bit) and 1 == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) unit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(15)) align(textAlign) else TextAlign.Unspecified,
            lineHeight = if (given(17)) unit(lineHeight) else TextUnit.Unspecified,
        )
    }

    /** A packed TextUnit (unit type in bits 32-39, the float value in the low 32 bits) as TextUnit. */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun align(value: Int): TextAlign = TextAlignment.of(value)
}
