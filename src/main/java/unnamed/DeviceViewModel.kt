/*
 * Drives a device list screen: it turns each DeviceIntent into state updates, one-shot effects
 * sent through sendEffect, analytics events, and repository or use-case calls launched in
 * viewModelScope. Each call to loadDevices publishes a new loadRequest. The devicesFlow pipeline
 * reacts to it by observing devices through sessionResolver, mapping each DeviceSummary to a
 * PowerOnRequest, and caching the results in devicesById. Per-device intents such as identify,
 * power on, connect and device actions look devices up in that cache, so they only find devices
 * from a list that has already been loaded. The companion object filters and sorts an already
 * loaded list locally, and ReplyMessageEffect reaches the screen's delete, group, search and
 * deploy work through the internal accessors near the end.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AssistUserSession as AppInfoProvider
import unnamed.DeviceListState as DeviceInfo
import unnamed.DeviceIntent.TabSelected
import unnamed.DevicePagingParams as DeviceLoadRequest
import unnamed.ErrorLogger as AnalyticsLogger
import unnamed.Platform as OsType
import unnamed.DeviceRepository as DevicesRepository
import unnamed.DeviceGroupRepository as RecentDevicesRepository
import unnamed.DeviceActionRepository as FavoriteDevicesRepository
import unnamed.DeviceSyncRepository as DeviceCountRepository
import unnamed.DeviceSearchRepository as RenameDeviceUseCase
import unnamed.RemoteAccessRepository as DeleteDeviceUseCase
import unnamed.DeviceDetailsRepository as DeviceNotesUseCase
import unnamed.DeviceFilterRepository as FavoritesUseCase
import unnamed.SessionHistoryRepository as GetDeviceGroupsUseCase
import unnamed.DeviceInventoryRepository as IdentifyDeviceUseCase
import unnamed.DeviceInfoRepository as DeviceActionUseCase
import unnamed.SessionResolver as DeployLinkUseCase
import unnamed.SourceHolder as SessionResolver
import unnamed.DeviceStatusRepository as CategorizeZeroTierUseCase
import unnamed.SortPreferenceParser as DevicesNotifier
import com.zoho.assist.sdk.network.integration.model.dto.DeviceInfo as TeamComputer
import unnamed.DeviceSettingsStore as UserSessionManager

/**
 * Holds a DeviceListState (imported as DeviceInfo) and accepts DeviceIntent through BaseViewModel;
 * logger and analytics may be null, so most analytics calls are written null-safe.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DeviceViewModel(
    private val appInfo: AppInfoProvider,
    private val devicesRepository: DevicesRepository,
    private val recentDevicesRepository: RecentDevicesRepository,
    private val favoriteDevicesRepository: FavoriteDevicesRepository,
    private val deviceCountRepository: DeviceCountRepository,
    private val renameDeviceUseCase: RenameDeviceUseCase,
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    private val deviceNotesUseCase: DeviceNotesUseCase,
    favoritesUseCase: FavoritesUseCase,
    private val groupsUseCase: GetDeviceGroupsUseCase,
    private val identifyDeviceUseCase: IdentifyDeviceUseCase,
    private val powerApi: PowerApiHolder,
    private val deviceActionUseCase: DeviceActionUseCase,
    private val deployLinkUseCase: DeployLinkUseCase,
    private val sessionResolver: SessionResolver,
    private val categorizeZeroTierUseCase: CategorizeZeroTierUseCase,
    private val devicesNotifier: DevicesNotifier,
    private val userSessionManager: UserSessionManager,
    private val context: Context,
    internal val logger: Logger?,
    private val analytics: AnalyticsLogger?,
) : BaseViewModel<DeviceInfo, DeviceIntent>() {

    /**
     * With replay = 1, the collector started in init still gets the latest query even if that
     * query was emitted before it subscribed.
     */
    private val searchQueries = MutableSharedFlow<String>(replay = 1)
    /**
     * Stays null until the first loadDevices call, and filterNotNull keeps that initial null out
     * of devicesFlow.
     */
    private val loadRequest = MutableStateFlow<DeviceLoadRequest?>(null)

    // device id → mapped device of the last loaded list
    private val devicesById = ConcurrentHashMap<String, PowerOnRequest>()
    /**
     * Shared by every toDevice call on this instance and never reset, so synthetic ids keep rising
     * across reloads, for example device_synthetic_1 and then device_synthetic_2 on the next
     * unidentified entry.
     */
    private val syntheticIdCounter = AtomicInteger(0)

    /**
     * Starts only when the first collector arrives (SharingStarted.Lazily) and replays the last
     * mapped list to later collectors.
     */
    val devicesFlow: SharedFlow<List<PowerOnRequest>>

    init {
        // transformLatest cancels the observation of the previous request as soon as a newer
        // request arrives. sortBy is read from state when the request is processed, not stored in
        // the request itself.
        devicesFlow = loadRequest.filterNotNull()
            .transformLatest { request ->
                sessionResolver.observeDevices(request, currentState.sortBy).collect { computers ->
                    val devices = mapComputers(computers)
                    // The cache is filled before the list is emitted, so any intent triggered by
                    // the emitted list can already find its device by id.
                    cacheDevices(devices)
                    // If an exception is thrown anywhere upstream, catch emits a single empty list
                    // in its place and upstream collection ends at that point.
                    emit(devices)
                }
            }
            .onEach { devices -> devicesNotifier.onDevicesUpdated(devices.size) }
            .catch { emit(ArrayList()) }
            .map { devices -> devices.toList() }
            .onStart { }
            .onCompletion { }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

        analytics?.logEvent("URS_PAGE_ALL_DEVICES-FeatureCount")
        analytics.logFeatureEvent("URS_PAGE_ALL_DEVICES-FeatureCount")
        // Runs the first load with the defaults read from the initial state: the devices tab, the
        // saved group, no filters and the saved sort order.
        viewModelScope.launch { loadDevices() }
        // The search screen's queries, each searched on the server (ReplyMessageEffect event 2); a newer query cancels the older.
        viewModelScope.launch { searchQueries.collectLatest { ReplyMessageEffect(this@DeviceViewModel, it, 2).invoke(this@launch) } }
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { categorizeZeroTierUseCase.start() }
    }

    /**
     * Resets the counters, drops the cached devices and bumps the load request so the
     * device list is fetched again. Only the devices tab is filtered by group.
     */
    fun loadDevices(
        tab: DeviceTab = currentState.selectedTab,
        groupId: String? = currentState.selectedGroupId,
        status: String? = currentState.statusFilter,
        os: String? = currentState.osFilter,
        ascending: Boolean? = currentState.sortAscending,
    ) {
        // Counts belong to the previous request, so they go back to zero until the total count is
        // tapped again. `cachedTabs - tab` drops only this tab's entry from the map.
        mutableState.update {
            it.copy(
                onlineCount = 0,
                offlineCount = 0,
                totalCount = 0,
                isTotalCountLoading = false,
                totalCountFailed = false,
                isTotalCountShown = false,
                cachedTabs = it.cachedTabs - tab,
            )
        }
        // Entries from the old list are removed before the new request goes out, so per-device
        // intents ignore ids that the new list has not delivered yet.
        devicesById.clear()
        val request = loadRequest
        // For example, the recent tab with group g7 requests null as its group, while the devices
        // tab keeps g7.
        val requestGroupId = if (tab != DeviceTab.DEVICES) null else groupId
        // The token increments on every call, going 1, 2, 3 and so on. This makes a reload with
        // unchanged filters a new value, because a MutableStateFlow ignores a value equal to the
        // one it already holds.
        val version = (request.value?.reloadToken ?: 0) + 1
        // The default arguments read currentState at call time, so callers that change state first
        // and then call this method get the updated values.
        request.value = DeviceLoadRequest(tab, requestGroupId, status, os, ascending, version)
    }

    /** The same as [onIntent], under the call form the delete and rename dialogs use. */
    override fun handle(action: DeviceIntent) = onIntent(action)

    /**
     * onIntent is not a suspend function, so any suspending work is launched in viewModelScope and
     * finishes after this call returns.
     */
    override fun onIntent(intent: DeviceIntent) {
        when (intent) {

            is Reload -> loadDevices()

            is LoadGroups -> {
                // The department id is read when the intent arrives, not inside the coroutine.
                val departmentId = appInfo.getDepartmentId()
                logger?.debug("UnattendedViewModel", "URS DEVICES VM --> LOAD URS DEVICES GROUPS => DEPARTMENT ID = $departmentId")
                viewModelScope.launch {
                    val groups = groupsUseCase(departmentId)
                    mutableState.update { it.copy(groups = groups) }
                }
            }

            is SearchQueryChanged -> {
                // The query is stored in state first, so SearchOpened can re-emit it later.
                mutableState.update { it.copy(searchQuery = intent.query) }
                // The emit runs in a coroutine because emitting to a shared flow is a suspending
                // call.
                viewModelScope.launch { searchQueries.emit(intent.query) }
            }

            is SearchOpened -> {
                analytics.logFeatureEvent("URS_SEARCH_SCREEN_OPENED-URSDevices")
                mutableState.update { it.copy(isSearchOpen = true) }
                // Re-emitting the stored query runs the server search again whenever search opens,
                // even if the query has not changed.
                viewModelScope.launch { searchQueries.emit(currentState.searchQuery) }
            }

            is DeviceClicked -> {
                val params = mapOf("deviceId" to intent.deviceId)
                analytics?.logEventWithParams("URS_DEVICE_DETAIL_VIEWED-URSDevices", params)
                analytics.logFeatureEvent("URS_PAGE_DEVICE_DETAIL-FeatureCount")
                val targetScreen = OpenDeviceDetail(intent.deviceId)
                viewModelScope.launch { sendEffect(targetScreen) }
            }

            is IdentifyDevice -> {
                // An id that is not in the last loaded list is ignored without any feedback.
                val device = devicesById[intent.deviceId]
                if (device != null) {
                    // Identify prefers deviceKey and falls back to computerId. For example, a
                    // blank deviceKey with computerId c9 identifies c9.
                    val targetKey = device.deviceKey.ifBlank { device.computerId }
                    if (targetKey.isBlank()) {
                        val error = ShowSnackBar(context.getString(R.string.device_list_error_identify))
                        viewModelScope.launch { sendEffect(error) }
                    } else {
                        viewModelScope.launch { identifyDeviceUseCase(targetKey, intent.deviceId) }
                    }
                }
            }

            is PowerOnDevice -> {
                // As with identify, an unknown id does nothing.
                val device = devicesById[intent.deviceId]
                if (device != null) {
                    // Power on uses the opposite preference to identify: computerId first, then
                    // deviceKey.
                    val targetKey = device.computerId.ifBlank { device.deviceKey }
                    if (targetKey.isBlank()) {
                        val error = ShowSnackBar(context.getString(R.string.device_list_error_power_on_key))
                        viewModelScope.launch { sendEffect(error) }
                    } else {
                        viewModelScope.launch { powerApi.powerOn(targetKey, intent.deviceId, device) }
                    }
                }
            }

            is GroupSelected -> {
                analytics?.logEventWithParams("URS_GROUP_SELECTED-URSDevices", mapOf("groupName" to intent.groupName))
                mutableState.update {
                    it.copy(selectedGroupName = intent.groupName, selectedGroupId = intent.groupId)
                }
                // State is updated before the reload, and the group id is also passed explicitly
                // to the load.
                loadDevices(groupId = intent.groupId)
            }

            is SetDefaultGroup -> {
                val allGroups = context.getString(R.string.device_groups_all)
                val noGroup = context.getString(R.string.device_no_group)
                val groupName = intent.groupName
                val trimmedName = groupName?.trim()
                // "All groups" and the ungrouped variants clear the default group
                val isRealGroup = intent.groupId != null && groupName != null && !groupName.isBlank() &&
                        trimmedName != null && trimmedName.isNotEmpty() &&
                        !trimmedName.equals(allGroups, ignoreCase = true) &&
                        !trimmedName.equals(noGroup, ignoreCase = true) &&
                        !trimmedName.equals("Ungrouped", ignoreCase = true) &&
                        !trimmedName.equals("Un-grouped", ignoreCase = true) &&
                        !trimmedName.equals("Un grouped", ignoreCase = true)
                // For example, the name " Un grouped " trims to "Un grouped", which matches an
                // excluded name, so both the id and the name become null and the default group is
                // cleared.
                val defaultGroupId = if (isRealGroup) intent.groupId else null
                val defaultGroupName = if (isRealGroup) groupName else null
                // The event is logged only when the stored default group id actually changes, and
                // the attribute records whether it was cleared.
                if (defaultGroupId != currentState.defaultGroupId) {
                    analytics.logEventWithAttributes(
                        "URS_SET_DEFAULT_GROUP-URSDevices",
                        "IsCleared" to (defaultGroupId == null),
                    )
                }
                // On an Android SharedPreferences editor, putString with a null value removes the
                // key, so clearing the default erases both saved entries.
                appInfo.prefs.edit().putString("default_group_id", defaultGroupId).apply()
                appInfo.prefs.edit().putString("default_group_name", defaultGroupName).apply()
                mutableState.update { it.copy(defaultGroupId = defaultGroupId) }
            }

            is OpenGroupList -> {
                analytics.logFeatureEvent("URS_PAGE_GROUP_LIST-FeatureCount")
                viewModelScope.launch { sendEffect(ShowGroupList) }
            }

            is OpenFilter -> {
                analytics.logFeatureEvent("URS_PAGE_ALL_DEVICE_FILTER_STATUS-FeatureCount")
                analytics.logFeatureEvent("URS_PAGE_ALL_DEVICE_FILTER_OSTYPE-Feature_Count")
                viewModelScope.launch { sendEffect(ShowFilterSheet) }
            }

            is SearchPerformed -> {
                analytics?.logEvent("URS_SEARCH_PERFORMED-URSDevices")
                viewModelScope.launch { sendEffect(ShowSearch) }
            }

            is TotalCountTapped -> {
                analytics.logEventWithAttributes(
                    "URS_TOTAL_COUNT_TAPPED-URSDevices",
                    "Tab" to currentState.selectedTab.name,
                )
                // No count is fetched for the recent tab, and repeated taps are ignored while a
                // fetch is loading or after counts are already shown.
                if (currentState.selectedTab != DeviceTab.RECENT &&
                    !currentState.isTotalCountLoading && !currentState.isTotalCountShown
                ) {
                    mutableState.update { it.copy(isTotalCountLoading = true, totalCountFailed = false) }
                    // Matching loadDevices, only the devices tab passes its group to the count
                    // request.
                    val groupId = if (currentState.selectedTab == DeviceTab.DEVICES) currentState.selectedGroupId else null
                    viewModelScope.launch {
                        when (val result = deviceCountRepository.refreshTotalCount(groupId)) {
                            is ApiResult.Success -> {
                                // A successful result with null data shows all three counts as 0.
                                val counts = result.data
                                mutableState.update {
                                    it.copy(
                                        onlineCount = counts?.online ?: 0,
                                        offlineCount = counts?.offline ?: 0,
                                        totalCount = counts?.total ?: 0,
                                        isTotalCountLoading = false,
                                        isTotalCountShown = true,
                                    )
                                }
                            }
                            is ApiResult.Error -> mutableState.update { it.copy(isTotalCountLoading = false, totalCountFailed = true) }
                        }
                    }
                }
            }

            is DeployTapped -> {
                analytics?.logEvent("URS_DEPLOY_TAPPED-URSDevices")
                fetchDeployLinkIfNeeded()
                viewModelScope.launch { sendEffect(ShowDeployOptions) }
            }

            is TabSelected -> {
                val tab = intent.tab
                // Both `when` expressions must cover every DeviceTab, so adding a tab forces both
                // event name tables to be extended.
                val pageEvent = when (tab) {
                    DeviceTab.DEVICES -> "URS_PAGE_ALL_DEVICES-FeatureCount"
                    DeviceTab.RECENT -> "URS_PAGE_RECENT_DEVICES-FeatureCount"
                    DeviceTab.FAVORITES -> "URS_PAGE_FAVOURITE_DEVICES-FeatureCount"
                }
                analytics?.logEvent(pageEvent)
                val featureEvent = when (tab) {
                    DeviceTab.DEVICES -> "URS_PAGE_ALL_DEVICES-FeatureCount"
                    DeviceTab.RECENT -> "URS_PAGE_RECENT_DEVICE-FeatureCount"
                    DeviceTab.FAVORITES -> "URS_PAGE_FAVORITES_DEVICE-FeatureCount"
                }
                analytics.logFeatureEvent(featureEvent)
                // This resets the same fields that loadDevices resets and also sets selectedTab,
                // so the tab change is in state before the load starts.
                mutableState.update {
                    it.copy(
                        onlineCount = 0,
                        offlineCount = 0,
                        totalCount = 0,
                        isTotalCountLoading = false,
                        totalCountFailed = false,
                        isTotalCountShown = false,
                        selectedTab = intent.tab,
                        cachedTabs = it.cachedTabs - intent.tab,
                    )
                }
                loadDevices(tab = tab)
            }

            is FilterApplied -> {
                analytics?.logEventWithParams(
                    "URS_FILTER_APPLIED-URSDevices",
                    mapOf("status" to (intent.status ?: ""), "os" to (intent.os ?: "")),
                )
                mutableState.update {
                    // Changing a filter invalidates every tab's cached entry, not just the current
                    // tab's.
                    it.copy(statusFilter = intent.status, osFilter = intent.os, cachedTabs = emptyMap())
                }
                loadDevices(status = intent.status, os = intent.os)
            }

            is SortApplied -> {
                val ascending = intent.ascending
                analytics?.logEventWithParams(
                    "URS_SORT_APPLIED-URSDevices",
                    mapOf("sortBy" to intent.sortBy, "ascending" to ascending),
                )
                // The sort order is saved and the notifier is informed before state changes and
                // the list reloads.
                appInfo.saveSortOrder(ascending)
                viewModelScope.launch { devicesNotifier.onSortOrderChanged(ascending) }
                // sortBy here comes from the intent, while the reload reads it from state when the
                // request is processed.
                setState { copy(sortBy = intent.sortBy, sortAscending = intent.ascending, cachedTabs = emptyMap()) }
                loadDevices(ascending = ascending)
            }

            is SortOrderToggled -> {
                // default -> ascending -> descending -> default
                val newOrder: Boolean? = when (currentState.sortAscending) {
                    null -> true
                    true -> false
                    false -> null
                }
                // Moving from default to ascending with no sort key picks display_name, and
                // returning to default clears the key to null.
                val sortBy = if (newOrder != null) currentState.sortBy ?: "display_name" else null
                appInfo.saveSortOrder(newOrder)
                // The notifier hears only about ascending or descending, never about the return to
                // default, although the saved preference is still updated.
                if (newOrder != null) viewModelScope.launch { devicesNotifier.onSortOrderChanged(newOrder) }
                analytics?.logEventWithParams(
                    "URS_SORT_APPLIED-URSDevices",
                    mapOf("ascending" to (newOrder?.toString() ?: "default")),
                )
                mutableState.update {
                    it.copy(sortBy = sortBy, sortAscending = newOrder, cachedTabs = emptyMap())
                }
                loadDevices(ascending = newOrder)
            }

            is Refresh -> {
                analytics.logEventWithAttributes(
                    "URS_REFRESH_TAPPED-URSDevices",
                    "Tab" to currentState.selectedTab.name,
                )
                // This branch only resets the counters and the cached tabs; it publishes no new
                // load request.
                mutableState.update {
                    it.copy(
                        onlineCount = 0,
                        offlineCount = 0,
                        totalCount = 0,
                        isTotalCountLoading = false,
                        totalCountFailed = false,
                        isTotalCountShown = false,
                        cachedTabs = emptyMap(),
                    )
                }
            }

            is MessageRequested -> {
                val message = ShowToast(intent.message)
                viewModelScope.launch { sendEffect(message) }
            }

            is DeviceActionRequested -> {
                val deviceId = intent.deviceId
                val action = intent.action
                // For an id missing from the cache, an empty computerId is still passed to the
                // action.
                val computerId = devicesById[deviceId]?.computerId ?: ""
                // Any action string not listed, including one in different letter case, gets the
                // generic system-action label.
                val actionLabel = when (action) {
                    "logoff" -> context.getString(R.string.device_action_logoff)
                    "hibernate" -> context.getString(R.string.device_action_hibernate)
                    "shutdown" -> context.getString(R.string.device_action_shutdown)
                    "lock" -> context.getString(R.string.device_action_lock)
                    "restart" -> context.getString(R.string.device_action_restart)
                    else -> context.getString(R.string.device_action_system)
                }
                viewModelScope.launch {
                    deviceActionUseCase.perform(action, computerId, deviceId, actionLabel)
                }
            }

            // The list's delete work (ReplyMessageEffect event 0): delete, then a banner and a reload.
            is DeleteDevice -> viewModelScope.launch { ReplyMessageEffect(this@DeviceViewModel, intent.deviceId, 0).invoke(this) }

            is RenameDevice -> viewModelScope.launch { if (renameDeviceUseCase(intent.deviceId, intent.name) is ApiResult.Success<*>) loadDevices() }

            is ActionTapped -> {
                val action = intent.action
                analytics?.logEventWithParams(
                    "URS_ACTION_TAPPED-URSDevices",
                    mapOf("deviceId" to intent.deviceId, "action" to action),
                )
                // Other action strings are covered by the general event logged above and get no
                // page event.
                when (action) {
                    "notes" -> analytics.logFeatureEvent("URS_PAGE_DEVICE_NOTES-FeatureCount")
                    "rename" -> {
                        analytics.logFeatureEvent("URS_PAGE_RENAME_DEVICE-FeatureCount")
                        analytics.logActionEvent("URS_RENAME_ACTION-URSDevices", null)
                    }
                    "delete" -> {
                        analytics.logFeatureEvent("URS_PAGE_DELETE_DEVICE-FeatureCount")
                        analytics.logActionEvent("URS_DELETE_ACTION-URSDevices", null)
                    }
                }
            }

            is ConnectTapped -> {
                val device = devicesById[intent.deviceId]
                if (device != null) {
                    val os = device.osType
                    val osName = osAnalyticsName(os)
                    // The checks run in order. A blocked device is always "Not Connect", and
                    // Android, iOS and ChromeOS devices are "Connect" even when offline. For
                    // example, an offline Windows device that can power on is labelled "Power On".
                    val connectLabel = when {
                        device.isBlocked -> "Not Connect"
                        os == OsType.ANDROID || os == OsType.IOS || os == OsType.CHROMEOS -> "Connect"
                        device.canPowerOn -> "Power On"
                        device.isOnline -> "Connect"
                        else -> "Not Connect"
                    }
                    analytics.logConnectTapped(osName, connectLabel)
                }
            }

            is SearchResultTapped -> {
                analytics.logFeatureEvent("URS_SEARCH_RESULT_TAPPED-URSDevices")
                analytics.logFeatureEvent("URS_PAGE_DEVICE_DETAIL-FeatureCount")
            }

            is DeviceEventTapped -> analytics.logDeviceEvent(intent.event)

            is ActionConfirmCancelled -> analytics.logEventWithAttributes(
                "URS_ACTION_CONFIRM_CANCELLED-URSDevices",
                "Action" to intent.action,
            )

            is FilterOptionSelected -> {
                // Options are matched exactly, including case, so an option such as "windows" logs
                // nothing.
                val evtKey = when (intent.option) {
                    "Online" -> "URS_PAGE_ALL_DEVICE_FILTER_STATUS_ONLINE-FeatureCount"
                    "Offline" -> "URS_PAGE_ALL_DEVICE_FILTER_STATUS_OFFLINE-FeatureCount"
                    "Windows" -> "URS_PAGE_ALL_DEVICE_FILTER_OSTYPE_WINDOWS-FeatureCount"
                    "Mac" -> "URS_PAGE_ALL_DEVICE_FILTER_OSTYPE_MAC-FeatureCount"
                    "Linux" -> "URS_PAGE_ALL_DEVICE_FILTER_OSTYPE_LINUX-FeatureCount"
                    "iOS" -> "URS_PAGE_ALL_DEVICE_FILTER_OSTYPE_IOS-FeatureCount"
                    "Android" -> "URS_PAGE_ALL_DEVICE_FILTER_OSTYPE_ANDROID-FeatureCount"
                    "ChromeOS" -> "URS_PAGE_ALL_DEVICE_FILTER_OSTYPE_CHROMEOS-FeatureCount"
                    else -> null
                }
                evtKey?.let { analytics.logFeatureEvent(it) }
            }

            is FilterSelectAll -> analytics.logEventWithAttributes(
                "URS_FILTER_SELECT_ALL_TAPPED-URSDevices",
                "Section" to intent.section,
            )

            is FilterClearAll -> analytics.logFeatureEvent("URS_FILTER_CLEAR_ALL_TAPPED-URSDevices")

            is DeployOptionTapped -> {
                // Unrecognised deploy options are not logged.
                val evtKey = when (intent.option) {
                    "email" -> "URS_DEPLOY_EMAIL_TAPPED-URSDevices"
                    "share" -> "URS_DEPLOY_SHARE_TAPPED-URSDevices"
                    "share_via_apps" -> "URS_DEPLOY_SHARE_VIA_APPS_TAPPED-URSDevices"
                    "copy_link" -> "URS_DEPLOY_COPY_LINK_TAPPED-URSDevices"
                    "open_link" -> "URS_DEPLOY_OPEN_LINK_TAPPED-URSDevices"
                    else -> null
                }
                evtKey?.let { analytics.logFeatureEvent(it) }
            }

            is LoadDeviceNotes -> viewModelScope.launch { deviceNotesUseCase(intent.deviceId) }

            is LoadDeployLink -> fetchDeployLinkIfNeeded()
        }
    }

    /**
     * Builds the starting state from saved preferences and license checks.
     */
    override fun initialState(): DeviceInfo {
        val defaultGroupId = appInfo.prefs.getString("default_group_id", null)
        val prefs = appInfo.prefs
        val defaultGroupName = prefs.getString("default_group_name", null) ?: "All Groups"
        // An int of 0 is read as descending and 1 as ascending; any other value, including the
        // missing-key default of -1, means no saved order.
        val savedSortOrder = when (prefs.getInt("devices_sort_pref", -1)) {
            0 -> false
            1 -> true
            else -> null
        }
        // The saved preference is read through getInt, so a missing value becomes false here
        // rather than staying null.
        val ascending = savedSortOrder ?: false
        val wolSupported = appInfo.isWakeOnLanEnabled()
        val canAccessAuthTab = appInfo.hasPaidEdition() || appInfo.isTrial()
        val isPaidEdition = appInfo.isSuperAdmin()
        // Kotlin's String?.equals returns false for a null receiver, so missing edition entries do
        // not count as FREE. A trial account never shows the footer.
        val showUpsellFooter = !appInfo.isTrial() &&
                (appInfo.getLicenseType().equals("FREE", ignoreCase = true) ||
                        prefs.getString("rs_edition", null).equals("FREE", ignoreCase = true) ||
                        prefs.getString("ra_edition", null).equals("FREE", ignoreCase = true))
        // This uses the same checks as the footer, except that an AUTH license also qualifies.
        val showCpaaSTab = !appInfo.isTrial() &&
                (appInfo.getLicenseType().equals("FREE", ignoreCase = true) ||
                        appInfo.getLicenseType().equals("AUTH", ignoreCase = true) ||
                        prefs.getString("rs_edition", null).equals("FREE", ignoreCase = true) ||
                        prefs.getString("ra_edition", null).equals("FREE", ignoreCase = true))
        // The constructor is called with positional arguments, so their order must follow
        // DeviceListState's parameter order. The saved default group id is passed in two
        // positions.
        return DeviceInfo(
            emptyList(),
            emptyList(),
            defaultGroupName,
            defaultGroupId,
            "",
            false,
            false,
            defaultGroupId,
            0,
            0,
            0,
            false,
            false,
            false,
            DeviceTab.DEVICES,
            null,
            null,
            "display_name",
            ascending,
            null,
            false,
            false,
            false,
            false,
            0,
            showUpsellFooter,
            showCpaaSTab,
            canAccessAuthTab,
            isPaidEdition,
            emptyMap(),
            wolSupported,
        )
    }

    /**
     * Used by both DeployTapped and LoadDeployLink. It starts at most one fetch at a time and
     * skips the fetch once a non-blank link is held.
     */
    fun fetchDeployLinkIfNeeded() {
        val current = currentState.deployLink
        // This reads as (link non-blank) or (already loading), so a null or blank link is fetched
        // again on the next call.
        if (current != null && !current.isBlank() || currentState.isDeployLinkLoading) {
            return
        }
        // The loading flag is set before the coroutine starts, so a second call made right after
        // this one returns early.
        mutableState.update { it.copy(isDeployLinkLoading = true, showDeployError = false) }
        viewModelScope.launch {
            val link = deployLinkUseCase.getDeployLink(appInfo.getDepartmentId())
            // A null result is stored as is and clears the loading flag, which lets a later call
            // try again.
            mutableState.update { it.copy(deployLink = link, isDeployLinkLoading = false) }
        }
    }

    /**
     * Maps one DeviceSummary to a PowerOnRequest by choosing an id, a display name, an online or
     * blocked status, an OS type and power-on ability. Any exception thrown here is caught per
     * item by mapComputers.
     */
    fun toDevice(computer: DeviceSummary): PowerOnRequest {
        var id = computer.deviceId ?: ""
        val status = computer.status
        val info: TeamComputer? = computer.computerInfo
        // computerId falls back from computerId to resourceId and then to an empty string.
        val computerId = computer.computerId ?: computer.resourceId ?: ""
        val agentId = computer.agentId ?: ""
        // deviceKey is computed before id is replaced, so it is the raw device id or, when that is
        // blank, the agent id.
        val deviceKey = if (id.isBlank()) agentId else id
        // For example, with no device id, computerId c1 and agentId a1, the id becomes c1 and the
        // deviceKey becomes a1. When all three are blank, the id is synthetic and the deviceKey is
        // empty.
        if (id.isBlank()) {
            id = if (!computerId.isBlank()) {
                computerId
            } else if (agentId.isBlank()) {
                "device_synthetic_" + syntheticIdCounter.incrementAndGet()
            } else {
                agentId
            }
        }

        val agentInfo = computer.agentInfo
        // The first non-null candidate wins, even when it is blank, so a blank displayName stops
        // the search and is handled by the fallback below.
        val rawName = computer.displayName
            ?: computer.deviceName
            ?: computer.name
            ?: computer.machineName
            ?: computer.hostName
            ?: info?.displayName
            ?: info?.deviceName
            ?: info?.name
            ?: info?.machineName
            ?: info?.hostName
            ?: agentInfo?.displayName
            ?: agentInfo?.name
            ?: agentInfo?.machineName
            ?: agentInfo?.hostName
            ?: deviceKey
        // A name that is blank after trimming becomes the deviceKey, or "Unknown device" when the
        // key is also blank.
        var displayName = rawName.trim()
        if (displayName.isBlank()) {
            displayName = if (deviceKey.isBlank()) "Unknown device" else deviceKey
        }

        // A numeric status code takes precedence over any status text.
        val statusCode = info?.statusCode
        val statusText = info?.status ?: status ?: (computer.statusJson as? JsonPrimitive)?.contentOrNull
        // For example, a code of 1 means online. Without a code, the text " In_Session "
        // lower-cases and trims to in_session, which also counts as online.
        val isOnline = if (statusCode != null) {
            statusCode == 1
        } else if (statusText != null) {
            val normalizedStatus = statusText.lowercase(Locale.ROOT).trim()
            normalizedStatus == "online" || normalizedStatus == "waiting" || normalizedStatus == "in_session"
        } else {
            false
        }
        // Blocked means a code of 3 or status text equal to "blocked" in any case. Unlike
        // isOnline, this check does not read statusJson.
        val isBlocked = if (statusCode != null && statusCode == 3) {
            true
        } else {
            (info?.status ?: status).equals("blocked", ignoreCase = true)
        }

        val osInfo = computer.osInfo
        // The OS source prefers osInfo.type, then the top-level osName, then osInfo.name.
        val osType = PlatformUtils.parseOsType(osInfo?.type ?: computer.osName ?: osInfo?.name)
        val macAddress = computer.networkInfo?.macAddress ?: computer.macAddress
        // wolSupported is read from the current state at mapping time.
        val canPowerOn = PlatformUtils.canPowerOn(osType, isOnline, isBlocked, macAddress, currentState.wolSupported)
        val groupName = computer.groupName ?: context.getString(R.string.device_no_group)
        // A text value that does not parse as a Long gives a null lastOnline.
        val lastOnline = computer.lastOnline ?: computer.lastOnlineText?.toLongOrNull()
        return PowerOnRequest(
            id,
            deviceKey,
            computerId,
            displayName,
            osType,
            isOnline,
            isBlocked,
            canPowerOn,
            groupName,
            lastOnline,
        )
    }

    /**
     * Malformed entries are skipped rather than failing the whole list, so the result can be
     * shorter than the input. The index in each log message is the position in the input list.
     */
    fun mapComputers(computers: List<DeviceSummary>): ArrayList<PowerOnRequest> {
        val devices = ArrayList<PowerOnRequest>()
        computers.forEachIndexed { index, computer ->
            val mapped = runCatching { toDevice(computer) }
            val err = mapped.exceptionOrNull()
            if (err != null) {
                analytics?.error(
                    "UnattendedViewModel",
                    "mapComputers: skipping malformed device #$index: ${err.message}",
                )
            }
            mapped.getOrNull()?.let { devices.add(it) }
        }
        return devices
    }

    /**
     * Sends an event with the error as a parameter and also writes an error log line.
     */
    fun logFailure(eventName: String, error: String?) {
        val attrs = mapOf("error" to (error ?: ""))
        analytics?.logEventWithParams(eventName, attrs)
        // A null error becomes "" in the event parameters but appears as the text null in this log
        // line.
        analytics?.error("UnattendedViewModel", "$eventName: $error")
    }

    /**
     * Entries are only added or overwritten here; only loadDevices clears the map, so repeated
     * emissions for one request accumulate entries.
     */
    fun cacheDevices(devices: List<PowerOnRequest>) {
        for (device in devices) {
            // When two devices share an id, the later one replaces the earlier one in the cache.
            devicesById[device.id] = device
        }
    }

    /* The names ReplyMessageEffect (this screen's delete, groups, search and deploy-mail work) reads. */
    internal val checkBottomSheetBackgroundColor: Context get() = context
    internal val scrimColor: AnalyticsLogger? get() = analytics
    internal val observeChatList: AppInfoProvider get() = appInfo
    internal val loggedInEmail: DeleteDeviceUseCase get() = deleteDeviceUseCase
    internal val groupsRepository: GetDeviceGroupsUseCase get() = groupsUseCase
    internal val searchRepository: RenameDeviceUseCase get() = renameDeviceUseCase
    internal val deployRepository: DeviceActionUseCase get() = deviceActionUseCase
    /**
     * Both effect forwarders send their effect through sendEffect in the same way.
     */
    internal suspend fun emitTick(effect: Any) = sendEffect(effect)
    internal suspend fun emitRefresh(effect: Any) = sendEffect(effect)
    internal fun reset() = loadDevices()
    /**
     * Items go through mapComputers, so malformed entries are dropped and logged.
     */
    internal fun orgId(items: List<DeviceSummary>): ArrayList<PowerOnRequest> = mapComputers(items)
    /**
     * This writes the list into state only and leaves devicesById unchanged.
     */
    internal fun setDevices(devices: List<PowerOnRequest>) = mutableState.update { it.copy(devices = devices) }

    /**
     * The companion's functions are pure helpers that use no view model state.
     */
    companion object {

        /** ReplyMessageEffect's call form of [filterAndSortDevices]: group, os types, statuses, sort key, direction. */
        fun filter(
            devices: ArrayList<PowerOnRequest>, group: String, osTypes: String?, statuses: String?, sortBy: String?, ascending: Boolean?,
        ): List<PowerOnRequest> = filterAndSortDevices(devices, group, statuses, osTypes, sortBy, ascending)

        /** Local group/status/os filtering and sorting of an already loaded device list. */
        fun filterAndSortDevices(
            devices: ArrayList<PowerOnRequest>,
            group: String,
            statuses: String?,
            osTypes: String?,
            sortBy: String?,
            ascending: Boolean?,
        ): List<PowerOnRequest> {
            // Filtering keeps the input order; sorting only happens afterwards.
            val result = ArrayList<PowerOnRequest>()
            for (device in devices) {
                // "All Groups", compared case-insensitively, keeps every device; any other value
                // keeps only devices whose groupName matches ignoring case.
                if (!group.equals("All Groups", ignoreCase = true) &&
                    !device.groupName.equals(group, ignoreCase = true)
                ) {
                    continue
                }
                // A null or blank status filter skips this check entirely.
                if (statuses != null && !statuses.isBlank()) {
                    val selected = statuses.split(",").map { it.trim().lowercase(Locale.ROOT) }.toSet()
                    // For example, the filter "Online, blocked" becomes {online, blocked}. An
                    // offline, blocked device then matches only through "blocked", because
                    // "offline" requires the device not to be blocked.
                    val matches = (device.isOnline && "online" in selected) ||
                            (!device.isOnline && !device.isBlocked && "offline" in selected) ||
                            (device.isBlocked && "blocked" in selected)
                    if (!matches) continue
                }
                // The OS filter is compared against the lower-case names below, so an entry such
                // as "macos" must first go through normalizeOsFilter.
                if (osTypes != null && !osTypes.isBlank()) {
                    val selected = osTypes.split(",").map { it.trim().lowercase(Locale.ROOT) }.toSet()
                    val osName = when (device.osType) {
                        OsType.WINDOWS -> "windows"
                        OsType.MAC -> "mac"
                        OsType.LINUX -> "linux"
                        OsType.ANDROID -> "android"
                        OsType.IOS -> "ios"
                        OsType.CHROMEOS -> "chromeos"
                    }
                    if (osName !in selected) continue
                }
                result.add(device)
            }
            // With no direction or no sort key, the filtered list is returned unsorted.
            if (ascending != null && sortBy != null) {
                // sortedWith is stable. Ascending status puts offline devices first, and a missing
                // lastOnline sorts as 0, which makes it the oldest. display_name and unknown keys
                // return the filtered order in either direction.
                val sorted = when (sortBy) {
                    "status" -> result.sortedWith(compareBy<PowerOnRequest> { it.isOnline })
                    "group_name" -> result.sortedWith(compareBy<PowerOnRequest> { it.groupName.lowercase(Locale.ROOT) })
                    "last_online" -> result.sortedWith(compareBy<PowerOnRequest> { it.lastOnline ?: 0L })
                    "display_name" -> return result
                    else -> return result
                }
                // The descending order is the reverse of the ascending sort.
                return if (ascending) sorted else sorted.reversed()
            }
            return result
        }

        /** Lower-cases a comma separated os filter and maps "macos"/"chrome os" to the list's os names. */
        fun normalizeOsFilter(osFilter: String?): String? {
            // A null or blank filter returns null, which filterAndSortDevices treats as no OS
            // filter.
            if (osFilter != null && !osFilter.isBlank()) {
                val osNames = osFilter.split(",").map { it.trim().lowercase(Locale.ROOT) }
                // For example, "MacOS, Chrome OS,Linux" becomes "mac,chromeos,linux", with the
                // whitespace around commas removed.
                return osNames.map {
                    when (it) {
                        "macos" -> "mac"
                        "chrome os" -> "chromeos"
                        else -> it
                    }
                }.joinToString(",")
            }
            return null
        }
    }
}
