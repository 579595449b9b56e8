package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color), the colour as its packed value (Java cannot call SolidColor's constructor, which takes an inline Color). */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** SolidColor(color). */
fun solidColor(color: Color): SolidColor = SolidColor(color)
