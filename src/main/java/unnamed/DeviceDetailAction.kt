package unnamed

/** What the device detail screen sends to DeviceDetailViewModel. */
abstract class DeviceDetailAction : UiIntent {
    /** A detail tab was picked (the detail view model imports this one as TabSelected). */
    data class TabSelected(val tab: String) : DeviceDetailAction()
}

/** An action on the device itself, reported by its name ("rename", "shutdown", ...). */
abstract class SystemActionEvent : DeviceDetailAction()

object ConnectAction : DeviceDetailAction()

object PowerOnAction : DeviceDetailAction()

object FavouriteAction : DeviceDetailAction()

object NotesAction : DeviceDetailAction()

object RenameAction : DeviceDetailAction()

object DeleteAction : DeviceDetailAction()

object MoreSheetAction : DeviceDetailAction()

object ToolsSheetAction : DeviceDetailAction()

object DeleteConfirmed : DeviceDetailAction()

object RetryAction : DeviceDetailAction()

object ReportAction : DeviceDetailAction()

/** A system action (shutdown, restart, hibernate, lock, logoff) was tapped. */
data class SystemAction(val name: String) : DeviceDetailAction()

data class RenameConfirmed(val name: String) : DeviceDetailAction()

/** A device action ([action]: "rename", "notes", "delete", ...) on the device [deviceId]. */
data class DeviceActionEvent(val deviceId: String, val action: String) : SystemActionEvent()
