package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

/** Compose steps the shrinker merged under this name; each hands off to the library. */
object bf4 {
    /** zIndex(z). */
    @JvmStatic fun Q(modifier: Modifier, z: Float): Modifier = modifier.zIndex(z)

    /** value.sp as its packed value (TextUnit's sp unit bits over the float bits), as the shrunk code passes sizes; for the Kotlin callers (Java calls TextUnitKt.getSp). */
    @JvmStatic fun z(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toBits().toLong() and 0xFFFF_FFFFL)

    /** The TextUnit of a packed value (0 is TextUnit.Unspecified). */
    @JvmStatic fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            0x1_0000_0000L -> value.sp
            0x2_0000_0000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** value.sp for a Double, as its packed value. */
    @JvmStatic fun y(value: Double): Long = 0x1_0000_0000L or (value.toFloat().toBits().toLong() and 0xFFFF_FFFFL)
}
