package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Color constants and the alpha copy, in the packed-long form the decompiled Java uses
 * (Color.Companion's getters and Color.copy have mangled JVM names).
 */
object ColorPalette {
    /**
     * The fixed color the theme passes in the light slots whose dark counterparts are the dark
     * surface and on-primary colors (onPrimary, surface, onError): white.
     */
    @JvmField val Unspecified: Long = Color.White.value.toLong()

    /** Color's stability flag ($stable, 0); the four-colour sets (LongQuad, LongQuadruple) read it before comparing. */
    @JvmField val seed: Int = 0

    /** The same flag under the name LongQuadruple reads. */
    @JvmField val defaultIndex: Int = 0

    /** The scrim base color (the app drawer's scrim is this at 0.8 alpha). */
    @JvmField val Scrim: Long = Color.Black.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The rich-text editor's default font colour (TextFormatting): black. */
    @JvmField val defaultForeground: Long = Color.Black.value.toLong()

    /** The rich-text editor's default background (TextFormatting): none (transparent). */
    @JvmField val defaultBackground: Long = Color.Transparent.value.toLong()

    /** What the note editor's CSS colour parse (WebAppInterface) yields when it fails: the default font colour. */
    @JvmField val FALLBACK_COLOR: Long = Color.Black.value.toLong()

    /** Color.Transparent ("transparent" in the editor's CSS). */
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Color's toString of a packed colour, as the data classes print it. */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
