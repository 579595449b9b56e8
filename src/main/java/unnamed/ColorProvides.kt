package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** `local provides Color(packed)` for Java callers, which cannot box a Color. */
object ColorProvides {
    @JvmStatic
    fun provideColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides Color(color.toULong())
}
