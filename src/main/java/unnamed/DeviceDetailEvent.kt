package unnamed

/**
 * Events of the device detail screen: what the screen's dialogs ask of the view model (delete
 * confirmed, rename with the new name) and what the detail coroutines report back to the screen
 * (open the session, a toast or message, reload, an error).
 */
sealed class DeviceDetailEvent {
    /** The delete dialog was confirmed. */
    object DeviceDeleteConfirm : DeviceDetailEvent()

    /** The rename dialog was saved with [name]. */
    data class DeviceRenameAction(val name: String) : DeviceDetailEvent()

    /** Open the remote session with [token]. */
    data class NavigateToStream(val token: String) : DeviceDetailEvent()

    data class ShowToast(val message: String) : DeviceDetailEvent()

    data class ShowMessage(val message: String) : DeviceDetailEvent()

    /** The device changed (e.g. was deleted): the screen reloads or leaves. */
    object Invalidate : DeviceDetailEvent()
}

/** A failure of a device detail action, shown as a snackbar with [message]. */
data class DeviceDetailError(val message: String) : DeviceDetailEvent()
