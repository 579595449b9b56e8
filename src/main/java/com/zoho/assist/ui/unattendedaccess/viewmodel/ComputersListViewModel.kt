/*
 * Backs the unattended-computers list screen by wrapping two back ends: LiveData-returning API
 * data-source calls and suspend Flow calls to a devices repository. Most API calls are scoped to
 * the preferred department id. Data-binding click handlers turn views into a fixed action key plus
 * a localized label and pass both to clickListener, which the screen sets. System actions and
 * power-on start a background Timer that later posts to timerLiveData, so the screen can react
 * after a delay. Pending timers are tracked in a synchronized list and cancelled in onCleared.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zoho.assist.R
import com.zoho.assist.model.remotesupport.RemoteAccessModel
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.unattendedcomputers.FilterModel
import com.zoho.assist.model.unattendedcomputers.PowerOn
import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.model.unattendedcomputers.UnattendedComputersLive
import com.zoho.assist.model.unattendedcomputers.UnattendedGroups
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.network.device_details.details.DeviceCountDto
import com.zoho.assist.network.device_details.details.DeviceDetailDto
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel
import com.zoho.assist.ui.unattendedaccess.devices.data.repository.URSDevicesRepositoryImpl
import com.zoho.assist.utils.LicenseUtil
import com.zoho.base.ResponseState

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

open class ComputersListViewModel(application: Application) : HomeViewModel(application) {
    /**
     * Gets an action key such as "delete" or "standby" plus its localized label; while it is null,
     * every click handler here does nothing.
     */
    var clickListener: ((action: String, message: String) -> Unit)? = null

    /**
     * Created once per view model and used only by the suspend Flow methods at the end; all other
     * calls go through getApiDataSource().
     */
    private val respository = URSDevicesRepositoryImpl()
    fun fetchRecentComputers(
        osType: List<String>,
        status: List<String>
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getApiDataSource().getRecentComputers(
            getPreferredDepartmentId(),osType,status
        )
    }

    fun fetchFavouriteComputers(
        osType: List<String>,
        status: List<String>
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getApiDataSource().getFavouriteComputers(
            getPreferredDepartmentId(), osType, status
        )
    }

    fun renameUnattendedComputer(
        resourceId: String,
        nickName: String
    ): MutableLiveData<ResponseState<DummyResponse>> {
        return getApiDataSource().renameUnattendedComputer(
            resourceId, nickName, getPreferredDepartmentId()
        )
    }

    /**
     * Receives the value 1 each time any timer from startTimer fires, so observers learn that a
     * delay elapsed but not which action started it.
     */
    var timerLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * index defaults to 1 for the first page; the boolean sent ahead of the filters is always
     * false from this class.
     */
    fun fetchFilterComputersAndGroups(
        groups: List<String>,
        osType: List<String>,
        status: List<String>,
        index: Int = 1
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getApiDataSource().getFilterUnattendedComputersWithGroups(
            groups, false, osType, status, getPreferredDepartmentId(), index
        )
    }

    fun fetchFilterComputers(
        osType: List<String>,
        status: List<String>,
        index: Int = 1
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getApiDataSource().getFilterUnattendedComputers(
            false, osType, status, getPreferredDepartmentId(), index
        )
    }

    /**
     * Unlike fetchFilterComputers, it takes one OS type and one status as strings rather than
     * lists.
     */
    fun fetchFilterComputersLive(
        osType: String,
        status: String,
        index: Int = 1
    ): MutableLiveData<ResponseState<UnattendedComputersLive>> {
        return getApiDataSource().getFilterUnattendedComputersLive(
            false, osType, status, getPreferredDepartmentId(), index
        )
    }

    fun fetchUnattendedGroups(): MutableLiveData<ResponseState<UnattendedGroups>> {
        return getApiDataSource().getUnattendedGroups(
            getPreferredDepartmentId()
        )
    }

    /**
     * The department id comes from the caller and may be null, while the remove call below sends
     * none.
     */
    fun setAsPreferredDefaultGroup(groupId: String,departmentId: String?): MutableLiveData<ResponseState<DummyResponse>> {
        return getApiDataSource().setPreferredGroup(groupId,departmentId)
    }

    fun removeAsPreferredDefaultGroup(groupId: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getApiDataSource().unSetPreferredGroup(groupId)
    }

    // The client version is sent as ANDROID_<major>_<minor>_<patch>
    fun fetchURSSessionKey(resourceId: String): MutableLiveData<ResponseState<RemoteAccessModel>> {
       // Each dot is replaced, so "3.22.2" is sent as "ANDROID_3_22_2".
       return getApiDataSource().getURSSessionKey(resourceId, getPreferredDepartmentId(),"ANDROID_" + "3.22.2".replace('.','_'))
    }

    /**
     * Starts as two empty lists and holds the current filter for as long as this view model lives.
     */
    var selectedFilter:FilterModel = FilterModel(arrayListOf(),arrayListOf())

    /**
     * The view argument is not read; the data-binding signature needs it, as in the other click
     * handlers.
     */
    fun favouriteClicked(view: View)
    {
        clickListener?.invoke("favourite",getApp().getString(R.string.app_common_favorite))
    }

    fun moreClicked(view: View)
    {
        clickListener?.invoke("more",getApp().getString(R.string.app_common_more))
    }

    fun connectClicked(view: View)
    {
        clickListener?.invoke("connect",getApp().getString(R.string.app_computer_connect))
    }

    /**
     * The 20000 ms timer starts before the request is sent, so timerLiveData fires after 20
     * seconds whether or not the request succeeds.
     */
    fun sendSystemAction(
        action: String,
        deviceId: String,
        departmentId:String?
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        startTimer(20000)
        return getApiDataSource().sendSystemAction(
            action,
            deviceId,
            departmentId
        )
    }

    fun deleteUnattendedComputer(resourceId: String): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getApiDataSource().deleteUnattendedComputer(
            resourceId, getPreferredDepartmentId()
        )
    }

    fun favouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getApiDataSource().favouriteUnattendedComputer(id)
    }

    fun unFavouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getApiDataSource().unFavouriteUnattendedComputer(id)
    }

    /**
     * Ids not listed here fall through with no effect; delete and rename share the same listener
     * as the power actions.
     */
    fun computerActionClicked(view: View) {
        when (view.id) {
            R.id.delete -> {
                clickListener?.invoke("delete", getApp().getString(R.string.app_common_delete))
            }

            R.id.hibernate -> {
                clickListener?.invoke("hibernate", getApp().getString(R.string.app_computer_hibernate))
            }

            R.id.lock -> {
                clickListener?.invoke("lock", getApp().getString(R.string.app_computer_lock))
            }

            R.id.logoff -> {
                clickListener?.invoke("logoff", getApp().getString(R.string.app_computer_logoff))
            }
            R.id.rename -> {
                clickListener?.invoke("rename", getApp().getString(R.string.app_common_rename))
            }
            R.id.restart -> {
                clickListener?.invoke("restart", getApp().getString(R.string.app_computer_restart))
            }
            R.id.shutdown -> {
                clickListener?.invoke("shutdown", getApp().getString(R.string.app_computer_shutDown))
            }
            // Sleep and suspend both map to the "standby" action
            R.id.sleep -> {
                clickListener?.invoke("standby", getApp().getString(R.string.app_computer_sleep))
            }
            R.id.suspend -> {
                clickListener?.invoke("standby", getApp().getString(R.string.app_computer_suspend))
            }
        }

    }

    /**
     * Shared between the caller's thread and each Timer's own thread, so every read and write is
     * synchronized on this list.
     */
    private val timers = mutableListOf<Timer>()

    // Posts to timerLiveData once the delay has elapsed
    fun startTimer(delay: Long = 120000) {
        // A non-daemon Timer owns a thread until it is cancelled, which is why it is cancelled
        // after firing and again in onCleared.
        val timer: Timer = Timer("SettingUp", false)
        synchronized(timers) { timers.add(timer) }

        timer.schedule(object : TimerTask() {
            override fun run() {
                // run executes on the Timer thread, so postValue is needed; setValue would throw
                // when called off the main thread.
                timerLiveData.postValue(1)
                timer.cancel()
                // Removing the finished timer keeps the list limited to timers that are still
                // pending.
                synchronized(timers) { timers.remove(timer) }
            }
        }, delay)
    }

    /**
     * Cancels timers that have not fired yet, so none posts to timerLiveData after the view model
     * is cleared.
     */
    override fun onCleared() {
        synchronized(timers) {
            timers.forEach { it.cancel() }
            timers.clear()
        }
        super.onCleared()
    }

    /**
     * Uses the same 20-second timer as sendSystemAction.
     */
    fun powerOnRemoteComputer(deviceId: String): MutableLiveData<ResponseState<PowerOn>> {
        startTimer(20000)
        return getApiDataSource().powerOnRemoteComputer(deviceId)
    }

    /**
     * Returns VISIBLE only when licence details exist and contain the "GROUPING" feature; null
     * details give INVISIBLE, which keeps the view's layout space.
     */
    fun getGroupsVisibility():Int
    {
        var visibility = View.INVISIBLE
        val details = getRemoteSupportLicenceDetails()
        if(details!=null) {
            if(LicenseUtil.hasFeature(details, "GROUPING"))
            {
                visibility = View.VISIBLE
            }
        }


        return visibility
    }

    /**
     * groupIds is a single string while the status and OS filters are lists; no department id is
     * sent, unlike getURSDevicesCount.
     */
    suspend fun getURSDevices(index: Int, count: Int, groupIds: String? , deviceStatus: List<String>?, osPlatform: List<String>?): Flow<ResponseState<URSDevicesDto>> {
        return respository.getURSDevices(index, count, groupIds, deviceStatus, osPlatform)
    }

    suspend fun getURSDeviceDetail(resourceId: String?): Flow<ResponseState<DeviceDetailDto>>{
        return respository.getURSDeviceDetail(resourceId)
    }

    suspend fun updateURSDevice(resourceId: String?, displayName: String?): Flow<ResponseState<ResponseBody>> {
        return respository.updateURSDevice(resourceId, displayName)
    }

    suspend fun deleteURSDevice(resourceId: String?): Flow<ResponseState<ResponseBody>> {
        return respository.deleteURSDevice(resourceId)
    }

    /**
     * The department id is passed in by the caller rather than read from the preferred department.
     */
    suspend fun getURSDevicesCount(departmentId: String, groupIds: String?, osPlatform: List<String>?): Flow<ResponseState<DeviceCountDto>> {
        return respository.getURSDevicesCount(departmentId, groupIds, osPlatform)
    }
}
