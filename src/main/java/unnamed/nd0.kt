@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3's HorizontalDivider in the default-argument form the Java callers use (its Dp and
 * Color parameters mangle the library's JVM name, so Java cannot call it).
 */
object nd0 {
    /**
     * HorizontalDivider(modifier, thickness, color) with its default mask: bit 0 leaves modifier,
     * bit 1 thickness, bit 2 color at the library's default. The colour as its packed value.
     */
    @JvmStatic
    fun j(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            HorizontalDivider(
                if ((mask and 1) == 0) modifier ?: Modifier else Modifier,
                if ((mask and 2) == 0) thickness.dp else DividerDefaults.Thickness,
                if ((mask and 4) == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
}
