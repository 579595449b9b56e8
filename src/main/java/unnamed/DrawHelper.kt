package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

/**
 * Compose's semantics setters under the shrunk names StateUpdateAction's semantics blocks call;
 * each hands the work to Compose. Roles and live-region modes come as their Int values.
 */
object DrawHelper {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** Read, and left unused, where R8 inlined a delegated property's setter; nothing reads an element. */
    @JvmField
    val properties: Array<PropertyInfo> = emptyArray()

    /** liveRegion: 0 polite, 1 assertive. */
    @JvmStatic
    fun setMode(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** paneTitle. */
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, title: String) {
        receiver.paneTitle = title
    }

    /** contentDescription. */
    @JvmStatic
    fun setText(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** role, by its value: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. */
    @JvmStatic
    fun setAlignment(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    /** traversalIndex. */
    @JvmStatic
    fun setAlpha(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    /** heading(). */
    @JvmStatic
    fun clearStyle(receiver: SemanticsPropertyReceiver) = receiver.heading()
}

/** The semantics keys StateUpdateAction sets directly: the text and the pane title. */
object DrawKeys {
    @JvmField
    val CONTENT = SemanticsProperties.Text

    @JvmField
    val LABEL = SemanticsProperties.PaneTitle
}
