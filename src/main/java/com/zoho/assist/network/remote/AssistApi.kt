/*
 * Declares every HTTP call the legacy screens make, so Retrofit can turn each method into a
 * request: the verb annotation gives the method and path, and @Query, @Path, @Body and @Part place
 * each argument. With the coroutine call adapter a request is sent as soon as the method is
 * called, and cancelling the Deferred cancels it. Awaiting yields the parsed body or throws on a
 * non-2xx status, while methods typed Response<...> hand the status back for the caller to
 * inspect. A nullable @Query argument that is null is left out of the URL, which is how
 * department_id and the session_token/client_token pair become optional. Many paths are shared and
 * told apart only by verb or by the set of queries.
 */
package com.zoho.assist.network.remote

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
import com.zoho.assist.model.sessionhistory.SessionDetails
import com.zoho.assist.model.sessionhistory.SessionHistoryCountResponse
import com.zoho.assist.model.sessionhistory.SessionList
import com.zoho.assist.model.settings.ContactUs
import com.zoho.assist.model.unattendedcomputers.CurrentIAPSubscriptionResponse
import com.zoho.assist.model.unattendedcomputers.DefaultOrganizationUpdationAction
import com.zoho.assist.model.unattendedcomputers.DeploymentLink
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.unattendedcomputers.FavouriteAction
import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansResponse
import com.zoho.assist.model.unattendedcomputers.IAPSubscriptionResponse
import com.zoho.assist.model.unattendedcomputers.OrganizationCreationAction
import com.zoho.assist.model.unattendedcomputers.PowerOn
import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.model.unattendedcomputers.UnattendedComputersLive
import com.zoho.assist.model.unattendedcomputers.UnattendedGroups
import com.zoho.assist.model.unattendedcomputers.WakeOnLanStatus
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.network.SessionConfigResponse
import com.zoho.assist.network.SessionInfoResponse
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
import com.zoho.assist.network.user_detail.UserDetailResponseDto
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy app's REST service (Retrofit with CoroutineCallAdapterFactory, so calls return
 * Deferred). Paths are the ApiUtil constants; RemoteAssistDataSource builds one per request.
 */
interface AssistApi {

    /**
     * The path is written inline here rather than taken from ApiUtil. src is the only required
     * query; the token, key and digest are each dropped when null, so a caller passes whichever of
     * them identifies the session.
     */
    @GET("api/v2/session_config")
    fun sessionConfig(
        @Query("session_token") sessionToken: String?,
        @Query("session_key") sessionKey: String?,
        @Query("digest") digest: String?,
        @Query("src") src: String
    ): Deferred<SessionConfigResponse>

    /**
     * POST and GET share the POWER_ON path: this POST asks the device named by resource_id to
     * wake, and the GET below only reads the wake-on-LAN status, so the verb alone picks the
     * action.
     */
    @POST(ApiUtil.POWER_ON)
    fun powerOnDevice(@Query("resource_id") deviceId: String): Deferred<PowerOn>

    @GET(ApiUtil.POWER_ON)
    fun getWakeOnLanStatus(): Deferred<WakeOnLanStatus>

    /**
     * PUT on the user-details path, which the GETs further down read from. The reply is parsed as
     * DummyResponse and not read, so success means only that await returns without throwing.
     */
    @PUT(ApiUtil.GET_USER_DETAILS_API)
    fun changeDepartment(@Query("department_id") departmentId: String): Deferred<DummyResponse>

    /**
     * A null department_id is omitted from the URL. The invitee address goes in the email query,
     * and the reply has the same DeploymentLink shape as getDeploymentLink.
     */
    @POST(ApiUtil.SEND_DEPLOYMENT_LINK)
    fun sendDeploymentLinkInMail(
        @Query("department_id") departmentId: String?,
        @Query("email") inviteeEmail: String
    ): Deferred<DeploymentLink>

    @POST(ApiUtil.SEND_SYSTEM_ACTION)
    fun sendSystemAction(
        @Query("action") action: String,
        @Query("device_id") deviceId: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    @GET(ApiUtil.GET_DEPLOYMENT_LINK)
    fun getDeploymentLink(@Query("department_id") departmentId: String?): Deferred<DeploymentLink>

    /**
     * Paged by index and count, which are non-null Ints and so are always sent; department_id is
     * the only optional query.
     */
    @GET(ApiUtil.GET_SESSIONS_LIST)
    fun getSessionsList(
        @Query("index") index: Int,
        @Query("count") count: Int,
        @Query("department_id") departmentId: String?
    ): Deferred<SessionList>

    @GET(ApiUtil.GET_SESSION_HISTORY)
    fun getSessionHistory(
        @Query("type") type: String,
        @Query("department_id") departmentId: String?
    ): Deferred<HistoryList>

    @GET(ApiUtil.GET_FAVOURITES)
    fun getFavourites(): Deferred<FavouritesList>

    @POST(ApiUtil.FAVOURITE_UNATTENDED_COMPUTERS_API)
    fun favouriteUnattendedComputer(@Body favouriteAction: FavouriteAction): Deferred<DummyResponse>

    /**
     * The id fills the resource_id placeholder in the path, not a query, unlike the POST above
     * that carries it in the FavouriteAction body.
     */
    @DELETE(ApiUtil.UNFAVOURITE_UNATTENDED_COMPUTERS_API)
    fun unFavouriteUnattendedComputer(@Path("resource_id") id: String): Deferred<DummyResponse>

    @GET(ApiUtil.GET_USER_DETAILS_API)
    fun getUserDetails(): Deferred<UserDetails>

    /**
     * Same endpoint as getUserDetails, but a suspend function returning Response: an HTTP error
     * status does not throw here, so the caller has to check isSuccessful, since body() is null on
     * failure.
     */
    @GET(ApiUtil.GET_USER_DETAILS_API)
    suspend fun getUserDetail(): Response<UserDetailResponseDto>

    /**
     * First of two overloads on this path: it pages by index and filters by status and OS. The
     * overload below searches by text with a filter and sends no index.
     */
    @GET(ApiUtil.GET_UNATTENDED_COMPUTERS_API)
    fun getFilterUnattendedComputers(
        @Query("status") status: String,
        @Query("os_platforms") osType: String,
        @Query("index") index: Int,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    /**
     * Kotlin tells the overloads apart by their parameter lists, and Retrofit builds each request
     * from that method's own annotations, so both can share one path.
     */
    @GET(ApiUtil.GET_UNATTENDED_COMPUTERS_API)
    fun getFilterUnattendedComputers(
        @Query("search") query: String,
        @Query("filter") filter: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    /**
     * Same list path, parsed as UnattendedComputersLive. Here index comes last, after
     * department_id, so callers passing arguments by position must keep this order.
     */
    @GET(ApiUtil.GET_UNATTENDED_COMPUTERS_API)
    fun getFilterUnattendedComputersLive(
        @Query("os_platforms") osType: String,
        @Query("department_id") departmentId: String?,
        @Query("index") index: Int
    ): Deferred<UnattendedComputersLive>

    @GET(ApiUtil.GET_UNATTENDED_GROUPS_API)
    fun getUnattendedGroups(@Query("department_id") departmentId: String?): Deferred<UnattendedGroups>

    /**
     * The groups travel as a single group_ids string, so a caller with several ids joins them
     * before the call.
     */
    @GET(ApiUtil.GET_UNATTENDED_COMPUTERS_API)
    fun getFilterUnattendedComputerGroups(
        @Query("group_ids") groups: String,
        @Query("os_platforms") osType: String,
        @Query("status") status: String,
        @Query("index") index: Int,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    /**
     * Sends exactly the same two queries as getSearchedUnattendedComputers below.
     */
    @GET(ApiUtil.GET_UNATTENDED_COMPUTERS_API)
    fun getSearchedComputers(
        @Query("search") query: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    @GET(ApiUtil.GET_UNATTENDED_COMPUTERS_API)
    fun getSearchedUnattendedComputers(
        @Query("search") query: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    @GET(ApiUtil.GET_RECENT_UNATTENDED_COMPUTERS_API)
    fun getRecentUnattendedComputers(
        @Query("os_platforms") osType: String,
        @Query("status") status: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    /**
     * GET on the favourites path lists the favourite computers, while the POST with a
     * FavouriteAction body adds one; only the verb separates them.
     */
    @GET(ApiUtil.FAVOURITE_UNATTENDED_COMPUTERS_API)
    fun getFavouriteUnattendedComputers(
        @Query("os_platforms") osType: String,
        @Query("status") status: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    @PUT(ApiUtil.RENAME_UNATTENDED_COMPUTERS_API)
    fun renameUnattendedComputer(
        @Query("resource_id") resourceId: String,
        @Query("nick_name") nickName: String,
        @Query("department_id") departmentId: String?
    ): Deferred<DummyResponse>

    /**
     * DELETE with the id as a query rather than a path segment, and answered with an
     * UnattendedComputers list.
     */
    @DELETE(ApiUtil.REMOVE_UNATTENDED_COMPUTERS_API)
    fun deleteUnattendedComputer(
        @Query("resource_id") resourceId: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedComputers>

    /**
     * The groups path serves four verbs: GET lists, this POST creates by group_name, the PUT
     * renames by group_id, and the DELETE removes by group_id. Each one replies with
     * UnattendedGroups.
     */
    @POST(ApiUtil.GET_UNATTENDED_GROUPS_API)
    fun addUnattendedGroup(
        @Query("group_name") id: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedGroups>

    @PUT(ApiUtil.GET_UNATTENDED_GROUPS_API)
    fun updateUnattendedGroup(
        @Query("group_id") id: String,
        @Query("group_name") name: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedGroups>

    @DELETE(ApiUtil.GET_UNATTENDED_GROUPS_API)
    fun deleteUnattendedGroup(
        @Query("group_id") id: String,
        @Query("department_id") departmentId: String?
    ): Deferred<UnattendedGroups>

    /**
     * The group id is a path segment here. This PUT scopes it with department_id, while the DELETE
     * below sends no department at all.
     */
    @PUT(ApiUtil.PREFERRED_GROUP_API)
    fun setPreferredGroup(
        @Path("group_id") groupId: String,
        @Query("department_id") departmentId: String?
    ): Deferred<DummyResponse>

    @DELETE(ApiUtil.PREFERRED_GROUP_API)
    fun unSetPreferredGroup(@Path("group_id") groupId: String): Deferred<DummyResponse>

    /**
     * resource_id fills the path, and src names the calling platform.
     */
    @POST(ApiUtil.POST_CREATE_NEW_URS_SESSION_API)
    fun getURSSessionKey(
        @Path("resource_id") resourceId: String,
        @Query("src") platform: String,
        @Query("department_id") departmentId: String?
    ): Deferred<RemoteAccessModel>

    /**
     * The Kotlin defaults let Kotlin callers leave out customer_email and type, which are then
     * omitted from the URL. is_mobile is always sent, as true or false.
     */
    @POST(ApiUtil.POST_CREATE_NEW_SESSION_API)
    fun startNewSession(
        @Query("is_mobile") isMobile: Boolean,
        @Query("customer_email") customerEmail: String? = null,
        @Query("type") sessionType: String? = null,
        @Query("src") platform: String,
        @Query("department_id") departmentId: String?
    ): Deferred<RemoteSupportModel>

    @POST(ApiUtil.POST_START_SCHEDULED_SESSION_API)
    fun startScheduledSession(
        @Query("schedule_id") scheduleId: String,
        @Query("digest") digest: String,
        @Query("role") role: String,
        @Query("src") platform: String,
        @Query("department_id") departmentId: String?
    ): Deferred<StartScheduledSessionModel>

    /**
     * Both scheduling calls post the same ScheduleSession body to different paths; updateSession
     * sends it with PUT to change a schedule that already exists.
     */
    @POST(ApiUtil.POST_SCHEDULE_SESSION_RS)
    fun scheduleSessionRS(@Body scheduleSession: ScheduleSession): Deferred<ScheduleSessionStringResponse>

    @POST(ApiUtil.POST_SCHEDULE_SESSION_DM)
    fun scheduleSessionDM(@Body scheduleSession: ScheduleSession): Deferred<ScheduleSessionStringResponse>

    @PUT(ApiUtil.PUT_SCHEDULE_SESSION)
    fun updateSession(@Body scheduleSession: ScheduleSession): Deferred<ScheduleSessionStringResponse>

    /**
     * The value named digest fills the path's id placeholder, the same as in getSessionDetails.
     */
    @DELETE(ApiUtil.DELETE_SCHEDULE_SESSION)
    fun deleteScheduledSession(@Path("id") digest: String): Deferred<DeleteScheduleSessionResponse>

    @POST(ApiUtil.DELETE_SESSION)
    fun deleteSession(
        @Query("key") key: String,
        @Body body: HashMap<String, String>
    ): Deferred<DeleteSessionResponse>

    @POST(ApiUtil.END_SESSION)
    fun endSession(
        @Query("key") key: String,
        @Body body: HashMap<String, String>
    ): Deferred<EndSessionResponse>

    /**
     * Adding and removing a favourite take the same mode and email queries and differ only in
     * verb, path and reply type.
     */
    @POST(ApiUtil.ADD_TO_FAVOURITES)
    fun addToFavourites(
        @Query("mode") mode: String,
        @Query("email") emailId: String
    ): Deferred<FavouritesList>

    @DELETE(ApiUtil.REMOVE_FROM_FAVOURITES)
    fun removeFromFavourites(
        @Query("mode") mode: String,
        @Query("email") emailId: String
    ): Deferred<RemovedFavourite>

    @GET(ApiUtil.GET_SESSION_DETAILS)
    fun getSessionDetails(
        @Path("id") digest: String,
        @Query("department_id") departmentId: String?
    ): Deferred<SessionDetails>

    @GET(ApiUtil.GET_SESSION_HISTORY_COUNTS)
    fun getSessionHistoryCounts(@Query("department_id") departmentId: String?): Deferred<SessionHistoryCountResponse>

    @GET(ApiUtil.FT_DOWNLOAD_START)
    fun initiateFileDownload(
        @Query("key") key: String,
        @Query("cid") cId: String?,
        @Query("file_name") fileName: String? = null,
        @Query("file_id") fileId: String?
    ): Deferred<ResponseBody>

    /**
     * Every field goes in the query string even though this is a POST. The reply is a JSON array,
     * so it is declared as a List.
     */
    @POST(ApiUtil.CONTACT_US_FORM_SUBMISSION)
    fun getContactDetails(
        @Query("email_id") email_id: String,
        @Query("ph_no") ph_no: String?,
        @Query("comments") comments: String?,
        @Query("contact_type") contact_type: String,
        @Query("dc") dc: String
    ): Deferred<List<ContactUs>>

    /**
     * Response<Unit> throws the body away and does not throw on HTTP errors, so the caller reads
     * the status from the Response. The SMS and setup calls below behave the same way.
     */
    @POST(ApiUtil.MAIL_INVITATION_TO_CUSTOMER)
    fun sendMailInvitationToCustomer(
        @Query("email") emailId: String,
        @Query("department_id") departmentId: String?,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<Response<Unit>>

    @POST(ApiUtil.SMS_INVITATION_TO_CUSTOMER)
    fun sendSMSInvitationToCustomer(
        @Query("area_code") areaCode: String,
        @Query("phone") phone: String,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<Response<Unit>>

    /**
     * The map is sent as one JSON object, and the reply is parsed as RemoteSupportModel, the same
     * type startNewSession returns.
     */
    @POST(ApiUtil.AUTHORIZE_SESSION)
    fun authorizeSession(@Body body: HashMap<String, String>): Deferred<RemoteSupportModel>

    @GET(ApiUtil.GET_SESSION_INFO)
    fun getSessionInfo(
        @Query("connected_client") connectedClient: String,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<SessionInfoResponse>

    /**
     * Both values are written with toString, so 42 and true become complaint_id=42&value=true.
     */
    @PUT(ApiUtil.PUT_SECURITY_SETTING)
    fun putSecuritySetting(
        @Query("complaint_id") complaintId: Long,
        @Query("value") value: Boolean
    ): Deferred<SecuritySettingResponse>

    @GET(ApiUtil.EMAIL_VERIFICATION)
    fun isEmailVerified(): Deferred<UserVerificationRepresentation>

    /**
     * Two forms of the same POST: this one sends the agent details as queries, leaving out
     * agent_arch and isDebian when they are null. initiateSetupURS sends them as a body map and
     * requires both tokens.
     */
    @POST(ApiUtil.POST_SETUP_URS)
    fun setupURS(
        @Query("agent_os") agentOs: String,
        @Query("agent_arch") agentArch: String?,
        @Query("isDebian") isDebian: Boolean?,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<Response<Unit>>

    @POST(ApiUtil.POST_SETUP_URS)
    fun initiateSetupURS(
        @Body body: HashMap<String, String>,
        @Query("session_token") sessionToken: String,
        @Query("client_token") clientToken: String
    ): Deferred<Response<Unit>>

    /**
     * One notes path covers reading (GET by sys_id), saving (PUT with a SessionNotesSummary body)
     * and deleting (DELETE by sys_id). A null sys_id is left out of the query.
     */
    @GET(ApiUtil.SESSION_NOTES)
    fun getSessionNotes(
        @Query("sys_id") sysId: Long?,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<GetSessionNotesResponse>

    @PUT(ApiUtil.SESSION_NOTES)
    fun updateSessionNotes(
        @Body sessionNotes: SessionNotesSummary,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<UpdateSessionNotesResponse>

    /**
     * Returns Response<ResponseBody>, so the caller checks the status itself and has to read or
     * close the raw body.
     */
    @DELETE(ApiUtil.SESSION_NOTES)
    fun deleteSessionNotes(
        @Query("sys_id") sysId: Long?,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<Response<ResponseBody>>

    /**
     * Only the bitmap Part becomes a form part, and it carries its own name and content type.
     * Every other argument, including file_size and feature_type, goes in the query string.
     */
    @Multipart
    @POST(ApiUtil.UPLOAD_SNAPSHOT)
    fun uploadSnapShotApi(
        @Query("extension") extension: String,
        @Query("file_size") file_size: Int,
        @Query("file_name") file_name: String,
        @Query("feature_type") feature_type: Int,
        @Part bitmap: MultipartBody.Part,
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<UploadSnapShotResponse>

    /**
     * The managed-organisations path: this GET returns the raw body for the caller to parse, the
     * PUT sets the default organisation, and the POST creates an associated one.
     */
    @GET(ApiUtil.MANAGED_ORGS_API)
    fun getManagedOrgs(): Deferred<ResponseBody>

    @PUT(ApiUtil.MANAGED_ORGS_API)
    fun updateDefaultOrgs(@Body action: DefaultOrganizationUpdationAction): Deferred<Response<ResponseBody>>

    @POST(ApiUtil.MANAGED_ORGS_API)
    fun createAssociateOrgs(@Body action: OrganizationCreationAction): Deferred<CreateAssociateOrgResponse>

    /**
     * The subscription JSON is passed as a query string, while the signature is a ready-made
     * RequestBody that Retrofit sends as it is, without the converter.
     */
    @POST(ApiUtil.POST_IAP_MOBILE_SUBSCRIPTION_API)
    fun createIAPSubscription(
        @Query("JSONString") iapSubscription: String,
        @Body signature: RequestBody
    ): Deferred<IAPSubscriptionResponse>

    @GET(ApiUtil.GET_CURRENT_IAP_MOBILE_SUBSCRIPTION_API)
    fun getCurrentIAPSubscription(): Deferred<CurrentIAPSubscriptionResponse>

    @GET(ApiUtil.GET_IAP_MOBILE_SUBSCRIPTION_API)
    fun getIAPMobileSubscriptionsList(
        @Query("JSONString") iapPlansListRequestParam: String
    ): Deferred<IAPMobileSubscriptionPlansResponse>

    @GET(ApiUtil.GET_SECONDARY_TECH_INVITE_API)
    fun getSecondaryTechnicianInviteLink(
        @Query("client_token") clientToken: String?,
        @Query("session_token") sessionToken: String?
    ): Deferred<SecondaryTechnicianInviteResponse>

    @POST(ApiUtil.REPHRASE_API)
    fun getRephraseSentence(@Query("content") content: String): Deferred<RephraseSentenceResponse>

    @POST(ApiUtil.CHAT_COMPLETION_API)
    fun getChatCompletion(
        @Body content: List<@JvmSuppressWildcards ZiaChatCompletionRequestMessageFormat>
    ): Deferred<ChatCompletionResponse>

    @POST(ApiUtil.TEXT_COMPLETION_API)
    fun getTextCompletion(@Query("content") content: String): Deferred<TextCompletionResponse>

    /**
     * Same GET as getDeviceDetail below, differing only in whether the resource id that fills the
     * path is nullable.
     */
    @GET(ApiUtil.URS_DEVICE_ACTIONS)
    fun getDeviceDetails(@Path("resource_id") resourceId: String?): Deferred<DeviceDetailDto>

    @GET(ApiUtil.URS_DEVICE_ACTIONS)
    fun getDeviceDetail(@Path("resource_id") resourceId: String): Deferred<DeviceDetailDto>

    /**
     * Renames through the display_name query, while updateDeviceDetail below sends a body map
     * instead. Both return the raw body unparsed.
     */
    @PUT(ApiUtil.URS_DEVICE_ACTIONS)
    fun updateDeviceDetails(
        @Path("resource_id") resourceId: String?,
        @Query("display_name") displayName: String?
    ): Deferred<ResponseBody>

    @PUT(ApiUtil.URS_DEVICE_ACTIONS)
    fun updateDeviceDetail(
        @Path("resource_id") resourceId: String,
        @Body body: HashMap<String, String>
    ): Deferred<ResponseBody>

    @DELETE(ApiUtil.URS_DEVICE_ACTIONS)
    fun deleteURSDevice(@Path("resource_id") resourceId: String?): Deferred<ResponseBody>

    /**
     * Paged device list. group_ids, device_status and os_platforms are each dropped when null, so
     * a null filter is never sent.
     */
    @GET(ApiUtil.GET_URS_DEVICES)
    fun getURSDevices(
        @Query("index") index: Int,
        @Query("count") count: Int,
        @Query("group_ids") groupIds: String?,
        @Query("device_status") deviceStatus: String?,
        @Query("os_platforms") osPlatform: String?
    ): Deferred<URSDevicesDto>

    /**
     * The same request as the overload above plus a required include query; Kotlin picks between
     * the two by argument count.
     */
    @GET(ApiUtil.GET_URS_DEVICES)
    fun getURSDevices(
        @Query("index") index: Int,
        @Query("count") count: Int,
        @Query("include") include: String,
        @Query("group_ids") groupIds: String?,
        @Query("device_status") deviceStatus: String?,
        @Query("os_platforms") osPlatform: String?
    ): Deferred<URSDevicesDto>

    /**
     * Search by display name with no paging. When the name is null, only include is sent.
     */
    @GET(ApiUtil.GET_URS_DEVICES)
    fun getSearchURSDevices(
        @Query("include") include: String,
        @Query("search") displayName: String?
    ): Deferred<URSDevicesDto>

    /**
     * department_id is non-null here, so unlike most calls above, every count request carries a
     * department.
     */
    @GET(ApiUtil.GET_DEVICE_COUNT)
    fun getDeviceCount(
        @Query("department_id") departmentId: String,
        @Query("group_ids") groupIds: String?,
        @Query("os_platforms") osPlatforms: String?
    ): Deferred<DeviceCountDto>

    @POST(ApiUtil.NOTIFY_UPGRADE_ACTION_IN_IAP)
    fun notifyUpgradeActionInIAP(
        @Query("session_token") sessionToken: String?,
        @Query("client_token") clientToken: String?
    ): Deferred<ResponseBody>
}
