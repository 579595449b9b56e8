@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/*
 * The restart blocks of ComposeHelpers.PowerActionDialog: ud when the sheet closed itself at once
 * (no power actions for the device), yn0 after a full pass; each re-runs the dialog with the same
 * arguments.
 */

class ud(
    private val onDismiss: () -> Any?,
    private val osName: String,
    private val powerEnabled: Boolean,
    private val onConfirm: (Any?) -> Any?,
    private val onActionSelected: (Any?) -> Any?,
    private val onCancel: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.PowerActionDialog(
            onDismiss, osName, powerEnabled, onConfirm, null, onActionSelected, onCancel, composer, updateChangedFlags(changed or 1),
        )
    }
}

class yn0(
    private val onDismiss: () -> Any?,
    private val osName: String,
    private val powerEnabled: Boolean,
    private val onConfirm: (Any?) -> Any?,
    private val modifier: Modifier?,
    private val onActionSelected: (Any?) -> Any?,
    private val onCancel: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.PowerActionDialog(
            onDismiss, osName, powerEnabled, onConfirm, modifier, onActionSelected, onCancel, composer, updateChangedFlags(changed or 1),
        )
    }
}
