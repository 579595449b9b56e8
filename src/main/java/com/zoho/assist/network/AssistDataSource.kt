/*
 * Declares the contract for the app's remote calls: each method stands for one server operation
 * and hands its result back wrapped in ResponseState. Most methods return a MutableLiveData that
 * the caller observes. Some return a Flow the caller collects instead, and five are suspend
 * functions that must be called from a coroutine. getUserDetail is the only method that returns an
 * Output rather than ResponseState. Many calls take a nullable departmentId, and the
 * session-scoped ones also take nullable session and client tokens; how these are sent and what
 * state is kept is left to the implementation.
 */
package com.zoho.assist.network

import androidx.lifecycle.MutableLiveData

import com.zoho.assist.model.remotesupport.RemoteAccessModel
import com.zoho.assist.model.remotesupport.RemoteSupportModel
import com.zoho.assist.model.remotesupport.SecuritySettingResponse
import com.zoho.assist.model.remotesupport.StartScheduledSessionModel
import com.zoho.assist.model.remotesupport.UserVerificationRepresentation
import com.zoho.assist.model.sessionhistory.DeleteScheduleSessionResponse
import com.zoho.assist.model.sessionhistory.DeleteSessionResponse
import com.zoho.assist.model.sessionhistory.EndSessionResponse
import com.zoho.assist.model.sessionhistory.FavouritesList
import com.zoho.assist.model.sessionhistory.HistoryList
import com.zoho.assist.model.sessionhistory.RemovedFavourite
import com.zoho.assist.model.sessionhistory.ScheduleSession
import com.zoho.assist.model.sessionhistory.ScheduleSessionStringResponse
import com.zoho.assist.model.sessionhistory.SessionHistoryCountResponse
import com.zoho.assist.model.sessionhistory.SessionList
import com.zoho.assist.model.settings.ContactUs
import com.zoho.assist.model.unattendedcomputers.CurrentIAPSubscriptionResponse
import com.zoho.assist.model.unattendedcomputers.DeploymentLink
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansResponse
import com.zoho.assist.model.unattendedcomputers.IAPSubscriptionResponse
import com.zoho.assist.model.unattendedcomputers.PowerOn
import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.model.unattendedcomputers.UnattendedComputersLive
import com.zoho.assist.model.unattendedcomputers.UnattendedGroups
import com.zoho.assist.model.unattendedcomputers.WakeOnLanStatus
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.network.device_details.details.DeviceCountDto
import com.zoho.assist.network.device_details.details.DeviceDetailDto
import com.zoho.assist.network.notes.ChatCompletionResponse
import com.zoho.assist.network.notes.GetSessionNotesResponse
import com.zoho.assist.network.notes.RephraseSentenceResponse
import com.zoho.assist.network.notes.SessionNotesSummary
import com.zoho.assist.network.notes.TextCompletionResponse
import com.zoho.assist.network.notes.UpdateSessionNotesResponse
import com.zoho.assist.network.notes.UploadSnapShotResponse
import com.zoho.assist.network.notes.ZiaChatCompletionRequestMessageFormat
import com.zoho.assist.network.orgs.CreateAssociateOrgResponse
import com.zoho.assist.network.retrofit.Output
import com.zoho.assist.network.user_detail.UserDetailResponseDto
import com.zoho.base.ResponseState

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Default argument values declared here apply to every implementation, because in Kotlin an
 * overriding function cannot declare its own defaults and inherits the interface's ones.
 */
interface AssistDataSource {

    fun getUserDetails(): MutableLiveData<ResponseState<UserDetails>>

    fun getContactDetails(
        email_id: String, ph_no: String?, comments: String?, contact_type: String, dc: String
    ): MutableLiveData<ResponseState<List<ContactUs>>>

    fun startNewSession(
        customerEmail: String,
        sessionType: String,
        platform: String,
        departmentId: String?,
        isURS: Boolean = false
    ): MutableLiveData<ResponseState<RemoteSupportModel>>

    /**
     * Parameters with defaults come before required ones such as file_size and bitmap, so a caller
     * who relies on the extension or file_name defaults must pass the later arguments by name.
     */
    fun uploadSnapShotApi(
        extension: String = "png",
        file_size: Int,
        file_name:String = "",
        feature_type:Int = 1,
        bitmap: MultipartBody.Part,
        sessionToken:String?,
        clientToken:String?
    ): MutableLiveData<ResponseState<UploadSnapShotResponse>>

    fun isEmailVerified(): MutableLiveData<ResponseState<UserVerificationRepresentation>>

    /**
     * The result is a raw OkHttp ResponseBody rather than a parsed model, so the observer reads
     * the downloaded bytes itself and must close the body when done.
     */
    fun initiateFileDownload(
        gatewayurl: String, key: String, cId: String?, fileName: String?, fileId: String?
    ): MutableLiveData<ResponseState<ResponseBody>>

    fun getWakeOnLanStatus(): MutableLiveData<ResponseState<WakeOnLanStatus>>

    /**
     * Unlike most calls here, the result is a raw ResponseBody, so the caller parses the
     * managed-organisation payload itself.
     */
    fun getManagedOrgs(): MutableLiveData<ResponseState<ResponseBody>>

    fun scheduleSessionDM(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>>

    fun scheduleSessionRS(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>>

    fun deleteScheduledSession(digest: String): MutableLiveData<ResponseState<DeleteScheduleSessionResponse>>

    /**
     * Because departmentId has a default but the required platform comes after it, the caller must
     * pass platform by name to leave departmentId at null.
     */
    fun startRemoteSession(
        departmentId: String? = null,
        platform: String
    ): MutableLiveData<ResponseState<RemoteSupportModel>>

    fun startScheduledSession(
        scheduleId: String,
        digest: String,
        role: String,
        platform: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<StartScheduledSessionModel>>

    fun updateSession(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>>

    fun getSessionHistoryCounts(departmentId: String?): MutableLiveData<ResponseState<SessionHistoryCountResponse>>

    /**
     * Both departmentId and digest default to null, so a caller can ask for details by mode alone.
     */
    fun getSessionDetails(
        mode: String,
        departmentId: String? = null,
        digest: Long? = null
    ): MutableLiveData<ResponseState<com.zoho.assist.model.sessionhistory.SessionDetails>>

    fun getSessionsList(
        index: Int,
        count: Int,
        departmentId: String?
    ): MutableLiveData<ResponseState<SessionList>>

    fun getSessionHistory(
        type: String,
        departmentId: String? = null,
    ): MutableLiveData<ResponseState<HistoryList>>

    /**
     * Only src is required; every other argument defaults to null, so callers name just the
     * identifiers they actually hold.
     */
    fun sessionConfig(
        sessionToken: String? = null,
        sessionKey: String? = null,
        src: String,
        clientName: String? = null,
        digest: String? = null
    ): MutableLiveData<ResponseState<SessionConfigResponse>>

    fun getSessionInfo(
        connectedClient: String,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<SessionInfoResponse>>

    fun endSession(
        key: String,
        departmentId: String?,
    ): MutableLiveData<ResponseState<EndSessionResponse>>

    fun getUnattendedGroups(
        departmentId: String? = null
    ): MutableLiveData<ResponseState<UnattendedGroups>>

    fun authorizeSession(
        sessionKey: String
    ): MutableLiveData<ResponseState<RemoteSupportModel>>

    fun getFavourites(): MutableLiveData<ResponseState<FavouritesList>>

    fun addToFavourites(
        mode: String, emailId: String
    ): MutableLiveData<ResponseState<FavouritesList>>

    fun removeFromFavourites(
        mode: String, emailId: String
    ): MutableLiveData<ResponseState<RemovedFavourite>>

    fun deleteUnattendedComputer(
        resourceId: String,
        departmentId: String? = null
    ): MutableLiveData<ResponseState<UnattendedComputers>>

    fun getDeploymentLink(
        departmentId: String?
    ): MutableLiveData<ResponseState<DeploymentLink>>

    fun sendDeploymentLink(
        departmentId: String?,
        inviteeEmail: String
    ): MutableLiveData<ResponseState<DeploymentLink>>

    fun createAssociateOrgs(
        name: String
    ): MutableLiveData<ResponseState<CreateAssociateOrgResponse>>

    /**
     * The osType and status defaults are one-element lists holding an empty string, not empty
     * lists, so callers that rely on the defaults still pass a non-empty list.
     */
    fun getFavouriteComputers(
        departmentId: String?,
        osType: List<String> = arrayListOf(""),
        status: List<String> = arrayListOf(""),
    ): MutableLiveData<ResponseState<UnattendedComputers>>

    fun unFavouriteUnattendedComputer(
        id: String
    ): MutableLiveData<ResponseState<DummyResponse>>

    fun renameUnattendedComputer(
        resourceId: String, nickName: String, departmentId: String? = null
    ): MutableLiveData<ResponseState<DummyResponse>>

    /**
     * Takes the same filter lists and defaults as getFavouriteComputers and returns the same
     * UnattendedComputers type, so one observer shape serves both lists.
     */
    fun getRecentComputers(
        departmentId: String?,
        osType: List<String> = arrayListOf(""),
        status: List<String> = arrayListOf(""),
    ): MutableLiveData<ResponseState<UnattendedComputers>>

    fun favouriteUnattendedComputer(
        id: String
    ): MutableLiveData<ResponseState<DummyResponse>>

    /**
     * Unlike most methods, departmentId is non-null here because it is the value being set.
     */
    fun changeCurrentDepartment(
        departmentId: String
    ): MutableLiveData<ResponseState<DummyResponse>>

    fun deleteUnattendedGroup(
        id: String, departmentId: String? = null
    ): MutableLiveData<ResponseState<UnattendedGroups>>

    fun addUnattendedGroup(
        id: String, departmentId: String? = null
    ): MutableLiveData<ResponseState<UnattendedGroups>>

    fun renameUnattendedGroup(
        id: String, name: String, departmentId: String? = null
    ): MutableLiveData<ResponseState<UnattendedGroups>>

    /**
     * Wrapping a Retrofit Response<Unit> gives the observer the status code and headers with no
     * decoded body, so success is judged from the response itself.
     */
    fun setupURS(
        agentOs: String,
        agentArch: String?,
        isDebian: Boolean?,
        sessionToken: String?,
        clientToken: String?,
    ): MutableLiveData<ResponseState<Response<Unit>>>

    fun setSecuritySetting(
        complaintId: Long,
        value: Boolean,
    ): MutableLiveData<ResponseState<SecuritySettingResponse>>

    fun getSessionNotes(
        sysId: Long?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<GetSessionNotesResponse>>

    fun updateSessionNotes(
        sessionNotes: SessionNotesSummary,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<UpdateSessionNotesResponse>>

    /**
     * The result is a Retrofit Response<ResponseBody>, so the caller checks the status and may
     * read or close the raw body.
     */
    fun deleteSessionNotes(
        sysId: Long?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<ResponseBody>>>

    fun updateDefaultOrgs(
        zsoid: String
    ): MutableLiveData<ResponseState<Response<ResponseBody>>>

    fun powerOnRemoteComputer(
        deviceId: String
    ): MutableLiveData<ResponseState<PowerOn>>

    /**
     * One of the Flow-returning calls, collected rather than observed. departmentId is non-null
     * here, and a null osPlatforms or groupIds is passed through as given.
     */
    fun getDeviceCount(
        departmentId: String,
        groupIds: String?,
        osPlatforms: List<String>?,
    ): Flow<ResponseState<DeviceCountDto>>

    fun deleteSession(
        key: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DeleteSessionResponse>>

    /**
     * As with startRemoteSession, platform is required after a defaulted departmentId, so it must
     * be passed by name to use that default.
     */
    fun getURSSessionKey(
        resourceId: String, departmentId: String? = null,
        platform: String
    ): MutableLiveData<ResponseState<RemoteAccessModel>>

    fun sendSystemAction(
        action: String,
        deviceId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedComputers>>

    fun getRephraseSentence(content: String): MutableLiveData<ResponseState<RephraseSentenceResponse>>

    /**
     * Takes the whole message list rather than a single string, unlike getRephraseSentence and
     * getTextCompletion, and returns a Flow instead of LiveData.
     */
    fun getChatCompletion(content: List<ZiaChatCompletionRequestMessageFormat>): Flow<ResponseState<ChatCompletionResponse>>

    fun getTextCompletion(content: String): Flow<ResponseState<TextCompletionResponse>>

    fun getSearchedComputers(query: String, departmentId: String? = null): MutableLiveData<ResponseState<UnattendedComputers>>

    /**
     * The filter lists and index default to values that let a caller fetch with no arguments.
     * index is passed as given, and no range is enforced here.
     */
    fun getFilterUnattendedComputers(
        fetchGroups: Boolean = false,
        osType: List<String> = arrayListOf(""),
        status: List<String> = arrayListOf(""),
        departmentId: String? = null,
        index: Int = 0
    ): MutableLiveData<ResponseState<UnattendedComputers>>

    /**
     * Mirrors getFilterUnattendedComputers, but osType and status are single strings defaulting to
     * empty rather than lists, and the result type is UnattendedComputersLive.
     */
    fun getFilterUnattendedComputersLive(
        fetchGroups: Boolean = false,
        osType: String = "",
        status: String = "",
        departmentId: String? = null,
        index: Int = 0
    ): MutableLiveData<ResponseState<UnattendedComputersLive>>

    /**
     * Each of these subscription calls returns a Flow, so the result arrives only once a coroutine
     * collects it.
     */
    fun getCurrentIAPSubscription(): Flow<ResponseState<CurrentIAPSubscriptionResponse>>

    fun getIAPMobileSubscriptionsList(type: String): Flow<ResponseState<IAPMobileSubscriptionPlansResponse>>

    fun createIAPSubscription(iapSubscription: String, signature: String): Flow<ResponseState<IAPSubscriptionResponse>>

    fun notifyUpgradeActionInIAP(
        sessionToken: String?,
        clientToken: String?,
    ): Flow<ResponseState<ResponseBody>>

    /**
     * Adds a groups list, with the same one-element default as the other filters, ahead of the
     * arguments shared with getFilterUnattendedComputers.
     */
    fun getFilterUnattendedComputersWithGroups(
        groups: List<String> = arrayListOf(""),
        fetchGroups: Boolean = false,
        osType: List<String> = arrayListOf(""),
        status: List<String> = arrayListOf(""),
        departmentId: String? = null,
        index: Int = 0
    ): MutableLiveData<ResponseState<UnattendedComputers>>

    fun setPreferredGroup(
        groupId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DummyResponse>>

    fun unSetPreferredGroup(
        groupId: String,
    ): MutableLiveData<ResponseState<DummyResponse>>

    /**
     * Returns a Retrofit Response<Unit>, like sendSMSInvitationToCustomer, so delivery is judged
     * from the status code alone.
     */
    fun sendMailInvitationToCustomer(
        emailId:String,
        departmentId:String?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<Unit>>>

    /**
     * Takes clientToken before sessionToken, the reverse of the other token-taking methods, so
     * positional callers must keep this order.
     */
    fun generateSecondaryTechnicianInviteLink(
        clientToken:String?,
        sessionToken: String?
    ): Flow<ResponseState<SecondaryTechnicianInviteResponse>>

    fun sendSMSInvitationToCustomer(
        areaCode:String,
        phone:String,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<Unit>>>

    /**
     * Non-suspending and LiveData-based, unlike getURSDevices below, even though both return
     * URSDevicesDto.
     */
    fun getSearchURSDevices(displayName: String?): MutableLiveData<ResponseState<URSDevicesDto>>
    /**
     * Is both suspend and Flow-returning, so a coroutine is needed just to obtain the Flow, which
     * the caller must then collect.
     */
    suspend fun getURSDevices(
        index: Int,
        count: Int,
        groupIds: String?,
        deviceStatus: List<String>?,
        osPlatform: List<String>?
    ): Flow<ResponseState<URSDevicesDto>>
    /**
     * A null resourceId is accepted by the signature. What happens with it is up to the
     * implementation.
     */
    suspend fun getDeviceDetails(resourceId: String?): Flow<ResponseState<DeviceDetailDto>>

    /**
     * Returns the raw ResponseBody in a Flow, so the caller decides from the emitted ResponseState
     * whether the delete went through.
     */
    suspend fun deleteURSDevice(resourceId: String?): Flow<ResponseState<ResponseBody>>

    /**
     * Both arguments are nullable, and the result is a raw ResponseBody rather than an updated
     * DeviceDetailDto.
     */
    suspend fun updateDeviceDetails(resourceId: String?, displayName: String?): Flow<ResponseState<ResponseBody>>

    /**
     * The only member that returns a single Output directly instead of a ResponseState stream, so
     * the caller gets one result per call from inside a coroutine.
     */
    suspend fun getUserDetail(): Output<UserDetailResponseDto>
}
