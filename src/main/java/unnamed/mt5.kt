package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) under the shrunk code's name; the colour as its packed value. */
fun mt5(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** SolidColor(color). */
fun mt5(color: Color): SolidColor = SolidColor(color)
