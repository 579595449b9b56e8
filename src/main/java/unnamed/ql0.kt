package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier

/** Compose modifier steps the shrinker merged under this name; each hands off to the library. */
object ql0 {
    /** modifier.selectable(selected, enabled, role, onClick); the mask of the default-argument form is not needed here. */
    @JvmStatic
    fun o(modifier: Modifier, selected: Boolean, enabled: Boolean, role: r15?, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.selectable(selected, enabled, role?.role, onClick)
}
