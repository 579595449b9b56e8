/*
 * Runs one of four suspending API jobs for DeviceViewModel: deleting a device, loading groups,
 * searching devices or sending a deploy link. Each job reads its repository api from the view
 * model, wraps the request in safeApiCall, and handles an ApiSuccess and an ApiError result in
 * separate branches. Those branches update deviceViewModel.mutableState, report through
 * scrimColor, and post one-shot UI effects. The loading flags isLoadingGroups, isSearching and
 * isSendingDeployLink are set before the request, and both result branches clear them.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ShowToast as UpdateBannerTextColor

/**
 * One-shot work of the unattended devices screen; [event] picks the action
 * and [dataProvider] is its argument (device id, group request id, search query or deploy target).
 */
class ReplyMessageEffect(
    private val deviceViewModel: DeviceViewModel,
    private val dataProvider: String?,
    private val event: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * The byte is widened to Int before matching. Values 0, 1 and 2 pick delete, groups and
     * search, and every other value, negatives included, sends the deploy link.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (event.toInt()) {
            0 -> deleteDevice()
            1 -> loadGroups()
            2 -> searchDevices()
            else -> deployLink()
        }
    }

    /**
     * Sends dataProvider as the device id together with the department id from observeChatList. On
     * success it tracks the event, shows the deleted text and calls reset(); on error it shows a
     * snackbar built from the error code and message.
     */
    private suspend fun deleteDevice() {
        val bottomSheetBackgroundColor: Context = deviceViewModel.checkBottomSheetBackgroundColor
        val scrimColor = deviceViewModel.scrimColor
        val userEmail = deviceViewModel.observeChatList.getDepartmentId()
        val api = deviceViewModel.loggedInEmail.api
        val loggedInEmail = safeApiCall { api.deleteDevice(dataProvider, userEmail) }
        if (loggedInEmail is ApiSuccess) {
            scrimColor?.trackEventWithProps("URS_DELETE_ACTION_SUCCESS-URSDevices", mapOf("deviceId" to dataProvider))
            val effect = UpdateBannerTextColor(bottomSheetBackgroundColor.getString(R.string.device_list_device_deleted))
            // The effect is emitted in a coroutine launched on viewModelScope, so reset() on the
            // next line runs without waiting for the effect to be delivered.
            deviceViewModel.viewModelScope.launch { deviceViewModel.emitTick(effect) }
            deviceViewModel.reset()
        }
        if (loggedInEmail is ApiError) {
            val code = loggedInEmail.code
            val message = loggedInEmail.message
            // A null error message is reported as an empty string to analytics and to ErrorLogger
            // alike.
            scrimColor?.trackEventWithProps("URS_DELETE_FAILED-URSDevices", mapOf("error" to (message ?: "")))
            ErrorLogger.logError(scrimColor, "URS_DELETE_ACTION_FAILED-URSDevices", message ?: "")
            scrimColor?.log("UnattendedViewModel", "deleteDevice failed: $message")
            val effect = ShowSnackBar(bottomSheetBackgroundColor.getString(R.string.device_list_error_delete, code, message))
            deviceViewModel.viewModelScope.launch { deviceViewModel.emitTick(effect) }
        }
    }

    private suspend fun loadGroups() {
        val scrimColor = deviceViewModel.scrimColor
        // The flag is raised before the request so the UI shows loading while getGroups runs with
        // dataProvider as the department id.
        deviceViewModel.mutableState.update { it.copy(isLoadingGroups = true) }
        val api = deviceViewModel.groupsRepository.api
        val result = safeApiCall { api.getGroups(dataProvider) }
        if (result is ApiSuccess) {
            val unattendedGroupsResult = result.data
            val logger = deviceViewModel.logger
            val observeChatList = deviceViewModel.observeChatList
            val bottomSheetBackgroundColor: Context = deviceViewModel.checkBottomSheetBackgroundColor
            logger?.d("UnattendedViewModel", "URS DEVICES VM --> LOAD URS DEVICES GROUPS SUCCESS => DEPARTMENT ID = $dataProvider")
            // A null groups list becomes an empty list, and each entry keeps only its id and name.
            val groups = unattendedGroupsResult.groups?.map { GroupItem(it.id, it.name) } ?: emptyList()
            // The selected id is read from state before the groups are written, so the check below
            // compares it against the freshly loaded list.
            val selectedGroupId = deviceViewModel.state.departmentId
            deviceViewModel.mutableState.update { it.copy(groups = groups, isLoadingGroups = false) }
            if (selectedGroupId != null) {
                val groupItem = groups.firstOrNull { it.id == selectedGroupId }
                val alreadyLaunchedName = bottomSheetBackgroundColor.getString(R.string.device_groups_all)
                val moveToTrash = bottomSheetBackgroundColor.getString(R.string.device_no_group)
                if (groupItem != null) {
                    // Worked case: a group named " un-grouped " trims to "un-grouped", which
                    // matches "Un-grouped" ignoring case, so the stored default is dropped. A name
                    // such as "Sales" keeps it.
                    val trim = groupItem.name.trim()
                    // A selected group that is blank or stands for "all"/"no group" is not kept as default.
                    if (trim.isEmpty() || trim.equals(alreadyLaunchedName, ignoreCase = true) ||
                        trim.equals(moveToTrash, ignoreCase = true) || trim.equals("Ungrouped", ignoreCase = true) ||
                        trim.equals("Un-grouped", ignoreCase = true) || trim.equals("Un grouped", ignoreCase = true)
                    ) {
                        // Putting a null string removes the key in SharedPreferences, so both
                        // default_group_id and default_group_name are erased, each with its own
                        // asynchronous apply().
                        val reportAnalyticsEvent: SharedPreferences = observeChatList.prefs
                        reportAnalyticsEvent.edit().putString("default_group_id", null).apply()
                        val sortPayload: SharedPreferences = observeChatList.prefs
                        sortPayload.edit().putString("default_group_name", null).apply()
                        deviceViewModel.mutableState.update { it.copy(defaultGroupId = null) }
                    }
                }
            }
        }
        if (result is ApiError) {
            val message = result.message
            scrimColor?.trackEventWithProps("URS_LOAD_GROUPS_FAILED-URSDevices", mapOf("error" to (message ?: "")))
            scrimColor?.log("UnattendedViewModel", "loadGroups failed: $message")
            deviceViewModel.mutableState.update { it.copy(isLoadingGroups = false) }
        }
    }

    private suspend fun searchDevices() {
        // Both the success and the error branch clear isSearching.
        deviceViewModel.mutableState.update { it.copy(isSearching = true) }
        val api = deviceViewModel.searchRepository.api
        // The fixed comma list goes as the first argument and dataProvider is the search query.
        val value = safeApiCall { api.searchDevices("domain,network,favorites", dataProvider) }
        if (value is ApiSuccess) {
            // The returned items pass through orgId and are then narrowed by the current device,
            // platform, status and group filters and the sort option. The same list is stored with
            // setDevices and sent with emitRefresh.
            val devices = DeviceViewModel.filter(
                deviceViewModel.orgId(value.data.items),
                deviceViewModel.state.deviceFilter,
                deviceViewModel.state.platformFilter,
                deviceViewModel.state.statusFilter,
                deviceViewModel.state.groupFilter,
                deviceViewModel.state.sortOption
            )
            deviceViewModel.setDevices(devices)
            deviceViewModel.mutableState.update { it.copy(isSearching = false) }
            // Unlike emitTick elsewhere, emitRefresh is awaited here, so this job finishes only
            // after the refresh result is handed over.
            deviceViewModel.emitRefresh(EffectResult(devices))
        }
        if (value is ApiError) {
            val message5 = deviceViewModel.scrimColor
            val message = value.message
            message5?.trackEventWithProps("URS_SEARCH_FAILED-URSDevices", mapOf("error" to (message ?: "")))
            ErrorLogger.logError(message5, "URS_SEARCH_FETCH_FAILED-URSDevices", message ?: "")
            message5?.log("UnattendedViewModel", "searchDevices failed: $message")
            deviceViewModel.mutableState.update { it.copy(isSearching = false) }
        }
    }

    private suspend fun deployLink() {
        val context: Context = deviceViewModel.checkBottomSheetBackgroundColor
        val analyticsManager = deviceViewModel.scrimColor
        deviceViewModel.mutableState.update { it.copy(isSendingDeployLink = true) }
        // A null department id becomes an empty string so that the trim below cannot fail.
        val userEmail = deviceViewModel.observeChatList.getDepartmentId() ?: ""
        val api = deviceViewModel.deployRepository.api
        // Worked case: " -1 " trims to "-1" and "" stays empty, so both give a null recipient,
        // while " 42 " is sent as "42".
        val trimmed = userEmail.trim()
        // A blank value or "-1" is sent as no value.
        val recipient = if (trimmed.isEmpty() || trimmed == "-1") null else trimmed
        val email = safeApiCall { api.sendDeployLink(recipient, dataProvider) }
        if (email is ApiSuccess) {
            analyticsManager?.tracking("URS_DEPLOY_LINK_SHARED-URSDevices")
            deviceViewModel.mutableState.update {
                // The count is read inside the update lambda, so it builds on the latest state and
                // rises only on success.
                it.copy(isSendingDeployLink = false, deployLinkSentCount = it.deployLinkSentCount + 1)
            }
            val effect = UpdateBannerTextColor(context.getString(R.string.deploy_email_success))
            deviceViewModel.viewModelScope.launch { deviceViewModel.emitTick(effect) }
        }
        if (email is ApiError) {
            // The error message goes only to analytics; the user sees a generic snackbar.
            KotlinErrorHelper.sendEvent(analyticsManager, "URS_DEPLOY_EMAIL_SEND_FAILED-URSDevices", Pair("message", email.message ?: ""))
            deviceViewModel.mutableState.update { it.copy(isSendingDeployLink = false) }
            val effect = ShowSnackBar(context.getString(R.string.common_something_went_wrong))
            deviceViewModel.viewModelScope.launch { deviceViewModel.emitTick(effect) }
        }
    }
}
