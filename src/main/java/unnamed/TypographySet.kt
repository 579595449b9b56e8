package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The shrunk code's name for material3's Typography, and the style names it reads from it. */
typealias TypographySet = Typography

val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.bodySmallStyle: TextStyle get() = bodySmall
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.labelStyle: TextStyle get() = labelMedium
