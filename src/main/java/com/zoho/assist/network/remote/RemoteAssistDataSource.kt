/*
 * Turns each data-source call into a Retrofit request against the Assist API, a file gateway or a
 * contact-us host. Each request goes to getResponse with a string tag and an always-true third
 * lambda, which yields LiveData of ResponseState or, through the asFlow extension, a Flow;
 * getUserDetail alone uses safeApiCall and Output instead. Every service lookup builds a new
 * OkHttpClient and Retrofit. Their interceptor adds the user agent to every request, and only for
 * the transformed API host adds a synchronously fetched OAuth token plus organisation and
 * department headers read from preferences. The instance holds the cached base URL, organisation
 * id and token that these requests share.
 */
package com.zoho.assist.network.remote

import androidx.lifecycle.MutableLiveData

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zoho.assist.extensions.asFlow
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.getUserAgentString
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
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.SessionConfigResponse
import com.zoho.assist.network.SessionInfoResponse
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.network.device_details.details.DeviceCountDto
import com.zoho.assist.network.device_details.details.DeviceDetailDto
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.network.notes.ChatCompletionResponse
import com.zoho.assist.network.notes.GetSessionNotesResponse
import com.zoho.assist.network.notes.RephraseSentenceResponse
import com.zoho.assist.network.notes.SessionNotesSummary
import com.zoho.assist.network.notes.TextCompletionResponse
import com.zoho.assist.network.notes.UpdateSessionNotesResponse
import com.zoho.assist.network.notes.UploadSnapShotResponse
import com.zoho.assist.network.notes.ZiaChatCompletionRequestMessageFormat
import com.zoho.assist.network.orgs.CreateAssociateOrgResponse
import com.zoho.assist.network.retrofit.BaseRepository
import com.zoho.assist.network.retrofit.Output
import com.zoho.assist.network.user_detail.UserDetailResponseDto
import com.zoho.base.BaseDataSource
import com.zoho.base.ResponseState

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

import android.content.pm.ApplicationInfo

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The private constructor leaves getInstance as the only way to create one. The var fields below
 * belong to each instance, so two instances each keep their own cached base URL, organisation id
 * and token.
 */
open class RemoteAssistDataSource private constructor() : BaseRepository(), BaseDataSource, AssistDataSource {


    companion object {
        /**
         * Holds the instance that getInstance most recently created.
         */
        private lateinit var remoteDataSource: RemoteAssistDataSource

        /**
         * Builds a new RemoteAssistDataSource on every call and overwrites remoteDataSource with
         * it. Each caller therefore gets its own instance, where TRANSFORMED_URL stays null until
         * first use and iamToken starts as null.
         */
        fun getInstance(): RemoteAssistDataSource {
            remoteDataSource = RemoteAssistDataSource()
            return remoteDataSource
        }
    }

      /**
       * Organisation id sent as x-com-zoho-assist-orgid. The interceptor reassigns it from the
       * assist_org_id preference before every request to any host, so a value set here directly is
       * replaced on the next request.
       */
      var ORG_ID: String? = null
      /**
       * Cache for the result of IamUtils.transformURL. It is null until getTransformedUrl first
       * runs, then keeps that value for the life of the instance unless something reassigns it.
       */
      var TRANSFORMED_URL: String? = null
      /**
       * Token put into the Authorization header of API-host requests. It is internal so other code
       * in this module can set it, and the interceptor reads it only after the synchronous token
       * fetch has returned.
       */
      internal var iamToken: String? = null
      /**
       * Base URL of the contact-us Retrofit, returned unchanged by getContactUsUrl.
       */
      val CREATOR_ZOHOPUBLIC = "https://creator.example"

    /**
     * Forwards sessionToken, sessionKey, digest, src in that order, which differs from this
     * method's own parameter order, so keep AssistApi's signature in view when editing.
     */
    override fun sessionConfig(
        sessionToken: String?,
        sessionKey: String?,
        src: String,
        clientName: String?,
        digest: String?
    ): MutableLiveData<ResponseState<SessionConfigResponse>> {
        return getResponse(
            "SESSION_CONFIG", {
                getAssistApiService()?.sessionConfig(
                    sessionToken, sessionKey, digest, src
                )
            }, { true }
        )
    }

    /**
     * Shares the POWER_ON_TAG tag with getWakeOnLanStatus. The device id goes straight through
     * with no check for blank values.
     */
    override fun powerOnRemoteComputer(deviceId: String): MutableLiveData<ResponseState<PowerOn>> {
        return getResponse(
            "POWER_ON_TAG", {
                getAssistApiService()?.powerOnDevice(deviceId)
            }, { true }
        )
    }

    /**
     * Takes no arguments: the department and organisation reach the server only through the
     * interceptor's headers.
     */
    override fun getWakeOnLanStatus(): MutableLiveData<ResponseState<WakeOnLanStatus>> {
        return getResponse(
            "POWER_ON_TAG", {
                getAssistApiService()?.getWakeOnLanStatus()
            }, { true }
        )
    }

    /**
     * Sends the new department id only as an argument. The x-com-zoho-assist-department-id header
     * still comes from the department_id preference, so it changes only when that preference is
     * updated.
     */
    override fun changeCurrentDepartment(departmentId: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getResponse(
            "SET_PREFERRED_DEPARTMENT", {
                getAssistApiService()?.changeDepartment(departmentId)
            }, { true }
        )
    }

    /**
     * A null departmentId is passed through as it is.
     */
    override fun sendDeploymentLink(
        departmentId: String?,
        inviteeEmail: String
    ): MutableLiveData<ResponseState<DeploymentLink>> {
        return getResponse(
            "SEND_DEPLOYMENT_LINK_TAG", {
                getAssistApiService()?.sendDeploymentLinkInMail(departmentId, inviteeEmail)
            }, { true }
        )
    }

    /**
     * The action string is forwarded unchecked, and this call reuses GET_DEPLOYMENT_LINK_TAG as
     * its getResponse tag.
     */
    override fun sendSystemAction(
        action: String,
        deviceId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse("GET_DEPLOYMENT_LINK_TAG", {
            getAssistApiService()?.sendSystemAction(action, deviceId, departmentId)
        }, { true })
    }

    override fun getDeploymentLink(departmentId: String?): MutableLiveData<ResponseState<DeploymentLink>> {
        return getResponse("GET_DEPLOYMENT_LINK_TAG", {
            getAssistApiService()?.getDeploymentLink(departmentId)
        }, { true })
    }

    /**
     * Paging is left to the caller: index and count reach the service unchanged, with no bounds
     * check here.
     */
    override fun getSessionsList(
        index: Int,
        count: Int,
        departmentId: String?
    ): MutableLiveData<ResponseState<SessionList>> {
        return getResponse("GET_SESSIONS_LIST_TAG", {
            getAssistApiService()?.getSessionsList(index, count, departmentId)
        }, { true })
    }

    override fun getSessionHistory(
        type: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<HistoryList>> {
        return getResponse("GET_SESSION_HISTORY_TAG", {
            getAssistApiService()?.getSessionHistory(type, departmentId)
        }, { true })
    }

    override fun getFavourites(): MutableLiveData<ResponseState<FavouritesList>> {
        return getResponse("GET_FAVOURITES_TAG", {
            getAssistApiService()?.getFavourites()
        }, { true })
    }

    /**
     * Wraps the id in a FavouriteAction object, while unFavouriteUnattendedComputer below passes
     * the bare id string.
     */
    override fun favouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getResponse("FAVOURITE_COMPUTER_TAG", {
            getAssistApiService()?.favouriteUnattendedComputer(FavouriteAction(id))
        }, { true })
    }

    override fun unFavouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getResponse("UNFAVOURITE_COMPUTER_TAG", {
            getAssistApiService()?.unFavouriteUnattendedComputer(id)
        }, { true })
    }

    /**
     * In debuggable builds, BODY level writes full request and response bodies to the log, and only
     * the Authorization header value is masked; other builds log nothing. It is created once per
     * instance and shared by every client that instance builds.
     */
    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = if ((IamUtils.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            redactHeader("Authorization")
        }
    }

    /**
     * Builds a new client on each call with a 30-second connect timeout. When contentType is
     * non-null, it is added as a Content-Type header on every request this client sends. addHeader
     * appends rather than replaces, so a request that already carries one of these headers ends up
     * with two values.
     */
    fun getOkHttpClient(contentType: String? = null): OkHttpClient {
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Adds the user agent to every request, and the OAuth token, organisation and department
        // headers to requests for the API host
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS).addInterceptor { chain ->
            val isApiHost = chain.request().url.host == getTransformedUrl().toHttpUrl().host
            // The token fetch runs inside the interceptor, before the request is rebuilt, and its
            // callback hands the token to an IamStatusListener bound to this instance.
            if (isApiHost) {
                IamUtils.getTokenSynchronously { token ->
                    IamStatusListener(this@RemoteAssistDataSource).invoke(token)
                }
            }

            val requestBuilder: Request.Builder = chain.request().newBuilder()
            if (isApiHost) {
                // The header uses iamToken as it stands after the fetch above, with the
                // Zoho-oauthtoken prefix.
                requestBuilder.addHeader("Authorization", "Zoho-oauthtoken $iamToken")
            }
            contentType?.let {
                requestBuilder.addHeader("Content-Type", it)
            }
            requestBuilder.addHeader(
                "User-agent",
                IamUtils.applicationContext.getUserAgentString("ZohoAssist")
            )
            // Re-reads the organisation id from preferences on every request, so a change of
            // organisation takes effect without a new client. The field is updated for non-API
            // hosts too, but only API-host requests get the header.
            ORG_ID = IamUtils.applicationContext.getFromPreference(
                "assist_org_id", null
            )
            ORG_ID?.takeIf { isApiHost }?.let { orgId ->
                requestBuilder.addHeader("x-com-zoho-assist-orgid", orgId)
            }
            // A null value from the department_id preference adds no header, the same way a null
            // ORG_ID does above.
            IamUtils.applicationContext.getFromPreference("department_id", null)
                ?.takeIf { isApiHost }?.let { departmentId ->
                    requestBuilder.addHeader("x-com-zoho-assist-department-id", departmentId)
                }
            chain.proceed(
                requestBuilder.build()
            )
        }.addInterceptor(
            Interceptor { chain -> chain.proceed(chain.request()) }
        ).addInterceptor(httpLoggingInterceptor)
        // The logging interceptor is added after the header interceptor. In debuggable builds it
        // therefore logs the rebuilt request with the added headers, with Authorization masked.
        return okHttpClientBuilder.build()
    }


    /**
     * CoroutineCallAdapterFactory lets service methods that return Deferred be adapted, and
     * GsonConverterFactory maps JSON bodies to and from the model classes. Each call gets its own
     * OkHttpClient from getOkHttpClient.
     */
    private fun getRetrofitBuilder(contentType: String? = null): Retrofit.Builder {
        return Retrofit.Builder().addCallAdapterFactory(CoroutineCallAdapterFactory()).client(
            getOkHttpClient(contentType)
        ).addConverterFactory(
            GsonConverterFactory.create()
        )
    }

    /**
     * The base URL is the same cached transformed URL that the interceptor compares hosts against,
     * so relative requests from this Retrofit count as API-host requests and get the token and org
     * headers.
     */
    fun getAssistApi(contentType: String? = null): Retrofit {
        return getRetrofitBuilder(contentType).baseUrl(getTransformedUrl()).build()
    }

    /**
     * gatewayName must be a complete URL with a scheme, because baseUrl parses it as an HTTP URL;
     * a bare host name makes it throw IllegalArgumentException.
     */
    private fun getGatewayApi(gatewayName: String): Retrofit {
        return getRetrofitBuilder().baseUrl(gatewayName).build()
    }

    private fun getContactUsApi(): Retrofit {
        return getRetrofitBuilder().baseUrl(getContactUsUrl()).build()
    }

     /**
      * The first call computes IamUtils.transformURL(ApiUtil.API_BASE_URL) and stores it, and
      * later calls return the stored string. The elvis fallback runs only if the field reads null
      * after the check, and it recomputes without storing. The interceptor calls this for every
      * request to decide which host counts as the API host.
      */
     fun getTransformedUrl(): String {
        if(TRANSFORMED_URL == null) {
            TRANSFORMED_URL = IamUtils.transformURL(ApiUtil.API_BASE_URL)
        }
        return TRANSFORMED_URL ?: IamUtils.transformURL(ApiUtil.API_BASE_URL)
    }

     fun getContactUsUrl(): String {
        return CREATOR_ZOHOPUBLIC
    }

    /**
     * Every caller in this class uses the default null contentType, so the interceptor adds no
     * Content-Type header for these requests. Each call creates a new client, Retrofit and service
     * proxy.
     */
    fun getAssistApiService(contentType: String? = null): AssistApi? {
        return getAssistApi(contentType).create(AssistApi::class.java)
    }

    private fun getGatewayApiService(gatewayName: String): AssistApi? {
        return getGatewayApi(gatewayName).create(AssistApi::class.java)
    }

    private fun getContactUsApiService(): AssistApi? {
        return getContactUsApi().create(AssistApi::class.java)
    }

    /**
     * Tags here are free-form strings: this one and the device methods use path-like text, while
     * most others use constant-style names.
     */
    override fun getUserDetails(): MutableLiveData<ResponseState<UserDetails>> {
        return getResponse(
            "api/v2/user", {
                getAssistApiService()?.getUserDetails()
            }, { true }
        )
    }

    /**
     * The lists are sent with List.toString, so listOf("windows", "mac") becomes "[windows, mac]"
     * with brackets and a space. getRecentComputers instead joins with commas into "windows,mac".
     */
    override fun getFilterUnattendedComputers(
        fetchGroups: Boolean,
        osType: List<String>,
        status: List<String>,
        departmentId: String?,
        index: Int
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse(
            "GET_UNATTENDED_COMPUTERS_TAG", {
                getAssistApiService()?.getFilterUnattendedComputers(
                    status = status.toString(),
                    osType = osType.toString(),
                    index = index,
                    departmentId = departmentId
                )
            }, { true }
        )
    }

    /**
     * osType is already a String here and is sent as it is, with index and departmentId passed by
     * name.
     */
    override fun getFilterUnattendedComputersLive(
        fetchGroups: Boolean,
        osType: String,
        status: String,
        departmentId: String?,
        index: Int
    ): MutableLiveData<ResponseState<UnattendedComputersLive>> {
        return getResponse(
            "GET_UNATTENDED_COMPUTERS_TAG", {
                getAssistApiService()?.getFilterUnattendedComputersLive(
                    osType, departmentId = departmentId, index = index
                )
            }, { true }
        )
    }

    override fun getUnattendedGroups(departmentId: String?): MutableLiveData<ResponseState<UnattendedGroups>> {
        return getResponse(
            "GET_UNATTENDED_GROUPS_TAG", {
                getAssistApiService()?.getUnattendedGroups(departmentId)
            }, { true }
        )
    }

    /**
     * fetchGroups only chooses the tag: true gives GET_UNATTENDED_GROUPS_TAG and false gives
     * GET_UNATTENDED_COMPUTERS_TAG, while the request itself is the same either way. groups,
     * osType and status use the bracketed List.toString form, for example "[g1, g2]".
     */
    override fun getFilterUnattendedComputersWithGroups(
        groups: List<String>,
        fetchGroups: Boolean,
        osType: List<String>,
        status: List<String>,
        departmentId: String?,
        index: Int
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse(if (fetchGroups) "GET_UNATTENDED_GROUPS_TAG" else "GET_UNATTENDED_COMPUTERS_TAG",
            {
                getAssistApiService()?.getFilterUnattendedComputerGroups(
                    groups.toString(),
                    osType = osType.toString(),
                    status = status.toString(),
                    index = index,
                    departmentId = departmentId
                )
            }, { true }
        )
    }

    /**
     * The query text is passed unmodified, with no trimming or minimum length applied here.
     */
    override fun getSearchedComputers(query: String, departmentId: String?): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse(
            "GET_UNATTENDED_COMPUTERS_TAG", {
                getAssistApiService()?.getSearchedComputers(query, departmentId)
            }, { true }
        )
    }

    /**
     * Joins each list with commas and no spaces, so listOf("online", "offline") is sent as
     * "online,offline".
     */
    override fun getRecentComputers(departmentId: String?, osType: List<String>, status: List<String>): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.getRecentUnattendedComputers(
                osType = osType.joinToString(","), status = status.joinToString(","), departmentId = departmentId
            )
        }, { true })
    }

    /**
     * Uses the same comma joining as getRecentComputers, in the same argument order.
     */
    override fun getFavouriteComputers(departmentId: String?,osType: List<String>, status: List<String>): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.getFavouriteUnattendedComputers(
                osType = osType.joinToString(","), status = status.joinToString(","), departmentId = departmentId
            )
        }, { true })
    }

    /**
     * This method and the computer and group edits after it all pass GET_UNATTENDED_COMPUTERS_TAG
     * to getResponse.
     */
    override fun renameUnattendedComputer(
        resourceId: String,
        nickName: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DummyResponse>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.renameUnattendedComputer(resourceId, nickName, departmentId)
        }, { true })
    }

    override fun deleteUnattendedComputer(
        resourceId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedComputers>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.deleteUnattendedComputer(resourceId, departmentId)
        }, { true })
    }

    override fun addUnattendedGroup(
        id: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedGroups>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.addUnattendedGroup(id, departmentId)
        }, { true })
    }

    override fun renameUnattendedGroup(
        id: String,
        name: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedGroups>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.updateUnattendedGroup(id, name, departmentId)
        }, { true })
    }

    override fun deleteUnattendedGroup(
        id: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<UnattendedGroups>> {
        return getResponse("GET_UNATTENDED_COMPUTERS_TAG", {
            getAssistApiService()?.deleteUnattendedGroup(id, departmentId)
        }, { true })
    }

    /**
     * Sends the group id together with an explicit departmentId argument.
     */
    override fun setPreferredGroup(
        groupId: String,
        departmentId: String?
    ): MutableLiveData<ResponseState<DummyResponse>> {
        return getResponse("PUT_PREFERRED_GROUP_TAG", {
            getAssistApiService()?.setPreferredGroup(groupId, departmentId)
        }, { true })
    }

    /**
     * Takes no department argument, so only the interceptor's department header carries one.
     */
    override fun unSetPreferredGroup(groupId: String): MutableLiveData<ResponseState<DummyResponse>> {
        return getResponse("DELETE_PREFERRED_GROUP_TAG", {
            getAssistApiService()?.unSetPreferredGroup(groupId)
        }, { true })
    }

    /**
     * Forwards platform before departmentId, the reverse of this method's own parameter order.
     */
    override fun getURSSessionKey(resourceId: String, departmentId: String?, platform: String): MutableLiveData<ResponseState<RemoteAccessModel>> {
        return getResponse("POST_CREATE_NEW_URS_SESSION_TAG", {
            getAssistApiService()?.getURSSessionKey(resourceId, platform, departmentId)
        }, { true })
    }

    /**
     * Passes true as the first argument and names platform and departmentId, so the AssistApi
     * parameters it skips fall back to their declared defaults.
     */
    override fun startRemoteSession(departmentId: String?, platform: String): MutableLiveData<ResponseState<RemoteSupportModel>> {
        return getResponse("POST_CREATE_NEW_SESSION_TAG", {
            getAssistApiService()?.startNewSession(true, platform = platform, departmentId = departmentId)
        }, { true })
    }

    override fun startScheduledSession(scheduleId: String, digest: String, role: String, platform : String, departmentId: String?): MutableLiveData<ResponseState<StartScheduledSessionModel>> {
        return getResponse("POST_CREATE_NEW_SESSION_TAG", {
            getAssistApiService()?.startScheduledSession(scheduleId , digest , role, platform, departmentId)
        }, { true })

    }

    /**
     * scheduleSessionRS and scheduleSessionDM send the same ScheduleSession model under the same
     * tag and differ only in the AssistApi method they call.
     */
    override fun scheduleSessionRS(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        return getResponse("POST_SCHEDULE_SESSION_TAG", {
            getAssistApiService()?.scheduleSessionRS(scheduleSession)
        }, { true })
    }

    override fun scheduleSessionDM(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        return getResponse("POST_SCHEDULE_SESSION_TAG", {
            getAssistApiService()?.scheduleSessionDM(scheduleSession)
        }, { true })
    }

    override fun updateSession(scheduleSession: ScheduleSession): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        return getResponse("PUT_SCHEDULE_SESSION_TAG", {
            getAssistApiService()?.updateSession(scheduleSession)
        }, { true })
    }

    override fun deleteScheduledSession(digest: String): MutableLiveData<ResponseState<DeleteScheduleSessionResponse>> {
        return getResponse("DELETE_SCHEDULE_SESSION_TAG", {
            getAssistApiService()?.deleteScheduledSession(digest)
        }, { true })
    }

    /**
     * orEmpty turns a null departmentId into an empty string, so the map always holds the
     * department_id key and never a null value.
     */
    override fun deleteSession(key: String, departmentId: String?): MutableLiveData<ResponseState<DeleteSessionResponse>> {
        val departmentID = departmentId.orEmpty()
        return getResponse("DELETE_SESSION_TAG", {
            getAssistApiService()?.deleteSession(key, hashMapOf("department_id" to departmentID))
        }, { true })
    }

    /**
     * Builds the same department_id map as deleteSession.
     */
    override fun endSession(key: String, departmentId: String?): MutableLiveData<ResponseState<EndSessionResponse>> {
        val departmentID = departmentId.orEmpty()
        return getResponse("END_SESSION_TAG", {
            getAssistApiService()?.endSession(key, hashMapOf("department_id" to departmentID))
        }, { true })
    }

    /**
     * Calls the same startNewSession service method as startRemoteSession with true first, but
     * fills customerEmail and sessionType by position.
     */
    override fun startNewSession(
        customerEmail: String,
        sessionType: String,
        platform: String,
        departmentId: String?,
        isURS: Boolean
    ): MutableLiveData<ResponseState<RemoteSupportModel>> {
        return getResponse("START_SCHEDULE_SESSION_TAG", {
            getAssistApiService()?.startNewSession(true, customerEmail, sessionType, platform, departmentId)
        }, { true })
    }

    /**
     * Both favourites calls take mode and emailId in the same order; removal returns
     * RemovedFavourite rather than a list.
     */
    override fun addToFavourites(mode: String, emailId: String): MutableLiveData<ResponseState<FavouritesList>> {
        return getResponse("ADD_TO_FAVOURITES_TAG", {
            getAssistApiService()?.addToFavourites(mode, emailId)
        }, { true })
    }

    override fun removeFromFavourites(mode: String, emailId: String): MutableLiveData<ResponseState<RemovedFavourite>> {
        return getResponse("REMOVE_FROM_FAVOURITES_TAG", {
            getAssistApiService()?.removeFromFavourites(mode, emailId)
        }, { true })
    }

    /**
     * digest is turned into text with a string template, so 12345L is sent as "12345" and a null
     * digest is sent as the text null.
     */
    override fun getSessionDetails(
        mode: String,
        departmentId: String?, digest: Long?
    ): MutableLiveData<ResponseState<SessionDetails>> {
        return getResponse("GET_SESSION_DETAILS_TAG", {
            getAssistApiService()?.getSessionDetails("$digest", departmentId)
        }, { true })
    }

    override fun getSessionHistoryCounts(departmentId: String?): MutableLiveData<ResponseState<SessionHistoryCountResponse>> {
        return getResponse("GET_SESSION_HISTORY_COUNTS_TAG", {
            getAssistApiService()?.getSessionHistoryCounts(departmentId)
        }, { true })
    }

    override fun initiateFileDownload(
        gatewayurl: String,
        key: String,
        cId: String?,
        fileName: String?,
        fileId: String?
    ): MutableLiveData<ResponseState<ResponseBody>> {
        return getResponse("FT_DOWNLOAD_START_TAG", {
            // The gateway host arrives without a scheme, so https is prefixed here. The request
            // goes through the same interceptor, which adds the OAuth, org and department headers
            // only for the API host.
            getGatewayApiService("https://$gatewayurl")?.initiateFileDownload(
                key, cId, fileId = fileId
            )
        }, { true })
    }

    override fun getContactDetails(
        email_id: String,
        ph_no: String?,
        comments: String?,
        contact_type: String,
        dc: String
    ): MutableLiveData<ResponseState<List<ContactUs>>> {
        // The contact-us base URL is built with the same client setup, which adds the OAuth, org
        // and department headers only for the API host.
        return getResponse("CONTACT_US_FORM_SUBMISSION_TAG", {
            getContactUsApiService()?.getContactDetails(
                email_id,
                ph_no,
                comments = comments,
                contact_type = contact_type,
                dc = dc
            )
        }, { true })
    }

    /**
     * Returns the raw retrofit2.Response<Unit>, so callers read status and headers themselves;
     * null tokens are forwarded as they are.
     */
    override fun sendMailInvitationToCustomer(
        emailId: String,
        departmentId: String?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<retrofit2.Response<Unit>>> {
        return getResponse("MAIL_INVITATION_TO_CUSTOMER_TAG", {
            getAssistApiService()?.sendMailInvitationToCustomer(
                emailId,
                departmentId,
                sessionToken,
                clientToken
            )
        }, { true })
    }

    /**
     * The area code and phone go as separate arguments, with no formatting applied here.
     */
    override fun sendSMSInvitationToCustomer(
        areaCode: String,
        phone: String,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<retrofit2.Response<Unit>>> {
        return getResponse("SMS_INVITATION_TO_CUSTOMER_TAG", {
            getAssistApiService()?.sendSMSInvitationToCustomer(
                areaCode,
                phone,
                sessionToken,
                clientToken
            )
        }, { true })
    }

    /**
     * Wraps the key in a one-entry map under session_key.
     */
    override fun authorizeSession(sessionKey: String): MutableLiveData<ResponseState<RemoteSupportModel>> {
        return getResponse("AUTHORIZE_SESSION_TAG", {
            getAssistApiService()?.authorizeSession(hashMapOf("session_key" to sessionKey))
        }, { true })
    }

    override fun getSessionInfo(
        connectedClient: String,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<SessionInfoResponse>> {
        return getResponse("GET_SESSION_INFO_TAG", {
            getAssistApiService()?.getSessionInfo(
                connectedClient,
                sessionToken,
                clientToken
            )
        }, { true })
    }

    override fun setSecuritySetting(
        complaintId: Long, value: Boolean
    ): MutableLiveData<ResponseState<SecuritySettingResponse>> {
        return getResponse("PUT_SECURITY_SETTING_TAG", {
            getAssistApiService()?.putSecuritySetting(
                complaintId, value
            )
        }, { true })
    }

    /**
     * Shares GET_SESSION_INFO_TAG with getSessionInfo.
     */
    override fun isEmailVerified(): MutableLiveData<ResponseState<UserVerificationRepresentation>> {
        return getResponse("GET_SESSION_INFO_TAG", {
            getAssistApiService()?.isEmailVerified()
        }, { true })
    }

    /**
     * agentArch and isDebian are nullable and are forwarded as null when absent.
     */
    override fun setupURS(agentOs: String, agentArch: String?, isDebian: Boolean?, sessionToken: String?, clientToken: String?): MutableLiveData<ResponseState<retrofit2.Response<Unit>>> {
        return getResponse("POST_SETUP_URS_TAG",
            {
                getAssistApiService()?.setupURS(
                    agentOs , agentArch , isDebian, sessionToken, clientToken
                )
            }, { true })
    }

    /**
     * The three notes calls take the same sysId or summary plus the sessionToken and clientToken
     * pair, in that order.
     */
    override fun getSessionNotes(
        sysId: Long?, sessionToken: String?, clientToken: String?
    ): MutableLiveData<ResponseState<GetSessionNotesResponse>> {
        return getResponse("SESSION_NOTES_TAG", {
            getAssistApiService()?.getSessionNotes(
                sysId, sessionToken, clientToken
            )
        }, { true })
    }

    override fun updateSessionNotes(
        sessionNotes: SessionNotesSummary, sessionToken: String?, clientToken: String?
    ): MutableLiveData<ResponseState<UpdateSessionNotesResponse>> {
        return getResponse("UPDATE_SESSION_NOTES_TAG", {
            getAssistApiService()?.updateSessionNotes(
                sessionNotes,
                sessionToken,
                clientToken
            )
        }, { true })
    }

    override fun deleteSessionNotes(
        sysId: Long?, sessionToken: String?, clientToken: String?
    ): MutableLiveData<ResponseState<retrofit2.Response<ResponseBody>>> {
        return getResponse("DELETE_SESSION_NOTES_TAG", {
            getAssistApiService()?.deleteSessionNotes(
                sysId, sessionToken = sessionToken, clientToken = clientToken
            )
        }, { true })
    }

    /**
     * The image arrives already wrapped as a MultipartBody.Part. file_size, file_name and
     * feature_type come from the caller and are not checked against the part here.
     */
    override fun uploadSnapShotApi(
        extension: String,
        file_size: Int,
        file_name: String,
        feature_type: Int,
        bitmap: MultipartBody.Part,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<UploadSnapShotResponse>> {
        return getResponse("UPLOAD_SNAPSHOT_TAG", {
            getAssistApiService()?.uploadSnapShotApi(
                extension,
                file_size,
                file_name,
                feature_type,
                bitmap,
                sessionToken = sessionToken,
                clientToken = clientToken
            )
        }, { true })
    }

    /**
     * Returns the raw ResponseBody, so parsing the organisation list is left to the caller.
     */
    override fun getManagedOrgs(): MutableLiveData<ResponseState<ResponseBody>> {
        return getResponse("MULT_ORG_TAG", {
            getAssistApiService()?.getManagedOrgs()
        }, { true })
    }

    /**
     * Wraps zsoid in DefaultOrganizationUpdationAction as the single object argument; all three
     * organisation calls share MULT_ORG_TAG.
     */
    override fun updateDefaultOrgs(
        zsoid: String
    ): MutableLiveData<ResponseState<retrofit2.Response<ResponseBody>>> {
        return getResponse("MULT_ORG_TAG", {
            getAssistApiService()?.updateDefaultOrgs(
                DefaultOrganizationUpdationAction(zsoid)
            )
        }, { true })
    }

    override fun createAssociateOrgs(name: String): MutableLiveData<ResponseState<CreateAssociateOrgResponse>> {
        return getResponse("MULT_ORG_TAG", {
            getAssistApiService()?.createAssociateOrgs(
                OrganizationCreationAction(
                    name
                )
            )
        }, { true })
    }

    /**
     * The signature goes as a text/plain RequestBody, which Retrofit sends without the Gson
     * converter, while iapSubscription is passed as a plain String. The LiveData from getResponse
     * goes through asFlow to match the Flow return type.
     */
    override fun createIAPSubscription(
        iapSubscription: String, signature: String
    ): Flow<ResponseState<IAPSubscriptionResponse>> {
        return getResponse("POST_IAP_MOBILE_SUBSCRIPTION_TAG", {
            getAssistApiService()?.createIAPSubscription(
                iapSubscription, signature.toRequestBody("text/plain".toMediaType())
            )
        }, { true }).asFlow()
    }

    /**
     * Like several methods below, it converts the getResponse LiveData with the asFlow extension
     * to meet a Flow return type.
     */
    override fun getCurrentIAPSubscription(): Flow<ResponseState<CurrentIAPSubscriptionResponse>> {
        return getResponse("GET_CURRENT_IAP_MOBILE_SUBSCRIPTION_TAG", {
            getAssistApiService()?.getCurrentIAPSubscription()
        }, { true }).asFlow()
    }

    override fun getIAPMobileSubscriptionsList(IAPPlansListRequestParam: String): Flow<ResponseState<IAPMobileSubscriptionPlansResponse>> {
        return getResponse("GET_IAP_MOBILE_SUBSCRIPTION_TAG", {
            getAssistApiService()?.getIAPMobileSubscriptionsList(IAPPlansListRequestParam)
        }, { true }).asFlow()
    }

    /**
     * Takes clientToken before sessionToken, the reverse of most other calls here, and forwards
     * both in that order.
     */
    override fun generateSecondaryTechnicianInviteLink(
        clientToken: String?, sessionToken: String?
    ): Flow<ResponseState<SecondaryTechnicianInviteResponse>> {
        return getResponse("GET_SECONDARY_TECH_INVITE_TAG", {
            getAssistApiService()?.getSecondaryTechnicianInviteLink(
                clientToken, sessionToken
            )
        }, { true }).asFlow()
    }

    override fun getRephraseSentence(content: String): MutableLiveData<ResponseState<RephraseSentenceResponse>> {
        return getResponse("REPHRASE_TAG", {
            getAssistApiService()?.getRephraseSentence(content)
        }, { true })
    }

    /**
     * The message list is forwarded unchanged as the request content.
     */
    override fun getChatCompletion(
        content: List<ZiaChatCompletionRequestMessageFormat>
    ): Flow<ResponseState<ChatCompletionResponse>> {
        return getResponse(
            "CHAT_COMPLETION_TAG", {
                getAssistApiService()?.getChatCompletion(content)
            }, { true }
        ).asFlow()
    }

    override fun getTextCompletion(
        content: String
    ): Flow<ResponseState<TextCompletionResponse>> {
        // Puts a fixed instruction block first and appends content last after a blank line, so for
        // content "Please restart" the text sent ends with that phrase.
        val textCompletion =
            "Build your context for a converation between a Support Assistant and User where Support Assiatnt is trying to resolve User's queries. \n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "Your main purpose is to complete the below sentence by the Support Assistant in a very precise and accurate manner within 5 words. Complete the below sentence given in the next line as if a Support Assistant,\n" +
                    "\n" +
                    content
        return getResponse(
            "TEXT_COMPLETION_TAG", {
                getAssistApiService()?.getTextCompletion(textCompletion)
            }, { true }
        ).asFlow()
    }

    /**
     * The only method here that uses safeApiCall: it returns Output rather than ResponseState and
     * passes the label GetUserDetail Error along with the call.
     */
    override suspend fun getUserDetail(): Output<UserDetailResponseDto> {
        return safeApiCall(
            { getAssistApiService()!!.getUserDetail() }, "GetUserDetail Error"
        )
    }

    /**
     * The device methods share the path-like tag /api/v2/devices as their getResponse key.
     */
    override suspend fun getDeviceDetails(
        resourceId: String?
    ): Flow<ResponseState<DeviceDetailDto>> {
        return getResponse("/api/v2/devices",
        { getAssistApiService()?.getDeviceDetails(resourceId) }, { true }).asFlow()
    }

    override suspend fun updateDeviceDetails(
        resourceId: String?,
        displayName: String?
    ): Flow<ResponseState<ResponseBody>> {
        return getResponse(
            "/api/v2/devices",
            { getAssistApiService()?.updateDeviceDetails(resourceId, displayName) },
            { true }
        ).asFlow()
    }

    override suspend fun deleteURSDevice(
        resourceId: String?
    ): Flow<ResponseState<ResponseBody>> {
        return getResponse(
            "/api/v2/devices",
            { getAssistApiService()?.deleteURSDevice(resourceId) },
            { true }
        ).asFlow()
    }

    /**
     * Null status or platform lists stay null through ?.joinToString, while listOf("windows",
     * "linux") becomes "windows,linux".
     */
    override suspend fun getURSDevices(
        index: Int, count: Int, groupIds: String?,
        deviceStatus: List<String>?,
        osPlatform: List<String>?
    ): Flow<ResponseState<URSDevicesDto>> {
        return getResponse(
            "/api/v2/devices",
            {
                getAssistApiService()?.getURSDevices(
                    index,
                    count,
                    groupIds,
                    deviceStatus?.joinToString(","),
                    osPlatform?.joinToString(",")
                )
            },
            { true }
        ).asFlow()
    }

    /**
     * Sends the fixed field list domain,network,favorites together with displayName, which may be
     * null.
     */
    override fun getSearchURSDevices(displayName: String?): MutableLiveData<ResponseState<URSDevicesDto>> {
        return getResponse("/api/v2/devices", {
            getAssistApiService()?.getSearchURSDevices("domain,network,favorites", displayName)
        }, { true })
    }

    /**
     * departmentId is required here and goes as an argument on top of the interceptor's department
     * header. osPlatforms is joined with commas as in getURSDevices.
     */
    override fun getDeviceCount(
        departmentId: String, groupIds: String?, osPlatforms: List<String>?
    ): Flow<ResponseState<DeviceCountDto>> {
        return getResponse("/api/v2/devices/count", {
            getAssistApiService()?.getDeviceCount(
                departmentId, groupIds, osPlatforms?.joinToString(",")
            )
        }, { true }).asFlow()
    }

    /**
     * Forwards sessionToken then clientToken and returns the raw ResponseBody through the Flow.
     */
    override fun notifyUpgradeActionInIAP(
        sessionToken: String?,
        clientToken: String? ): Flow<ResponseState<ResponseBody>> {
        return getResponse("/api/v2/session/notify_upgrade_action", {
            getAssistApiService()?.notifyUpgradeActionInIAP(
                sessionToken, clientToken
            )
        }, { true }).asFlow()
    }
}
