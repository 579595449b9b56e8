package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3 ButtonDefaults.buttonColors as the shrunk code calls it. */
object w40 {
    private fun colorOf(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with an
     * explicit composer; colours as packed values, 0 leaving that colour at the theme's default.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int): ButtonColors {
        val block: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                colorOf(containerColor), colorOf(contentColor), colorOf(disabledContainerColor), colorOf(disabledContentColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }
}
