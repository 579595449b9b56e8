package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3 Icon as the shrunk code calls it, with an explicit composer: a for an ImageVector, b
 * for a Painter. Bit k of mask set leaves the k-th parameter at its default (modifier Modifier,
 * tint LocalContentColor). The tint comes as a Color or as its packed value.
 */
object ej2 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    @JvmStatic
    fun a(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            Icon(
                icon, contentDescription, if (given(mask, 2)) modifier ?: Modifier else Modifier,
                if (given(mask, 3)) tint else LocalContentColor.current,
            )
        }

    @JvmStatic
    fun a(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        a(icon, contentDescription, modifier, Color(tint.toULong()), composer, changed, mask)

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
        ComposeContentRunner.invoke(composer) {
            Icon(
                painter, contentDescription, if (given(mask, 2)) modifier ?: Modifier else Modifier,
                if (given(mask, 3)) tint else LocalContentColor.current,
            )
        }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        b(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, mask)
}
