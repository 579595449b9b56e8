package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colour constants and steps under the shrunk code's names. Colours are kept as their packed
 * values (Color.value), as the shrunk code passes them; the steps also take a Color. An instance
 * is a boxed colour of that packed value (the note editor's palette builds an array of them).
 */
class ef0(@JvmField val value: Long) {
    /** The boxed colour as Compose's Color. */
    fun color(): Color = Color(value.toULong())

    companion object {
        private fun packed(color: Color): Long = color.value.toLong()

        /** Color.Black. */
        @JvmField val b: Long = packed(Color.Black)

        /** Color.White. */
        @JvmField val d: Long = packed(Color.White)

        /** Color.Transparent. */
        @JvmField val h: Long = packed(Color.Transparent)

        /** Color.Unspecified. */
        @JvmField val i: Long = packed(Color.Unspecified)

        /** color.copy(alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = packed(Color(color.toULong()).copy(alpha = alpha))

        /** color.copy(alpha). */
        @JvmStatic fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    }
}
