/*
 * Drives the device detail screen. handleIntent turns each DeviceDetailAction into analytics
 * events, state updates and one-shot effects, and the repository calls for connect, power on,
 * favourite, rename, delete and loading run in viewModelScope. State is a DeviceDetailState
 * changed through _state.update or setState. Actions that only open notes, rename, delete or the
 * sheets just emit effects. Dialog results come back through handle as DeleteConfirmed or
 * RenameConfirmed, and loadDevice fills id, name, hostname, key, platform and favourite from the
 * fetched device list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.zoho.assist.sdk.network.integration.model.dto.Computer
import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.Objects
import unnamed.DeviceDetailAction.TabSelected
import unnamed.PowerOnRepository as DeviceRepository
import unnamed.DeviceStatusRepository as ConnectionRepository
import unnamed.RemoteAccessRepository as PowerController
import unnamed.DeviceDetailsRepository as NotesRepository
import unnamed.DeviceFilterRepository as DeviceActions
import unnamed.SessionHistoryRepository as RenameDelegate

class DeviceDetailViewModel(
    private val deviceRepository: DeviceRepository,
    private val connectionRepository: ConnectionRepository,
    private val powerController: PowerController,
    private val notesRepository: NotesRepository,
    private val deviceActions: DeviceActions,
    private val renameDelegate: ScopeHolder,
    private val tabState: RenameDelegate,
    private val sectionState: PowerApiHolder,
    private val userSession: AssistUserSession,
    private val appContext: Context,
    private val logger: Logger2?,
    private val analytics: ErrorLogger?
) : StateViewModel<DeviceDetailState, DeviceDetailAction, DeviceDetailEffect>() {

    companion object {
        /**
         * Built once with the default locale when the companion is initialised; the pattern gives
         * an abbreviated month, a two-digit day, the year and 12-hour time with an AM/PM marker.
         */
        val timestampFormat = DateTimeFormatter.ofPattern(
            "MMM dd, yyyy hh:mm a", Locale.getDefault()
        )

        /**
         * Null, zero and negative values give null; any positive value is read as epoch
         * milliseconds and shown in the device's current time zone.
         */
        fun formatTimestamp(millis: Long?): String? {
            if (millis == null || millis <= 0) return null
            return Instant.ofEpochMilli(millis)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(timestampFormat)
        }
    }

    override fun createInitialState() = DeviceDetailState()

    /**
     * Analytics and logging run synchronously; each branch that calls a repository or sends an
     * effect does so in a coroutine launched in viewModelScope, so this method never waits on the
     * network.
     */
    override fun handleIntent(action: DeviceDetailAction) {
        when (action) {

            // CONNECT
            is ConnectAction -> {
                analytics?.trackEvent("URS_CONNECT_TAPPED-URSDevices")
                // The platform string from state is parsed and named before logStartSession
                // records the connect attempt.
                logStartSession(analytics, getPlatformName(PlatformUtils.parsePlatform(state.value.platform)), "Connect")
                logger?.debug("DeviceDetailVM", "Connect tapped for device ${state.value.name}")
                // Read once before launching, so the coroutine connects the device as it was when
                // tapped, even if state changes during the call.
                val dev = state.value
                viewModelScope.launch {
                    // The session the device's connect answers with opens in the streaming screen
                    // in unattended mode; a refused connect, or one without a session, shows a message.
                    val result = connectionRepository.connect(dev)
                    // Only a Success carries a session id; an Error, any other result or a null
                    // data field leaves it null and takes the message branch.
                    val sessionKey = (result as? ApiResult.Success)?.data?.sessionId
                    if (!sessionKey.isNullOrBlank()) {
                        appContext.startActivity(Intent(appContext, ZAssistStreamActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("session_key", sessionKey)
                            .putExtra("connection_mode", "UA"))
                    } else {
                        // An Error shows its code and message; a Success with a blank id, or any
                        // other result, shows the missing-session-key text.
                        val message = if (result is ApiResult.Error) appContext.getString(R.string.device_list_error_connect, result.code, result.message)
                            else appContext.getString(R.string.device_list_error_session_key)
                        effect(_effect, StatusMessage(message))
                    }
                }
            }
            // POWER ON
            is PowerOnAction -> {
                logEventWithAttributes(analytics, "URS_DETAIL_POWER_ON_TAPPED-URSDevices")
                logStartSession(analytics, getPlatformName(PlatformUtils.parsePlatform(state.value.platform)), "Power On")
                logger?.debug("DeviceDetailVM", "Power on tapped for device ${state.value.name}")
                val dev = state.value
                // The device's URS key names it to the server (urs_key).
                val identifier = dev.ursKey

                // With no key, powerOn is never called and the user gets the power-on
                // error message instead.
                if (StringUtils.isEmptyOrNull(identifier)) {
                    val message = StatusMessage(Objects.requireNonNull(appContext.getString(R.string.device_list_error_power_on_key)))
                    viewModelScope.launch {
                        effect(_effect, message)
                    }
                } else {
                    viewModelScope.launch {
                        // An ApiError yields a message built from its code, its message and the
                        // device name; every other result is reported as the power-on request
                        // sent.
                        val result = powerController.powerOn(identifier, dev)
                        effect(_effect, StatusMessage(if (result is ApiError) appContext.getPowerOnErrorMessage(result.code, result.message, dev.name)
                            else appContext.getString(R.string.device_list_power_on_sent, dev.name)))
                    }
                }
            }

            is FavouriteAction -> {
                // Computed from the state at tap time; the state takes it only after the
                // repository answers Success, so a failed call leaves favourite unchanged and
                // shows nothing.
                val newFav = !state.value.favourite
                logEventWithAttributes(analytics, "URS_DETAIL_FAVOURITE_TAPPED-URSDevices", StringPair("IsFavourite", newFav))
                logger?.debug("DeviceDetailVM", "Favourite toggled for device ${state.value.name}")
                val dev = state.value
                viewModelScope.launch {
                    if (deviceRepository.updateFavourite(dev.id, newFav) is ApiResult.Success<*>) _state.update { it.copy(favourite = newFav) }
                }
            }

            is NotesAction -> {
                analytics?.trackEvent("URS_NOTES_OPENED-URSDevices")
                logEventWithAttributes(analytics, "URS_PAGE_DEVICE_NOTES-FeatureCount")
                viewModelScope.launch {
                    effect(_effect, DeviceDetailEffect.NotesEffect)
                }
            }

            is RenameAction -> {
                // Rename and delete here only log and emit an effect; the repository calls run
                // later on RenameConfirmed and DeleteConfirmed, which handle dispatches.
                analytics?.trackEvent("URS_RENAME_TAPPED-URSDevices")
                logEventWithAttributes(analytics, "URS_PAGE_RENAME_DEVICE-FeatureCount")
                logEventWithTimestamp(analytics, "URS_RENAME_ACTION-URSDevices", null)
                viewModelScope.launch {
                    effect(_effect, DeviceDetailEffect.RenameEffect)
                }
            }

            is DeleteAction -> {
                analytics?.trackEvent("URS_DELETE_TAPPED-URSDevices")
                logEventWithAttributes(analytics, "URS_PAGE_DELETE_DEVICE-FeatureCount")
                logEventWithTimestamp(analytics, "URS_DELETE_ACTION-URSDevices", null)
                viewModelScope.launch {
                    effect(_effect, DeviceDetailEffect.DeleteEffect)
                }
            }

            // SHEETS
            is MoreSheetAction -> {
                analytics?.trackEvent("URS_MORE_SHEET_OPENED-URSDevices")
                viewModelScope.launch {
                    effect(_effect, DeviceDetailEffect.MoreSheetEffect)
                }
            }
            is ToolsSheetAction -> {
                analytics?.trackEvent("URS_TOOLS_SHEET_OPENED-URSDevices")
                viewModelScope.launch {
                    effect(_effect, DeviceDetailEffect.ToolsSheetEffect)
                }
            }

            // SYSTEM ACTIONS (device management)
            is SystemAction -> {
                // The action name drives both the analytics property and the label; a name outside
                // the five listed, such as sleep, gets the default label.
                val actionName = action.name
                val props = Collections.singletonMap<String, Any>("action", actionName)
                analytics?.trackEventWithProps("URS_SYSTEM_ACTION_TAPPED-URSDevices", props)
                val dev = state.value
                val resId = when (actionName) {
                    "shutdown" -> R.string.device_detail_action_label_shutdown
                    "restart" -> R.string.device_detail_action_label_restart
                    "hibernate" -> R.string.device_detail_action_label_hibernate
                    "lock" -> R.string.device_detail_action_label_lock
                    "logoff" -> R.string.device_detail_action_label_logoff
                    else -> R.string.device_detail_action_label_default
                }
                // Resolved before launching; the effect carries the action name, the device id and
                // name taken from the state at tap time, and this label.
                val label = appContext.getString(resId)
                viewModelScope.launch {
                    effect(_effect, DeviceDetailEffect.SystemActionEffect(actionName, dev.id, dev.name, label))
                }
            }

            is RenameConfirmed -> {
                logger?.debug("DeviceDetailVM", "Rename confirmed: ${action.name}")
                val dev = state.value
                viewModelScope.launch {
                    // On Success the local name is replaced with the new one without refetching;
                    // an Error shows only its message, and any other result changes nothing.
                    val result = deviceRepository.renameDevice(dev.id, action.name)
                    if (result is ApiResult.Success<*>) _state.update { it.copy(name = action.name) }
                    else if (result is ApiResult.Error) effect(_effect, StatusMessage("${result.message}"))
                }
            }
            is DeleteConfirmed -> {
                logger?.debug("DeviceDetailVM", "Delete confirmed for device ${state.value.name}")
                val dev = state.value
                viewModelScope.launch {
                    // The delete result is not read here, so neither state nor effects change
                    // after the call.
                    deviceRepository.delete(dev.id)
                }
            }

            is TabSelected -> {
                // Analytics records the tab's toString value; the state switches to the tab at
                // once, with no coroutine.
                val tabName = action.tab.toString()
                val props = Collections.singletonMap<String, Any>("tab", tabName)
                analytics?.trackEventWithProps("URS_DETAIL_TAB_SELECTED-URSDevices", props)
                _state.update { it.copy(tab = action.tab) }
            }
            is ToggleSection -> {
                val sectionId = action.sectionId
                // This is read before setState, so it is the membership before the toggle. The
                // event is sent only when the section was not yet in expandedSections.
                val wasExpanded = state.value.expandedSections.contains(sectionId)
                if (!wasExpanded) {
                    logEventWithAttributes(analytics, "URS_DETAIL_SECTION_EXPANDED-URSDevices",
                        StringPair("Section", sectionId))
                }
                setState { it.toggleSection(action) }
            }
            is RetryAction -> {
                val id = state.value.id
                analytics?.trackEvent("URS_DETAIL_RETRY-URSDevices")
                // Reload is skipped when the current id is null or empty. The id is passed as
                // loadDevice's deviceId.
                if (!StringUtils.isEmptyOrNull(id)) {
                    loadDevice(id)
                }
            }
            is DeviceActionEvent -> {
                // These three event kinds only touch analytics; state and effects stay as they
                // are.
                val actionAttr = action.action
                logDeviceAction(analytics, actionAttr)
            }
            is SystemActionCancelledEvent -> {
                val actionAttr = action.action
                logEventWithAttributes(analytics, "URS_ACTION_CONFIRM_CANCELLED-URSDevices",
                    StringPair("Action", actionAttr))
            }
            is ReportAction -> {
                logEventWithAttributes(analytics, "URS_DETAIL_REPORT_TAPPED-URSDevices")
            }
            else -> {
                // Any action type not matched above goes to Errors2.noBranchMatched.
                Errors2.noBranchMatched()
            }
        }
    }

    /**
     * Returns at once; the fetch and the state update happen in viewModelScope.
     */
    fun loadDevice(deviceId: String) {
        viewModelScope.launch {
            // If the reply is not a Success, holds no UnattendedComputers or has no computer whose
            // resourceId equals deviceId, the coroutine ends with the state unchanged.
            val reply = deviceRepository.fetchDevice(deviceId)
            // The device's row of the reply fills the screen.
            val c = ((reply as? ApiResult.Success<*>)?.data as? UnattendedComputers)?.representation?.computers
                ?.filterIsInstance<Computer>()?.firstOrNull { it.resourceId == deviceId } ?: return@launch
            // The name falls back from nickName to displayName to computerName and then to an
            // empty string; with nickName and displayName null and computerName office-pc, the
            // name is office-pc. A null favourite counts as false.
            _state.update { it.copy(id = deviceId, name = c.nickName ?: c.displayName ?: c.computerName ?: "", hostname = c.computerName, ursKey = c.ursKey,
                platform = c.platformDetails?.osPlatform ?: c.osName, favourite = c.favourite == true) }
        }
    }

    /**
     * The delete and rename dialogs' events (the device's delete and rename screens), handed on as
     * the matching actions.
     */
    fun handle(event: DeviceDetailEvent) {
        // Each matched event is passed to dispatch as DeleteConfirmed, or as RenameConfirmed
        // carrying the entered name; other events are ignored.
        when (event) {
            is DeviceDetailEvent.DeviceDeleteConfirm -> dispatch(DeleteConfirmed)
            is DeviceDetailEvent.DeviceRenameAction -> dispatch(RenameConfirmed(event.name))
            else -> {}
        }
    }
}
