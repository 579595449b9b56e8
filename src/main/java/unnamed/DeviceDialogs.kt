package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R

/*
 * The device delete and rename dialogs as the nav host's device screens (ScreenContentLambda)
 * call them, and the events they send, under the names those screens use.
 */

/** Asks to confirm deleting a device: [onConfirm] deletes, cancel or a tap outside runs [onDismiss]. */
@Composable
fun DeviceActionsConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConfirmDialog(
        style = ActionStyle.Destructive,
        title = stringResource(R.string.device_delete_confirm_title),
        text = stringResource(R.string.device_delete_confirm_message),
        iconRes = R.drawable.ic_delete,
        confirmText = stringResource(R.string.device_action_delete),
        // Confirming closes the dialog too, as the rename dialog's save does.
        onConfirm = { onConfirm(); onDismiss() },
        dismissText = stringResource(R.string.common_cancel),
        onDismissRequest = onDismiss,
        onDismiss = onDismiss,
    )
}

/** The rename dialog (ComposeHelpers.RenameDeviceDialog) with [currentName] filled in. */
@Composable
fun RenameDeviceDialog(currentName: String, onDismiss: () -> Unit, onRename: (String) -> Unit) {
    ComposeHelpers.RenameDeviceDialog(0, currentComposer, onDismiss, { name: Any? -> onRename(name as String) }, currentName)
}

/** The device list's delete and rename intents, under the names the device dialogs send them by. */
object DeviceEvent {
    @JvmStatic
    fun DeviceDeleteConfirm(deviceId: String): DeviceIntent = DeleteDevice(deviceId)

    @JvmStatic
    fun DeviceRenameAction(deviceId: String, name: String): DeviceIntent = RenameDevice(deviceId, name)
}

/** The profile screen's sign-out dialog confirms with [Confirm]: the SignOut intent. */
object ProfileEvent {
    @JvmField
    val Confirm: UiIntent = SignOut
}
