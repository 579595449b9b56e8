package unnamed

/** What the device list screen sends to DeviceViewModel. */
interface DeviceIntent : UiIntent {
    /** A device list tab was picked (DeviceViewModel imports this one as TabSelected). */
    data class TabSelected(val tab: DeviceTab) : DeviceIntent
}

/** A power action on one device (PowerOnDevice). */
abstract class PowerAction : DeviceIntent

/** Loads the list again with the current tab, group and filters. */
object Reload : DeviceIntent

object LoadGroups : DeviceIntent

data class SearchQueryChanged(val query: String) : DeviceIntent

object SearchOpened : DeviceIntent

data class DeviceClicked(val deviceId: String) : DeviceIntent

data class IdentifyDevice(val deviceId: String) : DeviceIntent

data class GroupSelected(val groupName: String, val groupId: String?) : DeviceIntent

/** Makes the group the default one; "All groups" or no group clears the default. */
data class SetDefaultGroup(val groupId: String?, val groupName: String?) : DeviceIntent

object OpenGroupList : DeviceIntent

object OpenFilter : DeviceIntent

object SearchPerformed : DeviceIntent

object TotalCountTapped : DeviceIntent

object DeployTapped : DeviceIntent

/** Comma separated status and os filters; null clears one. */
data class FilterApplied(val status: String?, val os: String?) : DeviceIntent

data class SortApplied(val sortBy: String, val ascending: Boolean) : DeviceIntent

object SortOrderToggled : DeviceIntent

object Refresh : DeviceIntent

data class MessageRequested(val message: String) : DeviceIntent

/** Runs the system action [action] ("logoff", "shutdown", ...) on the device. */
data class DeviceActionRequested(val deviceId: String, val action: String) : DeviceIntent

data class DeleteDevice(val deviceId: String) : DeviceIntent

data class RenameDevice(val deviceId: String, val name: String) : DeviceIntent

data class ActionTapped(val deviceId: String, val action: String) : DeviceIntent

data class ConnectTapped(val deviceId: String) : DeviceIntent

object SearchResultTapped : DeviceIntent

data class DeviceEventTapped(val event: String) : DeviceIntent

data class ActionConfirmCancelled(val action: String) : DeviceIntent

data class FilterOptionSelected(val option: String) : DeviceIntent

data class FilterSelectAll(val section: String) : DeviceIntent

object FilterClearAll : DeviceIntent

data class DeployOptionTapped(val option: String) : DeviceIntent

data class LoadDeviceNotes(val deviceId: String) : DeviceIntent

object LoadDeployLink : DeviceIntent

/* One-off effects of DeviceViewModel for its screen. */

data class OpenDeviceDetail(val deviceId: String) : CoroutineScopeType()

object ShowGroupList : CoroutineScopeType()

object ShowFilterSheet : CoroutineScopeType()

object ShowSearch : CoroutineScopeType()

object ShowDeployOptions : CoroutineScopeType()

data class ShowToast(val message: String) : CoroutineScopeType()
