package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.util.lerp
import kotlin.coroutines.CoroutineContext

/**
 * Outlined color helpers called from decompiled code, in packed-long form (the library's Color
 * functions take or return Color values, so Java cannot call them by their mangled names).
 */
object AssistUiUtils2 {
    /** Color(argb): a 32-bit ARGB value as a packed sRGB color. */
    @JvmStatic fun shiftToHighBits(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorFromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun intToColorLong(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun rgbToColor(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()
    @JvmStatic fun toArgbInt(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun getLuminance(color: Long): Float = Color(color.toULong()).luminance()
    @JvmStatic fun lerpInt(start: Int, stop: Int, fraction: Float): Int = lerp(start, stop, fraction)
    @JvmStatic fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
    /** Gamma-correct blend of two ARGB colours (Lottie gradients). */
    @JvmStatic fun lerpArgbColor(start: Int, end: Int, fraction: Float): Int = com.airbnb.lottie.utils.GammaEvaluator.evaluate(fraction, start, end)
    /** foreground.compositeOver(background). */
    @JvmStatic fun blendColors(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic fun getMonotonicFrameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}
