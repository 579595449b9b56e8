package unnamed

import androidx.compose.ui.graphics.Color

/** Colour constants and the alpha copy the shrunk code calls; Java passes colours as packed longs. */
object ColorValues {
    val White: Color = Color.White
    val Black: Color = Color.Black
    val BLACK: Color = Color.Black
    val Transparent: Color = Color.Transparent
    /** Text of an unselected filter chip (AssistComposeLambda kind 10). */
    val UNSELECTED_TEXT: Color = Color(0xFF616161)
    /** Color.Unspecified in its packed form (16), as the inlined chip code compares it. */
    const val Unspecified: Long = 16L
    val UNSPECIFIED: Color = Color.Unspecified

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** The same on a packed colour. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed form of an ARGB colour. */
    @JvmStatic fun fromLong(argb: Long): Long = Color(argb).value.toLong()
}
