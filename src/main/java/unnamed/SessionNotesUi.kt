package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Outlined Compose helpers under a merged name, called from the decompiled Java (which cannot
 * call the library's mangled inline-class forms). Only the called members are written.
 */
object SessionNotesUi {
    /** Modifier.background(color, shape); [color] is a packed Color value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
