package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers under the shrunk code's names, sizes in dp as plain floats, for the Java callers:
 * the library's forms take Dp values, so their JVM names are mangled and Java cannot call them.
 * The forms that end in an Int mask are the library's default-argument calls: bit k set leaves the
 * k-th value argument at the library's default.
 */
object tp5 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /** height(dp). */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max) with its default mask (an unset bound is Dp.Unspecified). */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (given(mask, 0)) min.dp else Dp.Unspecified, if (given(mask, 1)) max.dp else Dp.Unspecified)

    /** requiredWidth(dp). */
    @JvmStatic fun i(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

    /** size(dp). */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(dp). */
    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min, max); NaN is Dp.Unspecified. */
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))
}
