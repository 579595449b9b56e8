package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

/**
 * The ten colours of a material3 SliderColors as packed values, under the shrunk code's names:
 * thumb, active track, active tick, inactive track, inactive tick, then the same five disabled.
 */
class bq5(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
) {
    /** The library's SliderColors with these colours. */
    fun colors(): SliderColors = SliderColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()),
        Color(f.toULong()), Color(g.toULong()), Color(h.toULong()), Color(i.toULong()), Color(j.toULong()),
    )

    companion object {
        /** The colours of [colors], packed. */
        @JvmStatic
        fun from(colors: SliderColors): bq5 = bq5(
            colors.thumbColor.value.toLong(), colors.activeTrackColor.value.toLong(), colors.activeTickColor.value.toLong(),
            colors.inactiveTrackColor.value.toLong(), colors.inactiveTickColor.value.toLong(),
            colors.disabledThumbColor.value.toLong(), colors.disabledActiveTrackColor.value.toLong(),
            colors.disabledActiveTickColor.value.toLong(), colors.disabledInactiveTrackColor.value.toLong(),
            colors.disabledInactiveTickColor.value.toLong(),
        )
    }
}
