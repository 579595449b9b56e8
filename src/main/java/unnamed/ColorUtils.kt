package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colour operations on packed colour values (the Long behind a Color), under the name the
 * shrinker gave its merged copy, for the Java callers; each hands the work to Compose's Color.
 */
object ColorUtils {
    /** Color.Unspecified */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** Color.Unspecified */
    @JvmField
    val UNSET: Long = Color.Unspecified.value.toLong()

    /** White, the primary text colour of the dark diagnostics panel (SessionStatsUi). */
    @JvmField
    val TEXT_PRIMARY: Long = Color.White.value.toLong()

    /** Black, the colour the invite sheets' scrim is drawn in (at 55 % alpha). */
    val palette: Long = Color.Black.value.toLong()

    /** The live session toolbar's colour (drawn at 75 % alpha) and its file badge's text colour. */
    @JvmField
    val toolbarColor: Long = Color(0xFF202124).value.toLong()

    /** The toolbar's chat badge and its text. */
    @JvmField
    val badgeColor: Long = Color(0xFFD93025).value.toLong()

    @JvmField
    val badgeTextColor: Long = Color.White.value.toLong()

    /** The colour with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The colour with its alpha replaced. */
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The sRGB colour of a 0xAARRGGBB value. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue
}
