package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers under the shrunk code's names, sizes in dp as plain floats. The forms that end in
 * an Int mask are the library's default-argument calls: bit k set leaves the k-th value argument
 * at the library's default.
 */
object tp5 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /** fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max) with its default mask (an unset bound is Dp.Unspecified). */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (given(mask, 0)) min.dp else Dp.Unspecified, if (given(mask, 1)) max.dp else Dp.Unspecified)

    /** requiredWidth(dp). */
    @JvmStatic fun i(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

    /** size(dp). */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height). */
    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width(dp). */
    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min, max); NaN is Dp.Unspecified. */
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

    /** wrapContentSize(align, unbounded) with its default mask. */
    @JvmStatic fun u(modifier: Modifier, align: Alignment, mask: Int): Modifier =
        modifier.wrapContentSize(if (given(mask, 0)) align else Alignment.Center)
}
