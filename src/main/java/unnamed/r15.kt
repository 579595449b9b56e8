package unnamed

import androidx.compose.ui.semantics.Role

/** A semantics Role under the shrunk code's name, as its number (0 Button ... 6 DropdownList). */
class r15(private val value: Int) {
    /** The Role this number stands for. */
    val role: Role
        get() = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
}
