/*
 * AssistRepository forwards every data request to a single shared AssistDataSource and adds
 * nothing of its own. Each override passes its arguments through unchanged and returns the data
 * source's result as is. Most calls return MutableLiveData, several return Flow, and getUserDetail
 * suspends and returns Output. The only state is the companion's remoteDataSource, which
 * getInstance sets. getInstance must therefore run before any method is called, or reading that
 * lateinit property throws UninitializedPropertyAccessException.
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

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The private constructor means instances come only from getInstance. Methods read the companion's
 * remoteDataSource rather than a field of their own, so every instance forwards to whichever
 * source was bound last.
 */
class AssistRepository private constructor() : AssistDataSource {

    companion object {
        /**
         * Overwritten on every getInstance call and read only as that call's return value, so it
         * never serves as a cached singleton.
         */
        private lateinit var assistRepository: AssistRepository
        /**
         * Shared by every AssistRepository instance and publicly writable. Rebinding it, through
         * getInstance or by direct assignment, redirects calls from all existing instances at
         * once. Reading it before the first assignment throws.
         */
        lateinit var remoteDataSource: AssistDataSource

        // Creates a fresh repository on every call and rebinds the shared data source.
        fun getInstance(remoteSource: AssistDataSource): AssistRepository {
            // The constructor does not read remoteDataSource, so building the instance before
            // binding the source is fine. For example, getInstance(a) followed by getInstance(b)
            // returns two objects, and both now forward to b.
            assistRepository = AssistRepository()
            remoteDataSource = remoteSource
            return assistRepository
        }
    }

    /**
     * Returns the data source's MutableLiveData object itself. The repository neither observes it
     * nor posts to it, so when values arrive is up to the data source.
     */
    override fun sessionConfig(sessionToken: String?, sessionKey: String?, src: String, clientName: String?, digest: String?): MutableLiveData<ResponseState<SessionConfigResponse>> {
        return remoteDataSource.sessionConfig(sessionToken, sessionKey, src, clientName, digest)
    }

    override fun powerOnRemoteComputer(deviceId: String): MutableLiveData<ResponseState<PowerOn>> {
        return remoteDataSource.powerOnRemoteComputer(deviceId)
    }

    override fun getWakeOnLanStatus(): MutableLiveData<ResponseState<WakeOnLanStatus>> {
        return remoteDataSource.getWakeOnLanStatus()

    }


    /**
     * Forwards the department id exactly as given. Any effect on later calls that take a
     * departmentId depends on the data source, not on state kept here.
     */
    override fun changeCurrentDepartment(departmentId: String): MutableLiveData<ResponseState<DummyResponse>> {
        return remoteDataSource.changeCurrentDepartment(departmentId)

    }


    /**
     * index and count are not range-checked. Zero, negative or very large values reach the data
     * source unchanged, and departmentId may be null.
     */
    override fun getSessionsList(
        index: Int,
        count: Int, departmentId: String?
    ): MutableLiveData<ResponseState<SessionList>> {
        return remoteDataSource.getSessionsList(index, count, departmentId)
    }



    override fun sendDeploymentLink(
        departmentId: String?,
        inviteeEmail: String
    ): MutableLiveData<ResponseState<DeploymentLink>> {
        return remoteDataSource.sendDeploymentLink(departmentId, inviteeEmail)
    }



    /**
     * The action string is passed through without validation, so an unknown action reaches the
     * data source as is.
     */
    override fun sendSystemAction(
        action: String,
        deviceId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.sendSystemAction(action, deviceId, departmentId)
    }



    override fun favouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return remoteDataSource.favouriteUnattendedComputer(id)

    }

    override fun unFavouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return remoteDataSource.unFavouriteUnattendedComputer(id)
    }

    override fun getUserDetails(): MutableLiveData<ResponseState<UserDetails>> {
        return remoteDataSource.getUserDetails()
    }

    override fun startRemoteSession(
        departmentId: String?,
        platform: String
    ): MutableLiveData<ResponseState<RemoteSupportModel>> {
        return remoteDataSource.startRemoteSession(departmentId, platform)
    }

    /**
     * This is the grouped variant of getFilterUnattendedComputers. Callers choose between the two,
     * and the repository never merges or falls back from one to the other. An empty groups list is
     * forwarded as empty.
     */
    override fun getFilterUnattendedComputersWithGroups(
        groups: List<String>,
        fetchGroups: Boolean,
        osType: List<String>,
        status: List<String>,
        departmentId: String?,
        index: Int
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.getFilterUnattendedComputersWithGroups(
            groups, fetchGroups, osType, status, departmentId, index
        )
    }

    override fun getFilterUnattendedComputers(
        fetchGroups: Boolean,
        osType: List<String>,
        status: List<String>,
        departmentId: String?,
        index: Int
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.getFilterUnattendedComputers(
            fetchGroups, osType, status, departmentId, index
        )
    }

    /**
     * Unlike the list-taking filter calls, osType and status are single strings here, and the
     * result type is UnattendedComputersLive rather than UnattendedComputers.
     */
    override fun getFilterUnattendedComputersLive(
        fetchGroups: Boolean,
        osType: String,
        status: String,
        departmentId: String?,
        index: Int
    ): MutableLiveData<ResponseState<UnattendedComputersLive>> {
        return remoteDataSource.getFilterUnattendedComputersLive(
            fetchGroups, osType, status, departmentId, index
        )

    }

    /**
     * The query is forwarded without trimming or length checks, so an empty query is sent as an
     * empty string.
     */
    override fun getSearchedComputers(
        query: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.getSearchedComputers(query, departmentId)

    }

    /**
     * Recent and favourite lookups share the same filter shape, a nullable department and OS and
     * status lists. Each forwards to its own data source call.
     */
    override fun getRecentComputers(
        departmentId: String?,
        osType: List<String>,
        status: List<String>
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.getRecentComputers(departmentId, osType, status)

    }

    override fun getFavouriteComputers(
        departmentId: String?,
        osType: List<String>,
        status: List<String>
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.getFavouriteComputers(departmentId, osType, status)

    }

    override fun renameUnattendedComputer(
        resourceId: String,
        nickName: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DummyResponse>> {
        return remoteDataSource.renameUnattendedComputer(resourceId, nickName, departmentId)

    }

    /**
     * Returns an UnattendedComputers payload rather than a bare acknowledgement. Callers can use
     * it as the updated state without a separate fetch.
     */
    override fun deleteUnattendedComputer(
        resourceId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return remoteDataSource.deleteUnattendedComputer(resourceId, departmentId)

    }

    override fun getUnattendedGroups(departmentId: String?): MutableLiveData<ResponseState<UnattendedGroups>> {
        return remoteDataSource.getUnattendedGroups(departmentId)

    }

    override fun getURSSessionKey(
        resourceId: String,
        departmentId: String?,
        platform: String
    ): MutableLiveData<ResponseState<RemoteAccessModel>> {
        return remoteDataSource.getURSSessionKey(resourceId, departmentId, platform)

    }

    override fun addUnattendedGroup(
        id: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedGroups>> {
        return remoteDataSource.addUnattendedGroup(id, departmentId)

    }

    override fun renameUnattendedGroup(
        id: String,
        name: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedGroups>> {
        return remoteDataSource.renameUnattendedGroup(id, name, departmentId)

    }

    override fun deleteUnattendedGroup(
        id: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedGroups>> {
        return remoteDataSource.deleteUnattendedGroup(id, departmentId)

    }

    override fun setPreferredGroup(
        groupId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DummyResponse>> {
        return remoteDataSource.setPreferredGroup(groupId, departmentId)

    }

    /**
     * Unlike setPreferredGroup, this takes no departmentId, so any department scoping is left to
     * the data source.
     */
    override fun unSetPreferredGroup(groupId: String): MutableLiveData<ResponseState<DummyResponse>> {
        return remoteDataSource.unSetPreferredGroup(groupId)

    }

    override fun getDeploymentLink(departmentId: String?): MutableLiveData<ResponseState<DeploymentLink>> {
        return remoteDataSource.getDeploymentLink(departmentId)

    }

    override fun getSessionHistoryCounts(departmentId: String?): MutableLiveData<ResponseState<SessionHistoryCountResponse>> {
        return remoteDataSource.getSessionHistoryCounts(departmentId)
    }

    /**
     * digest is a nullable Long and is passed through even when null. The data source decides how
     * a missing digest is handled.
     */
    override fun getSessionDetails(
        mode: String,
        departmentId: String?,
        digest: Long?
    ): MutableLiveData<ResponseState<com.zoho.assist.model.sessionhistory.SessionDetails>> {
        return remoteDataSource.getSessionDetails(mode, departmentId, digest)
    }

    override fun getSessionHistory(
        type: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<HistoryList>> {
        return remoteDataSource.getSessionHistory(type, departmentId)
    }

    override fun getFavourites(): MutableLiveData<ResponseState<FavouritesList>> {
        return remoteDataSource.getFavourites()
    }

    /**
     * scheduleSessionRS, scheduleSessionDM and updateSession take the same ScheduleSession object
     * and return the same response type. They differ only in which data source call they reach.
     */
    override fun scheduleSessionRS(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        return remoteDataSource.scheduleSessionRS(scheduleSession)
    }

    override fun scheduleSessionDM(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        return remoteDataSource.scheduleSessionDM(scheduleSession)
    }

    override fun updateSession(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        return remoteDataSource.updateSession(scheduleSession)
    }

    override fun deleteScheduledSession(digest: String): MutableLiveData<ResponseState<DeleteScheduleSessionResponse>> {
        return remoteDataSource.deleteScheduledSession(digest)
    }

    /**
     * isURS is forwarded as given, so one entry point covers both values of the flag. The
     * repository does not check that sessionType and platform fit together.
     */
    override fun startNewSession(
        customerEmail: String,
        sessionType: String,
        platform: String,
        departmentId: String?,
        isURS: Boolean
    ): MutableLiveData<ResponseState<RemoteSupportModel>> {
        return remoteDataSource.startNewSession(customerEmail, sessionType, platform, departmentId, isURS)
    }

    override fun startScheduledSession(
        scheduleId: String,
        digest: String,
        role: String,
        platform: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<StartScheduledSessionModel>> {
        return remoteDataSource.startScheduledSession(scheduleId, digest, role, platform, departmentId)
    }

    /**
     * Adding returns the full FavouritesList, but removing returns a RemovedFavourite. Callers
     * that want the updated list after a removal must fetch it themselves.
     */
    override fun addToFavourites(
        mode: String,
        emailId: String
    ): MutableLiveData<ResponseState<FavouritesList>> {
        return remoteDataSource.addToFavourites(mode, emailId)
    }

    override fun removeFromFavourites(
        mode: String,
        emailId: String
    ): MutableLiveData<ResponseState<RemovedFavourite>> {
        return remoteDataSource.removeFromFavourites(mode, emailId)
    }

    override fun deleteSession(
        key: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DeleteSessionResponse>> {
        return remoteDataSource.deleteSession(key, departmentId)
    }

    override fun endSession(
        key: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<EndSessionResponse>> {
        return remoteDataSource.endSession(key, departmentId)
    }

    /**
     * Returns the raw ResponseBody. Reading and closing the body stream is left to whoever
     * consumes the result. cId, fileName and fileId may each be null.
     */
    override fun initiateFileDownload(
        gatewayurl: String,
        key: String,
        cId: String?,
        fileName: String?,
        fileId: String?
    ): MutableLiveData<ResponseState<ResponseBody>> {
        return remoteDataSource.initiateFileDownload(gatewayurl, key, cId, fileName, fileId)
    }

    override fun getContactDetails(
        email_id: String,
        ph_no: String?,
        comments: String?,
        contact_type: String,
        dc: String
    ): MutableLiveData<ResponseState<List<ContactUs>>> {
        return remoteDataSource.getContactDetails(email_id, ph_no, comments, contact_type, dc)
    }

    /**
     * Wraps a Retrofit Response<Unit>, so success is judged from the response's status code, not
     * from a parsed body. Both tokens are nullable and forwarded as given.
     */
    override fun sendMailInvitationToCustomer(
        emailId: String,
        departmentId: String?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<Unit>>> {
        return remoteDataSource.sendMailInvitationToCustomer(emailId, departmentId, sessionToken, clientToken)
    }

    override fun sendSMSInvitationToCustomer(
        areaCode: String,
        phone: String,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<Unit>>> {
        return remoteDataSource.sendSMSInvitationToCustomer(areaCode, phone, sessionToken, clientToken)
    }

    override fun authorizeSession(sessionKey: String): MutableLiveData<ResponseState<RemoteSupportModel>> {
        return remoteDataSource.authorizeSession(sessionKey)
    }

    override fun getSessionInfo(
        connectedClient: String,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<SessionInfoResponse>> {
        return remoteDataSource.getSessionInfo(connectedClient, sessionToken, clientToken)
    }

    /**
     * complaintId and the boolean value go through unchanged. The repository does not confirm that
     * the setting changed.
     */
    override fun setSecuritySetting(
        complaintId: Long,
        value: Boolean
    ): MutableLiveData<ResponseState<SecuritySettingResponse>> {
        return remoteDataSource.setSecuritySetting(complaintId, value)
    }

    /**
     * agentArch and isDebian are nullable. A null is forwarded rather than replaced with a
     * default.
     */
    override fun setupURS(
        agentOs: String,
        agentArch: String?,
        isDebian:Boolean?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<Unit>>> {
        return remoteDataSource.setupURS(agentOs, agentArch,isDebian, sessionToken, clientToken)
    }

    /**
     * The get, update and delete calls for session notes all take the same nullable session and
     * client tokens. Only delete returns a raw Response<ResponseBody> instead of a parsed type.
     */
    override fun getSessionNotes(
        sysId: Long?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<GetSessionNotesResponse>> {
        return remoteDataSource.getSessionNotes(sysId, sessionToken, clientToken)
    }

    override fun updateSessionNotes(
        sessionNotes: SessionNotesSummary,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<UpdateSessionNotesResponse>> {
        return remoteDataSource.updateSessionNotes(sessionNotes, sessionToken, clientToken)

    }

    override fun deleteSessionNotes(
        sysId: Long?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<Response<ResponseBody>>> {
        return remoteDataSource.deleteSessionNotes(sysId, sessionToken, clientToken)

    }

    /**
     * The multipart part is handed over without being read, so file_size, file_name and extension
     * are not checked against its contents here.
     */
    override fun uploadSnapShotApi(
        extension: String,
        file_size: Int,
        file_name: String,
        feature_type: Int,
        bitmap: MultipartBody.Part, sessionToken:String?, clientToken:String?
    ): MutableLiveData<ResponseState<UploadSnapShotResponse>> {
        return remoteDataSource.uploadSnapShotApi(extension, file_size, file_name, feature_type, bitmap, sessionToken, clientToken)

    }
    override fun isEmailVerified(): MutableLiveData<ResponseState<UserVerificationRepresentation>> {
       return remoteDataSource.isEmailVerified()
    }

    /**
     * Returns an unparsed ResponseBody. Decoding the organisation list is the caller's job.
     */
    override fun getManagedOrgs(): MutableLiveData<ResponseState<ResponseBody>> {
        return remoteDataSource.getManagedOrgs()
    }

    /**
     * zsoid is forwarded without checks, and the wrapped Response must be inspected for success.
     */
    override fun updateDefaultOrgs(zsoid: String): MutableLiveData<ResponseState<Response<ResponseBody>>> {
        return remoteDataSource.updateDefaultOrgs(zsoid)
    }

    override fun createAssociateOrgs(name: String): MutableLiveData<ResponseState<CreateAssociateOrgResponse>> {
        return remoteDataSource.createAssociateOrgs(name)

    }

    /**
     * The first Flow-returning call. The repository only hands back the Flow object and never
     * collects it, so nothing here decides when the request runs or how many times.
     */
    override fun createIAPSubscription(
        iapSubscription: String,
        signature: String
    ): Flow<ResponseState<IAPSubscriptionResponse>> {
        return remoteDataSource.createIAPSubscription(iapSubscription, signature)
    }

    override fun getCurrentIAPSubscription(): Flow<ResponseState<CurrentIAPSubscriptionResponse>> {
        return remoteDataSource.getCurrentIAPSubscription()
    }

    /**
     * The request parameter goes through as one string. Any structure inside it has to be built by
     * the caller.
     */
    override fun getIAPMobileSubscriptionsList(IAPPlansListRequestParam: String): Flow<ResponseState<IAPMobileSubscriptionPlansResponse>> {
        return remoteDataSource.getIAPMobileSubscriptionsList(IAPPlansListRequestParam)
    }

    /**
     * Unlike the session notes and invitation calls, the token order here is clientToken then
     * sessionToken. Passing them positionally in the usual order would swap them.
     */
    override fun generateSecondaryTechnicianInviteLink(
        clientToken: String?,
        sessionToken: String?
    ): Flow<ResponseState<SecondaryTechnicianInviteResponse>> {
        return remoteDataSource.generateSecondaryTechnicianInviteLink(clientToken, sessionToken)
    }

    /**
     * Rephrasing returns MutableLiveData, while chat and text completion return Flow. Callers must
     * observe or collect according to each method's type.
     */
    override fun getRephraseSentence(content: String): MutableLiveData<ResponseState<RephraseSentenceResponse>> {
        return remoteDataSource.getRephraseSentence(content)
    }

    override fun getChatCompletion(content: List<ZiaChatCompletionRequestMessageFormat>): Flow<ResponseState<ChatCompletionResponse>> {
        return remoteDataSource.getChatCompletion(content)
    }

    override fun getTextCompletion(content: String): Flow<ResponseState<TextCompletionResponse>> {
        return remoteDataSource.getTextCompletion(content)
    }

    /**
     * This is a suspend call that returns Output rather than ResponseState. It must run inside a
     * coroutine and suspends until the data source returns.
     */
    override suspend fun getUserDetail(): Output<UserDetailResponseDto> {
        return remoteDataSource.getUserDetail()
    }

    /**
     * Suspends only to obtain the Flow. The values themselves come when that Flow is collected. A
     * null resourceId is forwarded unchanged.
     */
    override suspend fun getDeviceDetails(resourceId: String?): Flow<ResponseState<DeviceDetailDto>> {
        return remoteDataSource.getDeviceDetails(resourceId)
    }

    /**
     * The out projection lets the data source return a Flow of any ResponseBody subtype. Callers
     * can read the value as a ResponseBody but cannot emit into it.
     */
    override suspend fun updateDeviceDetails(
        resourceId: String?,
        displayName: String?
    ): Flow<ResponseState<out ResponseBody>> {
        return remoteDataSource.updateDeviceDetails(resourceId, displayName)
    }

    override suspend fun deleteURSDevice(resourceId: String?): Flow<ResponseState<out ResponseBody>> {
        return remoteDataSource.deleteURSDevice(resourceId)
    }

    /**
     * index and count are forwarded without bounds checks. groupIds, deviceStatus and osPlatform
     * may be null, which is distinct from passing an empty list.
     */
    override suspend fun getURSDevices(
        index: Int,
        count: Int,
        groupIds: String?,
        deviceStatus: List<String>?,
        osPlatform: List<String>?
    ): Flow<ResponseState<URSDevicesDto>> {
        return remoteDataSource.getURSDevices(index, count, groupIds, deviceStatus, osPlatform)
    }

    /**
     * Searching URS devices returns MutableLiveData, while the paged getURSDevices returns a Flow
     * from a suspend call, even though both carry URSDevicesDto.
     */
    override fun getSearchURSDevices(displayName: String?): MutableLiveData<ResponseState<URSDevicesDto>> {
        return remoteDataSource.getSearchURSDevices(displayName)
    }

    /**
     * departmentId is non-null here, unlike most department-scoped calls, so callers must resolve
     * a department before counting devices.
     */
    override fun getDeviceCount(departmentId: String, groupIds: String?, osPlatforms: List<String>?): Flow<ResponseState<DeviceCountDto>> {
        return remoteDataSource.getDeviceCount(departmentId,groupIds,osPlatforms)
    }

    /**
     * Like the other Flow calls, this returns the data source's Flow as is. Both tokens may be
     * null and are forwarded unchanged.
     */
    override fun notifyUpgradeActionInIAP(sessionToken:String?,clientToken:String?): Flow<ResponseState<ResponseBody>> {
        return remoteDataSource.notifyUpgradeActionInIAP(sessionToken,clientToken)

    }
}
