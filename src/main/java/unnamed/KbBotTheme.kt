package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.text.font.FontFamily

/**
 * Look of the KB BOT chat: its colour scheme and font family. KbBotConfig builds it from
 * [defaultColors] and [defaultFontFamily] for every product.
 */
class KbBotTheme(val colors: ColorScheme, val fontFamily: FontFamily) {
    companion object {
        val defaultColors: ColorScheme = lightColorScheme()
        val defaultFontFamily: FontFamily = FontFamily.Default
    }
}
