/*
 * Backs the unattended remote devices screen by turning UI events into state updates, one-shot
 * effects and background loads. handleEvents is the single entry point: simple navigation events
 * become effects, and data events start coroutines that call the injected use cases and copy their
 * results into the state. The group id, sort order and OS/status filters stored in state are read
 * again by later reloads, so after delete, rename or a filter change the list is refetched with
 * the same parameters. Each of the three list loads keeps its own Job, and a new request cancels
 * the previous one of the same kind.
 */
package com.zoho.assist.ui.compose.devices.presentation.viewmodel

import android.content.SharedPreferences
import com.zoho.assist.AssistApplication
import com.zoho.assist.network.device_details.ComputerDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.AddDeviceEffect
import unnamed.AnalyticsParams
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import com.zoho.assist.ui.compose.core.base.BaseViewModel
import unnamed.ClearAllData
import unnamed.ConfirmDeleteClicked
import unnamed.ConnectDeviceEffect
import unnamed.CreateNewGroup
import unnamed.CreateNewGroupEffect
import unnamed.DeleteDeviceCompleted
import unnamed.DeleteDeviceEffect
import unnamed.DeleteDeviceState
import unnamed.DeleteUrsDeviceUseCase
import unnamed.GetAllUrsDevicesUseCase
import unnamed.GetFavoriteUrsDevicesUseCase
import unnamed.GetRecentUrsDevicesUseCase
import unnamed.GetSearchUrsDevicesUseCase
import unnamed.GetSortPreferenceUseCase
import unnamed.GetUrsDeviceCountUseCase
import unnamed.GetUrsGroupsUseCase
import unnamed.LoadOnGoingSession
import unnamed.LoadOnGoingSessionEffect
import unnamed.LoadPreviousDeviceListing
import unnamed.LoadPreviousDeviceListingEffect
import unnamed.LoadURSDeviceAfterRefresh
import unnamed.LongPressLeftEffect
import unnamed.OnAddDeviceClicked
import unnamed.OnConnectDeviceClicked
import unnamed.OnDeleteDeviceClicked
import unnamed.OnDeviceCountReceived
import unnamed.OnLoadDeviceCount
import unnamed.OnLoadDeviceOfFilterSelected
import unnamed.OnLoadFavoriteDevice
import unnamed.OnLoadGroupList
import unnamed.OnLoadRecentDevice
import unnamed.OnLoadURSDeviceList
import unnamed.OnLongPressLeft
import unnamed.OnRenameDeviceClicked
import unnamed.OnSearchQueryChanged
import unnamed.RefreshDevicesEffect
import unnamed.RenameDeviceClicked
import unnamed.RenameDeviceCompleted
import unnamed.RenameDeviceEffect
import unnamed.RenameDeviceState
import unnamed.RenameUrsDeviceUseCase
import unnamed.UpdateAscendingSetting
import unnamed.UpdateDeviceInListing
import unnamed.UpdateSortPreferenceUseCase
import unnamed.UrsDeviceEffect
import unnamed.UrsDeviceEvent
import unnamed.UrsDeviceState

@HiltViewModel
class URSDeviceVM @Inject constructor(
    val getAllURSDevices: GetAllUrsDevicesUseCase,
    val getURSDeviceCount: GetUrsDeviceCountUseCase,
    val getRecentURSDevices: GetRecentUrsDevicesUseCase,
    val getFavoriteURSDevices: GetFavoriteUrsDevicesUseCase,
    val getURSGroups: GetUrsGroupsUseCase,
    val getSearchURSDevices: GetSearchUrsDevicesUseCase,
    val getSortPreference: GetSortPreferenceUseCase,
    val updateSortPreference: UpdateSortPreferenceUseCase,
    val renameURSDevice: RenameUrsDeviceUseCase,
    val deleteURSDevice: DeleteUrsDeviceUseCase,
) : BaseViewModel<UrsDeviceEvent, UrsDeviceState, UrsDeviceEffect>() {

    /**
     * Delay in milliseconds after the last query change before a search runs.
     */
    val searchDebounceTime = 500L
    /**
     * Each Job field below holds the latest coroutine of one kind, so that the next request of
     * that kind can cancel it before starting its own.
     */
    private var searchJob: Job? = null
    private var loadDevicesJob: Job? = null
    private var loadRecentDevicesJob: Job? = null
    private var loadFavoriteDevicesJob: Job? = null

    /**
     * isLoading starts true and is set false by whichever load finishes first, since every loader
     * below sets isLoading to false.
     */
    override fun setInitialState() = UrsDeviceState(
        isLoading = true,
        query = "",
        deleteState = DeleteDeviceState.INITIAL,
        renameState = RenameDeviceState.INITIAL
    )

    override fun handleEvents(event: UrsDeviceEvent) {
        when (event) {
            LoadPreviousDeviceListing -> {
                setEffect { LoadPreviousDeviceListingEffect }
            }
            LoadOnGoingSession -> {
                setEffect { LoadOnGoingSessionEffect }
            }
            is OnLoadDeviceCount -> {
                // Unlike the recent and favourite loads, a null status filter stays null here
                // instead of becoming "all", and the filters come from state, not from the event.
                loadDeviceCount(
                    event.departmentId,
                    event.groupId,
                    viewState.value.selectedStatusList?.joinToString(","),
                    viewState.value.selectedOSList ?: emptyList()
                )
            }
            is OnLoadRecentDevice -> {
                // A status list of ["online","offline"] becomes "online,offline"; with no list the
                // use case receives "all".
                val userStatus = event.userStatus?.joinToString(",") ?: "all"
                // The sort flag is always true for this event, whatever sort order the state
                // holds.
                loadRecentURSDevices(
                    true,
                    userStatus,
                    event.osList ?: emptyList(),
                    event.departmentId
                )
            }
            is OnLoadFavoriteDevice -> {
                val userStatus = event.userStatus?.joinToString(",") ?: "all"
                loadFavoriteURSDevices(
                    true,
                    userStatus,
                    event.osList ?: emptyList(),
                    event.departmentId
                )
            }
            CreateNewGroup -> {
                setEffect { CreateNewGroupEffect }
            }
            OnLongPressLeft -> {
                setEffect { LongPressLeftEffect }
            }
            is OnLoadURSDeviceList -> {
                // Worked out before setState because setState overwrites groupId. With group "1"
                // loaded and the event carrying "2", this is true; on the very first load
                // deviceList is null, so it is false and the null check below triggers the load
                // instead.
                val isGroupChanged =
                    currentState.groupId != event.groupId && currentState.deviceList != null
                setState {
                    // Keep the previously selected group when the new id is not among the loaded groups
                    val group = groupsList?.find { it.groupId == event.groupId } ?: selectedGroup
                    copy(selectedGroup = group, groupId = event.groupId)
                }
                // Re-sending the same group while a list is already loaded does not refetch.
                if (isGroupChanged || currentState.deviceList == null) {
                    loadURSDevices(
                        event.groupId,
                        viewState.value.isAscending,
                        viewState.value.selectedOSList,
                        viewState.value.selectedStatusList
                    )
                }
            }

            is LoadURSDeviceAfterRefresh -> {
                setEffect {
                    RefreshDevicesEffect
                }
            }

            is OnSearchQueryChanged -> {
                // Debounce: typing "ab" and then "abc" within 500 ms cancels the first job during
                // its delay, so only "abc" is searched. The query itself is stored at once so the
                // text field is not held back.
                searchJob?.cancel()
                setState { copy(query = event.query) }
                searchJob = viewModelScope.launch {
                    delay(searchDebounceTime)
                    val resultList = getSearchURSDevices(searchQuery = event.query)
                    setState {
                        copy(
                            searchResult = resultList,
                            isLoading = false
                        )
                    }
                }
            }

            is OnDeviceCountReceived -> {
                setState {
                    copy(
                        totalCount = event.computer?.totalCount,
                        onlineCount = event.computer?.onlineCount,
                        offlineCount = event.computer?.offlineCount
                    )
                }
            }

            is OnDeleteDeviceClicked -> {
                setEffect { DeleteDeviceEffect(event.computer) }
            }

            is OnAddDeviceClicked -> {
                setEffect { AddDeviceEffect }
            }

            is OnRenameDeviceClicked -> {
                setEffect {
                    RenameDeviceEffect(
                        event.computer
                    )
                }
            }

            is UpdateAscendingSetting -> {
                updateSortPreference(event.isAscending)
            }

            is OnConnectDeviceClicked -> {
                // Mode 0 is Context.MODE_PRIVATE. The flag defaults to true, so the analytics
                // event is sent on the first connect after install and never again once the flag
                // is written false.
                val sharedPreferences: SharedPreferences =
                    AssistApplication.getAppContext().getSharedPreferences("appPrefs", 0)
                if (sharedPreferences.getBoolean("is_first_urs_session", true)) {
                    val map = HashMap<String, String>()
                    AnalyticsParams.putTimeStampAndEntry("TimeStamp", "OS", "Android", map)
                    AnalyticsTracker.trackEvent("FIRST_TIME_RS_SESSION_AFTER_FIRST_LOGIN-FeatureCount", map)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("is_first_urs_session", false)
                    // apply writes asynchronously. The connect effect below is sent whether or not
                    // the analytics branch ran.
                    editor.apply()
                }
                setEffect { ConnectDeviceEffect(event.computer, event.sessionType) }
            }

            is OnLoadDeviceOfFilterSelected -> {
                // The filters are stored in every case, so later reloads (count, refresh after
                // delete or rename) use them even when no load starts here.
                setState {
                    copy(
                        selectedOSList = event.osPlatform,
                        selectedStatusList = event.deviceStatus
                    )
                }
                // Filter applied with a list already shown: reload the main, recent and favourite
                // lists. Filter cleared before any list exists: load the sort preference, which in
                // turn loads the devices. The other two combinations only store the filters.
                if (event.isFilterApplied && currentState.deviceList != null) {
                    loadFilterList(
                        event.groupId,
                        event.osPlatform,
                        event.deviceStatus,
                        event.departmentId,
                    )
                } else if (!event.isFilterApplied && currentState.deviceList == null) {
                    loadSortPreference()
                }
            }

            is ClearAllData -> {
                // Stops a pending debounced search so it cannot write a stale result after the
                // clear.
                searchJob?.cancel()
                setState { copy(query = "", searchResult = null) }
                // Searches right away with the query read from viewState, without the debounce.
                getURSSearchDevices(searchQuery = viewState.value.query)
            }

            is OnLoadGroupList -> {
                // False on the first call, while no department is stored yet;
                // loadGroupsWithDevices still fetches then if the groups or devices are missing.
                val shouldRefresh = currentState.departmentId != null &&
                    currentState.departmentId != event.departmentId
                loadGroupsWithDevices(event.departmentId, shouldRefresh)
            }

            is ConfirmDeleteClicked -> {
                deleteDevice(event.computer)
            }

            DeleteDeviceCompleted -> {
                setState { copy(deleteState = DeleteDeviceState.INITIAL) }
            }

            is RenameDeviceClicked -> {
                renameDevice(event.computer, event.newName)
            }

            RenameDeviceCompleted -> {
                setState { copy(renameState = RenameDeviceState.INITIAL) }
            }

            is UpdateDeviceInListing -> {
                // isDeleted is passed on, but updateDeviceInListing reloads the list the same way
                // whatever its value.
                updateDeviceInListing(event.computer, event.isDeleted)
            }
        }
    }

    /**
     * Fetches the total/online/offline counts for the given department, groups and filters and
     * stores the result as deviceCount.
     */
    private fun loadDeviceCount(
        departmentID: String?,
        groupIDs: String?,
        deviceStatus: String?,
        osPlatform: List<String>
    ) {
        viewModelScope.launch {
            val state = getURSDeviceCount(departmentID, groupIDs, deviceStatus, osPlatform)
            setState {
                copy(
                    deviceCount = state,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Reloads the main list, the recent list and the favourite list with the same filters. The
     * status list is joined with commas, and an absent list becomes an empty string, not "all".
     */
    private fun loadFilterList(
        groupIDs: String?,
        selectedOSList: List<String>?,
        selectedStatus: List<String>?,
        departmentID: String?
    ) {
        loadURSDevices(
            groupIDs,
            viewState.value.isAscending,
            selectedOSList,
            selectedStatus
        )
        val userStatus = selectedStatus?.joinToString(",") ?: ""
        val osList = selectedOSList ?: emptyList()
        // A null sort flag falls back to true here, while the favourite load below receives it as
        // it is.
        loadRecentURSDevices(viewState.value.isAscending ?: true, userStatus, osList, departmentID)
        loadFavoriteURSDevices(viewState.value.isAscending, userStatus, osList, departmentID)
    }

    /**
     * Loads the device list for one group with the given sort and filters. Null filter lists
     * become empty lists before the use case call.
     */
    fun loadURSDevices(
        groupIDs: String?,
        isAscending: Boolean?,
        osPlatform: List<String>?,
        deviceStatus: List<String>?
    ) {
        AppLogger.i(
            AssistApplication.getAppContext(),
            "URS DEVICES VM --> LOAD URS DEVICES PARAMS => " +
                "GROUP ID = " + groupIDs +
                ", IS_ASCENDING = " + isAscending +
                ", OS = " + osPlatform +
                ", DEVICE STATUS = " + deviceStatus + " "
        )
        // Requests cancellation of an earlier list load so overlapping calls such as a filter
        // change and a refresh do not both keep running.
        loadDevicesJob?.cancel()
        loadDevicesJob = viewModelScope.launch {
            val updatedOsPlatform = osPlatform ?: emptyList()
            val updatedDeviceStatus = deviceStatus ?: emptyList()
            val result = getAllURSDevices(groupIDs, updatedDeviceStatus, updatedOsPlatform, isAscending)
            setState { copy(deviceList = result, isLoading = false) }
        }
    }

    private fun loadRecentURSDevices(
        isAscending: Boolean,
        userStatus: String,
        osPlatform: List<String>,
        departmentId: String?
    ) {
        AppLogger.i(
            AssistApplication.getAppContext(),
            "URS DEVICES VM --> LOAD RECENT URS DEVICES PARAMS => " +
                "SHOULD SORT = " + isAscending +
                ", OS = " + osPlatform +
                ", DEVICE STATUS = " + userStatus + " "
        )
        loadRecentDevicesJob?.cancel()
        loadRecentDevicesJob = viewModelScope.launch {
            val list = getRecentURSDevices(isAscending, userStatus, osPlatform, departmentId)
            // recentFavDeviceCount is written by both the recent and the favourite loads, so it
            // holds the size from whichever of the two finishes last; a null list gives a null
            // count.
            setState { copy(recentDeviceList = list, recentFavDeviceCount = list?.size, isLoading = false) }
        }
    }
    private fun loadFavoriteURSDevices(
        isAscending: Boolean?,
        userStatus: String,
        osPlatform: List<String>,
        departmentId: String?
    ) {
        AppLogger.i(
            AssistApplication.getAppContext(),
            "URS DEVICES VM --> LOAD FAVOURITES URS DEVICES PARAMS => " +
                "SHOULD SORT = " + isAscending +
                ", OS = " + osPlatform +
                ", DEVICE STATUS = " + userStatus + " "
        )
        loadFavoriteDevicesJob?.cancel()
        loadFavoriteDevicesJob = viewModelScope.launch {
            val list = getFavoriteURSDevices(isAscending, userStatus, osPlatform, departmentId)
            setState { copy(favoriteDeviceList = list, recentFavDeviceCount = list?.size, isLoading = false) }
        }
    }

    /**
     * Fetches groups for a department and stores only the group list, without touching
     * departmentId or isLoading.
     */
    private fun loadGroups(departmentID: String?) {
        viewModelScope.launch {
            val fetchedGroups = getURSGroups(departmentID)
            setState { copy(groupsList = fetchedGroups) }
        }
    }

    /**
     * Skips the fetch when both devices and groups are already loaded, unless shouldRefresh forces
     * it after a department change. Despite its name it fetches only groups, and stores the
     * department it fetched for so the next OnLoadGroupList can detect a change.
     */
    private fun loadGroupsWithDevices(departmentID: String?, shouldRefresh: Boolean = false) {
        if (!shouldRefresh && currentState.deviceList != null && currentState.groupsList != null) {
            return
        }
        viewModelScope.launch {
            val fetchedGroups = getURSGroups(departmentID)
            setState {
                copy(
                    groupsList = fetchedGroups,
                    departmentId = departmentID,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Runs a search without the debounce used for typed queries.
     */
    fun getURSSearchDevices(searchQuery: String) {
        viewModelScope.launch {
            val resultList = getSearchURSDevices(searchQuery = searchQuery)
            setState {
                copy(
                    searchResult = resultList,
                    isLoading = false
                )
            }
        }
    }

    private fun deleteDevice(computer: ComputerDto) {
        viewModelScope.launch {
            // The use case result is handed on to updateDeviceInListing, which refetches the
            // current list.
            val isDeleteSuccess = deleteURSDevice(computer)
            updateDeviceInListing(computer, isDeleteSuccess)
        }
    }

    private fun renameDevice(computer: ComputerDto, newName: String) {
        viewModelScope.launch {
            renameURSDevice(computer, newName)
            // Always passes false, so the list is refetched after the rename call returns.
            updateDeviceInListing(computer, false)
        }
    }
    /**
     * Reads the stored sort order, saves it in state, then loads devices with that value.
     * isAscending is passed directly rather than read back from state.
     */
    fun loadSortPreference() {
        viewModelScope.launch {
            val isAscending = getSortPreference()
            setState { copy(isAscending = isAscending, isLoading = false) }
            loadURSDevices(viewState.value.groupId , isAscending, viewState.value.selectedOSList, viewState.value.selectedStatusList)
        }
    }
    /**
     * Same read as loadSortPreference but only updates state; no device load follows.
     */
    fun loadSortPreferenceNonBlocking() {
        viewModelScope.launch {
            val isAscending = getSortPreference()
            setState { copy(isAscending = isAscending, isLoading = false) }
        }
    }

    /**
     * Persists the new order first, then mirrors it in state. The shown list is not reloaded here,
     * so it keeps its old order until the next load.
     */
    private fun updateSortPreference(isAscending: Boolean) {
        viewModelScope.launch {
            // The explicit invoke calls the injected use case property, which this function shares
            // its name with. The plain call updateSortPreference(...) in handleEvents resolves to
            // this member function, because a member function wins over a property's invoke.
            updateSortPreference.invoke(isAscending)
            setState { copy(isAscending = isAscending)}
        }
    }

    /**
     * Refetches the device list with the group, sort and filters currently in state whenever a
     * computer is given. A null computer does nothing, and the boolean is not read.
     */
    private fun updateDeviceInListing(computer: ComputerDto?, isDeleteSuccess: Boolean) {
        viewModelScope.launch {
            computer?.let {
                loadURSDevices(
                    viewState.value.groupId,
                    viewState.value.isAscending,
                    viewState.value.selectedOSList,
                    viewState.value.selectedStatusList
                )
            }
        }
    }
}
