/*
 * Runs the technician side of a remote-support session: startSession validates the session over
 * HTTP, caches the returned configuration and starts AssistSocket with it. AssistSocket then calls
 * back into this class through AssistInternalCallbacks, and most handlers pass each event on to
 * every listener in the matching callback list. Technician actions such as keys, chat, tools and
 * file transfer go the other way, into AssistSocket or FileTransferUtil. The renderer is created
 * when the screen resolution arrives, and touch handling can only be attached after that. Two
 * objects must be set before the events that use them arrive: leaveSessionCallback, before any
 * timeout or disconnect, and motionEventListener, before a three-finger tap. The license is set by
 * onSuccessResponse and must exist before isFreeUser is called.
 */
package com.zoho.asissttechnician

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.neovisionaries.ws.client.WebSocketException
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.asissttechnician.assistutils.ApiUtil
import com.zoho.asissttechnician.assistutils.GeneralUtils
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.drawing.ScreenShareRendererThread
import com.zoho.asissttechnician.model.AgentSettings
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.AssistFilePart
import com.zoho.asissttechnician.model.FileTransferMode
import com.zoho.asissttechnician.model.GeneralSettings
import com.zoho.asissttechnician.model.ImageData
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.model.License
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.asissttechnician.model.SuccessParams
import com.zoho.asissttechnician.model.UserConcern
import com.zoho.asissttechnician.socket.AssistInternalCallbacks
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.touchlisteners.CustomGestureDetector
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener
import com.zoho.asissttechnician.touchlisteners.MouseControlEventHelper
import com.zoho.asissttechnician.util.FileTransferUtil
import com.zoho.asissttechnician.util.hasCPFeatureSupport
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.network.Representation
import com.zoho.assist.network.SessionConfigResponse
import java.io.File
import java.io.FileOutputStream
import java.net.SocketTimeoutException
import java.util.LinkedList
import java.util.Queue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor values are fixed for the instance, except sessionKey. sessionKey is replaced by
 * the key the server returns during validation, but only when an AssistCallbacks is set.
 * baseDomain chooses the validation service. sessionToken, sessionKey, src and clientName are sent
 * as the validation request's parameters.
 */
class AssistTechnician(
    val baseDomain: String,
    val sessionToken: String? = null,
    var sessionKey: String?,
    val clientName: String? = null,
    val src: String,
    val connectionMode: ConnectionMode? = ConnectionMode.REMOTE_SUPPORT,
    val authKey: String?,
    val authType: String?,
    val preferredDepartmentId: String?,
    val isAuth: Boolean = false
) : AssistInternalCallbacks {

    /**
     * Assigned only in onSuccessResponse. Reading it earlier, for example through isFreeUser,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var license: License
    /** The last invite link generated for a secondary technician in this session (null until one is). */
    var secondaryTechInviteURL: String? = null
    /**
     * A single listener that gets the validation lifecycle events from startSession. Set it with
     * setCallbacks; passing null turns those events off.
     */
    private var callbacks: AssistCallbacks? = null
    /**
     * Assigned in initializeTouchListeners. The touch listener shows or hides it on each touch
     * event, depending on the control state.
     */
    var localPointer: ImageView? = null
    var remotePointer: ImageView? = null
    /**
     * Most socket events are fanned out to this list, in the order the listeners were added.
     * Duplicates are allowed, so a listener added twice is notified twice.
     */
    private val sessionCallbacks = arrayListOf<SessionCallback>()
    private val sessionNotesCallbacks = arrayListOf<SessionNotesCallback>()
    private val userConcernCallbacks: ArrayList<UserConcernCallback> = arrayListOf();
    private val macOsPermissionCallbacks: ArrayList<MacOsPermissionCallback> = arrayListOf();
    private val setupURSResponseStateCallbacks: ArrayList<SetupURSResponseStateCallback> = arrayListOf();
    /**
     * Shared with FileTransferUtil: each add passes this same list to it again.
     */
    private val fileTransferCallbacks = arrayListOf<FileTransferCallback>()
    private val remoteSessionCallbacks = arrayListOf<RemoteSessionCallback>()
    private val mobileAgentCallbacks = arrayListOf<MobileAgentCallback>()
    private val roleChangeCallbacks = arrayListOf<RoleChangeCallback>()
    private val clipboardCallbacks = arrayListOf<ClipboardCallback>()
    private val toolsCallbacks = arrayListOf<ToolsCallback>()
    /**
     * lateinit. Timeouts, expiry, disconnects and connect errors all call it, so it must be set
     * before the socket starts.
     */
    private lateinit var leaveSessionCallback: LeaveSessionCallback
    /**
     * Created lazily on the main thread by onScreenResolution, and stays null until the first
     * resolution arrives with a context set.
     */
    var screenShareRenderer: ScreenShareRenderer? = null
    /**
     * Read only once, when initializeTouchListeners runs. Changing it afterwards does not reach a
     * gesture listener that is already configured.
     */
    var isHardwareMouseEvent: Boolean = false
    /**
     * Stored by startSession. The file-transfer handlers skip their work while it is null.
     */
    var context: Context? = null
    /**
     * Passed to AssistSocket.startSocket. Starts as a Guest user unless it is replaced before
     * validation succeeds.
     */
    var user: User
    /**
     * Null until onSuccessResponse. onScreenResolution treats null the same as false (isChromebook
     * != true).
     */
    var isChromebook: Boolean? = null
    /**
     * Cached when a validation succeeds, just before the socket starts. The token and Zia getters
     * return null until then.
     */
    internal var sessionConfigRepresentation: Representation? = null
    /**
     * lateinit and holds a single listener. onThreeFingerTap throws if addMotionEventListener was
     * never called.
     */
    private lateinit var motionEventListener: MotionEventListener
    /**
     * Fallback text for the non-2xx error path, used when the localized string cannot be read.
     */
    val SOMETHING_WENT_WRONG = "Something went wrong, Please try again later."
    /**
     * Target folder for received files below Android Q. It ends in a slash, so receivedFilePath
     * can append a bare file name to it.
     */
    var fileStoragePath: String

    /**
     * Resets the shared AssistSocket when the object is constructed, so this instance starts from
     * a reset socket before startSession runs.
     */
    init {
        AssistSocket.resetSocket()
        user = User("Guest", "Guest")
        fileStoragePath =
            Environment.getExternalStorageDirectory().absolutePath + "/ZohoAssist/ReceivedFiles/"
    }

    fun setLeaveSessionCallback(callback: LeaveSessionCallback) {
        leaveSessionCallback = callback
    }

    override fun onHandheldsPausedContent() {
        sessionCallbacks.forEach {
            it.onHandheldsPausedContent()
        }
    }

    override fun onHandheldsUnenrolledContent() {
        sessionCallbacks.forEach {
            it.onHandheldsUnenrolledContent();
        }
    }

    override fun onHandheldsWaitingForScreenShareNotification() {
        sessionCallbacks.forEach {
            it.onHandheldsWaitingForScreenShareNotification()
        }
    }

    override fun onHandheldsScreenShareRejected() {
        sessionCallbacks.forEach {
            it.onHandheldsScreenShareRejected()
        }
    }

    /**
     * Both token getters read from the cached validation result and return null until a validation
     * has succeeded.
     */
    override fun getTechSessionToken(): String? {
        return sessionConfigRepresentation?.sessionDetails?.sessionToken
    }

    override fun getTechClientToken(): String? {
        return sessionConfigRepresentation?.clientDetails?.clientToken
    }

    override fun getZiaEnableStatus(): Boolean? {
        return sessionConfigRepresentation?.handheldDetails?.isOpenAiInrtegrated
    }

    override fun mobileSessionCount(currentSessionCount: Int, maxSessionCount: Int) {
        sessionCallbacks.forEach {
            it.mobileSessionCount(currentSessionCount, maxSessionCount);
        }
    }

    /**
     * The free-session timeouts go to the single leave callback, not to the sessionCallbacks list.
     */
    override fun onFreeSessionTimeOut() {
        leaveSessionCallback.onSessionTimeOut()
    }

    override fun onGatewayFreeSessionTimeOut() {
        leaveSessionCallback.onGatewaySessionTimeOut()
    }

    override fun onLicenseUpgraded() {
        sessionCallbacks.forEach {
            it.onLicenseUpgraded();
        }
    }

    override fun onRoleChangeResponse(success: Boolean) {
        roleChangeCallbacks.forEach { it.onRoleChangeResponse(success) }
    }

    override fun onRoleChangeRequest(success: Boolean) {
        roleChangeCallbacks.forEach { it.onRoleChangeRequest(success) }
    }

    override fun onClipboardCopy(copiedText: String) {
        clipboardCallbacks.forEach {
            it.onClipboardCopy(copiedText)
        }
    }

    /**
     * The as? cast gives null instead of throwing when there is no renderer thread of that type;
     * the listeners are then still notified.
     */
    override fun onCustomerClosedSession() {
        // When a renderer exists, clearing drops pending frames so none are drawn
        // after the customer leaves.
        var rendererThread: ScreenShareRendererThread? = screenShareRenderer?.getRendererThread() as? ScreenShareRendererThread
        rendererThread?.imageQueue?.clear()
        sessionCallbacks.forEach {
            it.onCustomerClosedSession();
        }
    }

    /**
     * Each UserConcernCallback gets onAllow when the customer allowed and onDeny when they
     * refused, for the same concern object.
     */
    override fun onUserConcernResponse(userConcernObject: UserConcern, response: Boolean) {
        userConcernCallbacks.forEach {
            if (response) {
                it.onAllow(userConcernObject)
            } else {
                it.onDeny(userConcernObject)
            }
        }
    }

    override fun onStartScreenSharing() {
        sessionCallbacks.forEach {
            it.onStartScreenSharing()
        }
    }

    override fun onStoppedScreenSharing() {
        sessionCallbacks.forEach {
            it.onStopScreenSharing()
        }
    }

    override fun onURSUserConfirmationPending(timeOutInSeconds: String) {
        sessionCallbacks.forEach {
            it.onURSUserConfirmationPending(timeOutInSeconds)
        }
    }

    override fun onURSUserConfirmationTimedout() {
        sessionCallbacks.forEach {
            it.onURSUserConfirmationTimedout()
        }
    }

    override fun onURSUserConfirmationReject() {
        sessionCallbacks.forEach {
            it.onURSUserConfirmationReject();
        }
    }

    override fun onURSUserConfirmationAccept() {
        sessionCallbacks.forEach {
            it.onURSUserConfirmationAccept()
        }
    }

    /**
     * The response code is matched as a string: "0" means a request (with the customer's name),
     * "1" accepted, "2" rejected. Any other code notifies no one.
     */
    override fun onSharingStatusResponse(responseCode: String, customerName: String) {
        sessionCallbacks.forEach {
            when (responseCode) {
                "0" -> it.onSharingRequested(customerName)
                "1" -> it.onSharingAccepted()
                "2" -> it.onSharingRejected()
            }
        }
    }

    /**
     * Each flag is true unless the text is exactly the "not" marker. For example,
     * ("APP_NOT_TRUSTED", "x") gives trusted = false and captured = true.
     */
    override fun onMacOSPermissionResponse(appTrustPermission: String, appCapturePermission: String) {
        macOsPermissionCallbacks.forEach { it.onAppTrustedAndCapturedStatusResponse(appTrustPermission != "APP_NOT_TRUSTED", appCapturePermission != "APP_NOT_CAPTURED") }
    }

    override fun onImgAccessDeniedError() {
        remoteSessionCallbacks.forEach { it.onImgAccessDeniedError() }
    }

    override fun onClipboardFailure(reason: String) {
        remoteSessionCallbacks.forEach { it.onClipboardFailure(reason) }
    }

    override fun onSetupURSAccepted() {
        setupURSResponseStateCallbacks.forEach { it.onSetupURSAccepted() }
    }

    override fun onSetupURSDenied() {
        setupURSResponseStateCallbacks.forEach { it.onSetupURSDenied() }
    }

    override fun onSetupURSAlreadyConfigured(technicianName: String) {
        setupURSResponseStateCallbacks.forEach { it.onSetupURSAlreadyConfigured(technicianName) }
    }

    override fun onSetupURSInstallationFailed(remarksJSON: String) {
        setupURSResponseStateCallbacks.forEach { it.onSetupURSInstallationFailed(remarksJSON) }
    }

    override fun onSetupURSInstallationSuccess() {
        setupURSResponseStateCallbacks.forEach { it.onSetupURSInstallationSuccess() }
    }

    /**
     * The remote-session results for input, blanking and invites pass the code and the text
     * through unchanged.
     */
    override fun onDisableRemoteInput(responseCode: Int, response: String) {
        remoteSessionCallbacks.forEach { it.onDisableRemoteInput(responseCode, response) }
    }

    override fun onEnableRemoteInput(responseCode: Int, response: String) {
        remoteSessionCallbacks.forEach { it.onEnableRemoteInput(responseCode, response) }
    }

    override fun onBlankScreen(responseCode: Int, response: String) {
        remoteSessionCallbacks.forEach { it.onBlankScreen(responseCode, response) }
    }

    override fun onUnBlankScreen(responseCode: Int, response: String) {
        remoteSessionCallbacks.forEach { it.onUnBlankScreen(responseCode, response) }
    }

    override fun onInviteResponse(responseCode: Int, response: String) {
        remoteSessionCallbacks.forEach { it.onInviteResponse(responseCode, response) }
    }

    /**
     * Goes to the single listener set by addMotionEventListener, not to a list.
     */
    override fun onThreeFingerTap(event: MotionEvent) {
        motionEventListener.onThreeFingerTap(event)
    }


    /**
     * The add methods return the result of ArrayList.add, which is true for every add, including a
     * duplicate.
     */
    fun addUserConcernCallback(userConcernCallback: UserConcernCallback): Boolean {
        return userConcernCallbacks.add(userConcernCallback)
    }

    fun addMacOsPermissionCallback(macOsPermissionCallback: MacOsPermissionCallback): Boolean {
        return macOsPermissionCallbacks.add(macOsPermissionCallback)
    }

    fun addSetupURSResponseStateCallback(setupURSResponseStateCallback: SetupURSResponseStateCallback): Boolean {
        return setupURSResponseStateCallbacks.add(setupURSResponseStateCallback)
    }

    fun addSessionCallback(sessionCallback: SessionCallback): Boolean {
        return sessionCallbacks.add(sessionCallback)
    }

    fun addSessionNotesCallback(sessionCallback: SessionNotesCallback): Boolean {
        return sessionNotesCallbacks.add(sessionCallback)
    }

    fun addClipBoardCallback(clipboardCallback: ClipboardCallback): Boolean {
        return clipboardCallbacks.add(clipboardCallback)
    }

    /**
     * Removes only the first registration that is equal to the argument; returns false if there is
     * none.
     */
    fun removeSessionCallback(sessionCallback: SessionCallback): Boolean {
        return sessionCallbacks.remove(sessionCallback)
    }

    /**
     * Removing the list from itself empties it. Returns true only if it held at least one
     * callback.
     */
    fun removeSessionCallbacks(): Boolean {
        return sessionCallbacks.removeAll(sessionCallbacks)
    }

    /**
     * Adds the callback, then hands the whole list to FileTransferUtil again so it reports to the
     * current set of listeners.
     */
    fun addFileTransferCallback(fileTransferCallback: FileTransferCallback): Boolean {
        val response = fileTransferCallbacks.add(fileTransferCallback)
        FileTransferUtil.setFileTransferCallbacks(fileTransferCallbacks)
        return response
    }

    fun removeFileTransferCallback(fileTransferCallback: FileTransferCallback): Boolean {
        return fileTransferCallbacks.remove(fileTransferCallback)
    }

    fun removeFileTransferCallbacks(): Boolean {
        return fileTransferCallbacks.removeAll(fileTransferCallbacks)
    }

    fun addRemoteSessionCallback(remoteSessionCallback: RemoteSessionCallback): Boolean {
        return remoteSessionCallbacks.add(remoteSessionCallback)
    }

    fun removeRemoteSessionCallback(remoteSessionCallback: RemoteSessionCallback): Boolean {
        return remoteSessionCallbacks.remove(remoteSessionCallback)
    }

    fun removeRemoteSessionCallbacks(): Boolean {
        return remoteSessionCallbacks.removeAll(remoteSessionCallbacks)
    }

    /**
     * Replaces the previous listener instead of adding one; only one motion listener is kept.
     */
    fun addMotionEventListener(motionListener: MotionEventListener) {
        this.motionEventListener = motionListener
    }

    fun addMobileAgentCallback(mobileAgent: MobileAgentCallback): Boolean {
        return mobileAgentCallbacks.add(mobileAgent)
    }

    fun addRoleChangeCallback(roleChangeCallback: RoleChangeCallback): Boolean {
        return roleChangeCallbacks.add(roleChangeCallback)
    }

    fun addToolsCallback(toolsCallback: ToolsCallback): Boolean {
        return toolsCallbacks.add(toolsCallback)
    }

    fun removeToolsCallback(toolsCallback: ToolsCallback): Boolean {
        return toolsCallbacks.remove(toolsCallback)
    }

    /**
     * Returns this, so setCallbacks can be chained right after the constructor.
     */
    fun setCallbacks(callbacks: AssistCallbacks?): AssistTechnician {
        this.callbacks = callbacks
        return this
    }

    fun getCallbacks(): AssistCallbacks? {
        return this.callbacks
    }


    /**
     * Offline, this reports VALIDATION_NETWORK_ERROR and makes no request. Online, it reports
     * START and sends the config request asynchronously. An HTTP response reports END and is then
     * parsed. A successful config is cached and starts AssistSocket with this object as its event
     * sink. Error bodies report VALIDATION_API_ERROR, and transport failures report
     * VALIDATION_NETWORK_ERROR.
     */
    fun startSession(appContext: Context, from: String) {
        this.context = appContext
        if (GeneralUtils.isNetAvailable(appContext)) {
            if (getCallbacks() != null)
                getCallbacks()?.onValidationCallback(
                    ValidationAPICallback.VALIDATION_API_START,
                    null,
                    "API CALL START"
                )

            // If the service or the call is null, the ?. chain skips enqueue and no END or error
            // event ever follows the START.
            val sessionConfigService: AssistValidation? =
                ApiUtil().getValidateService(baseDomain)

            val call: Call<SessionConfigResponse>? =
                sessionConfigService?.sessionConfig(sessionToken, sessionKey, src, clientName)
            call?.enqueue(object : Callback<SessionConfigResponse> {
                override fun onResponse(
                    call: Call<SessionConfigResponse>,
                    response: Response<SessionConfigResponse>
                ) {
                    Log.i("API", "RS: checkSession API onResponse: response")
                    // END is reported for every HTTP response, successful or not, before the body
                    // is looked at.
                    if (getCallbacks() != null)
                        getCallbacks()?.onValidationCallback(
                            ValidationAPICallback.VALIDATION_API_END,
                            null,
                            "API CALL END"
                        )
                    val sessionConfigResponse: SessionConfigResponse?
                    if (response.isSuccessful) {
                        // A 2xx response with a null body skips the apply block, so nothing more
                        // happens and no socket is started.
                        sessionConfigResponse = response.body()
                        sessionConfigResponse?.apply {
                            // A 2xx body can still carry an error object. The if guards only the
                            // try that follows, so a body without an error falls through to the
                            // representation handling.
                            val configError = this.error
                            if (configError != null)
                            try {
                                response.errorBody()
                                val errorData: SessionConfigResponse? = this
                                if (errorData?.error != null) {
                                    // The ERROR event is sent from inside this loop. With two
                                    // session callbacks, the AssistCallbacks gets it twice; with
                                    // none, it gets no ERROR at all.
                                    sessionCallbacks.forEach { sessionCallback ->
                                        sessionCallback.onSessionValidationFailure(errorData)

                                        if (getCallbacks() != null) {
                                            getCallbacks()?.onValidationCallback(
                                                ValidationAPICallback.VALIDATION_API_ERROR,
                                                configError,
                                                appContext.getString(R.string.app_common_error_somethingWentWrong)
                                            )
                                        }
                                    }
                                    // The reported error ends the handling of this response
                                    return
                                }
                            } catch (exception: java.lang.AssertionError) {
                                return
                            }


                            // A body with no representation ends silently, without a socket.
                            representation?.apply {
                                Log.i("API", "Success Response received")
                                run {
                                    // A missing clientDetails or client token only records an
                                    // INVALID_CLIENT_TOKEN analytics event; the socket still
                                    // starts, with a null token.
                                    if (this.clientDetails != null) {
                                        if (this.clientDetails?.clientToken == null) {
                                            AppticsEvents.addEvent(
                                                "INVALID_CLIENT_TOKEN",
                                                "Session"
                                            )
                                        }
                                    } else {
                                        AppticsEvents.addEvent(
                                            "INVALID_CLIENT_TOKEN",
                                            "Session"
                                        )
                                    }
                                    // Cached before the socket starts, so the token getters can
                                    // answer socket callbacks.
                                    sessionConfigRepresentation = this
                                    // The server key is stored in this.sessionKey only inside the
                                    // callbacks let. With no AssistCallbacks set, the
                                    // constructor's key stays, although the socket is still
                                    // started with the server key.
                                    this.sessionDetails?.sessionKey?.let { newSessionKey ->
                                        Log.i("Success", " Set Session")
                                        getCallbacks()?.let { assistCallbacks ->
                                            assistCallbacks.setSessionKey(newSessionKey)
                                            this@AssistTechnician.sessionKey = newSessionKey
                                        }
                                    }
                                    // The flag is read just after fetchValue returns. If the
                                    // lambda has not run by then, the check uses the default
                                    // false.
                                    var enableChromebookValueInInit = false
                                    AppticsRemoteConfig.fetchValue(
                                        "enableChromebookValueInInit",
                                        { value -> enableChromebookValueInInit = value.toString().toBoolean() },
                                        true
                                    )
                                    var enableChromebookSupport = false
                                    if (enableChromebookValueInInit) {
                                        // The ARC device-management feature check runs only when
                                        // the remote flag is true. A null packageManager counts as
                                        // false.
                                        enableChromebookSupport =
                                            appContext.packageManager?.hasSystemFeature("org.chromium.arc.device_management")
                                                ?: false
                                    }
                                    run {
                                        // Passing this@AssistTechnician makes every later socket
                                        // event arrive at the overrides in this class.
                                        com.zoho.asissttechnician.socket.AssistSocket.startSocket(
                                            this.gatewayDetails?.gatewayServers,
                                            this.sessionDetails?.sessionKey,
                                            user,
                                            GeneralUtils.getAppVersionName(appContext),
                                            GeneralUtils.getAppVersionCode(appContext),
                                            GeneralUtils.getIpv4OrIpv6Address(),
                                            this.gatewayDetails?.group,
                                            this.clientDetails?.clientToken,
                                            this.clientDetails?.clientRole,
                                            this.clientDetails?.clientId,
                                            this.gatewayDetails?.webSocketPath,
                                            this@AssistTechnician,
                                            enableChromebookSupport
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // For a non-2xx response, the error body is read as a string once and
                        // parsed into the same response type, and its code and message are logged.
                        // A null body makes fromJson return null and nothing is reported.
                        // Malformed JSON is caught and ignored, so only END was sent.
                        try {
                            Log.i("API", "Error")
                            response.errorBody()
                            val gson = GsonBuilder().create()
                            val errorData =
                                gson.fromJson(
                                    response.errorBody()?.string(),
                                    SessionConfigResponse::class.java
                                )
                            Log.i(
                                "API",
                                "Error Response "
                            )
                            errorData?.apply {
                                if (errorData?.error != null) {
                                    Log.i(
                                        "API",
                                        "Error Response  : " + errorData.error?.code + " : " + errorData.error?.message
                                    )
                                    if (getCallbacks() != null)
                                        // The safe call on appContext never yields null here, so
                                        // the localized text is used and SOMETHING_WENT_WRONG is
                                        // left as the fallback.
                                        getCallbacks()?.onValidationCallback(
                                            ValidationAPICallback.VALIDATION_API_ERROR,
                                            errorData.error,
                                            appContext?.getString(R.string.app_common_error_somethingWentWrong) ?: SOMETHING_WENT_WRONG
                                        )
                                }
                            }
                        } catch (e: AssertionError) {

                        } catch (e: JsonSyntaxException) {

                        }

                    }
                }

                // Called for transport or conversion failures. It reports VALIDATION_NETWORK_ERROR
                // with the throwable's message, and exceptions thrown by the listener are caught
                // and only logged.
                override fun onFailure(call: Call<SessionConfigResponse>, t: Throwable) {
                    try {
                        if (getCallbacks() != null)
                            try {
                                getCallbacks()?.onValidationCallback(
                                    ValidationAPICallback.VALIDATION_NETWORK_ERROR,
                                    null,
                                    t.message
                                )
                            } catch (e: Exception) {

                            }
                        Log.i("API", "Error onFailure: " + t.message)
                    } catch (e: Exception) {
                        Log.i("API", "Error :Ex: " + e.message)
                    }
                }

            })
        } else {
            // With no network, the localized generic error is reported and the validation service
            // is never built.
            if (getCallbacks() != null)
                getCallbacks()?.onValidationCallback(
                    ValidationAPICallback.VALIDATION_NETWORK_ERROR,
                    null,
                    appContext.getString(R.string.app_common_error_somethingWentWrong)
                )
        }
    }

    override fun onFileSendCanceled(ftId: String) {
        context?.let {
            FileTransferUtil.onFileSendCancelled(it, ftId)
        }
    }

    /**
     * ftId must parse as an Int, or toInt throws NumberFormatException. Mode "0" looks the id up
     * in the receive list and any other mode in the send list; for example ("7", "1") stops sent
     * transfer 7. A missing entry is ignored.
     */
    override fun onFileSendStopped(ftId: String, ftTransferMode: String) {
        val ftIdInt = ftId.toInt()
        if (ftTransferMode == "0") {
            val receivedFile = FileTransferUtil.getFileReceiveList()[ftIdInt]
            if (receivedFile != null) {
                AssistSocket.stopFileTransfer(ftIdInt, FileTransferMode.RECEIVE)
                FileTransferUtil.updateFileTransferStopped(receivedFile)
            }
        } else {
            val sendedFile = FileTransferUtil.getFileSendList()[ftIdInt]
            if (sendedFile != null) {
                AssistSocket.stopFileTransfer(ftIdInt, FileTransferMode.SEND)
                FileTransferUtil.updateFileTransferStopped(sendedFile)
            }
        }
    }

    /**
     * Requires a context to be set, though the context itself is not passed on.
     */
    override fun onFileReceiveRequestRejected() {
        if (context != null)
            FileTransferUtil.onFileReceiveRequestRejected()
    }

    fun sendSessionKeyboardOptions(option: String) {
        AssistSocket.sendSessionKeyboardOptions(option)
    }

    /**
     * Only stores the pointer views unless screenShareRenderer already exists, so call it after
     * onScreenResolution has created the renderer. It then sets the renderer callbacks and
     * configures the gesture listener. The listener gets the renderer view, both pointers, the
     * hardware-mouse flag and a new MouseControlEventHelper. Finally it installs a touch listener
     * that routes events through a CustomGestureDetector.
     */
    fun initializeTouchListeners(
        localPointerImage: ImageView,
        remotePointerImage: ImageView?,
        motionListener: GestureEvents
    ) {
        localPointer = localPointerImage
        remotePointer = remotePointerImage
        screenShareRenderer?.apply {
            this.setRendererCallbacks(
                touchRendererCallback(
                    this,
                    technician = this@AssistTechnician
                )
            )
            motionListener.setRendererView(this)
            motionListener.setPointerViews(localPointer, remotePointer)
            motionListener.setIsHardwareMouseEventFlag(isHardwareMouseEvent)
            motionListener.setMotionEventListener(MouseControlEventHelper())
            val gestureListener = CustomOnGestureListener(this@AssistTechnician.context, motionListener)
            val gestureDetector =
                CustomGestureDetector(
                    this@AssistTechnician.context, gestureListener
                )
            // The same listener also handles double taps, so single and double taps reach one
            // motionListener.
            gestureDetector.setOnDoubleTapListener(gestureListener)
            this.setOnTouchListener(View.OnTouchListener { view, event ->
                var handled = false
                if (event != null) {
                    // The parsed form is !supported || (viewOnly && !accepted); the local pointer
                    // shows only when that is false. Example: supported and view-only with control
                    // not accepted gives hidden, and once control is accepted gives visible.
                    if (!(!com.zoho.asissttechnician.socket.AssistSocket.isRemoteControlSupported()
                                || com.zoho.asissttechnician.socket.AssistSocket.isViewOnlyMode()
                                && !com.zoho.asissttechnician.socket.AssistSocket.isRequestControlAccepted())
                    ) {
                        if (!(localPointer?.visibility == View.VISIBLE)) {
                            localPointer?.visibility = View.VISIBLE
                        }
                    } else if (localPointer?.visibility == View.VISIBLE) {
                        localPointer?.visibility = View.GONE
                    }
                    // Every non-null event reaches the detector, whatever the pointer's
                    // visibility. Its result is what the view reports as consumed.
                    handled = gestureDetector.onTouchEvent(event)
                }
                handled
            })
        }
    }

    /**
     * The three key senders add " : tech :" to from before passing it on. hexValue defaults to ""
     * and asciiValue to 0.
     */
    fun sendKeyEventProtocol(
        hexValue: String = "",
        asciiValue: Int = 0,
        keyboardVariables: KeyboardVariables?,
        from: String
    ) {
        com.zoho.asissttechnician.socket.AssistSocket.sendKeyEventProtocol(
            hexValue,
            asciiValue,
            keyboardVariables,
            null,
            from + " : tech :"
        )
    }

    fun sendKeyDownEventProtocol(
        hexValue: String = "",
        asciiValue: Int = 0,
        keyboardVariables: KeyboardVariables?,
        from: String
    ) {
        com.zoho.asissttechnician.socket.AssistSocket.sendKeyDownEventProtocol(
            hexValue,
            asciiValue,
            keyboardVariables,
            from + " : tech :"
        )
    }

    fun sendKeyUpEventProtocol(
        hexValue: String = "",
        asciiValue: Int = 0,
        keyboardVariables: KeyboardVariables?,
        from: String
    ) {
        com.zoho.asissttechnician.socket.AssistSocket.sendKeyUpEventProtocol(
            hexValue,
            asciiValue,
            keyboardVariables,
            from + " : tech :"
        )
    }


    fun sendGDPRRequest(feature: String) {
        AssistSocket.sendGDPRRequest(feature)
    }

    fun sendChatMessage(message: String) {
        AssistSocket.sendChatMessage(message)
    }

    fun changeTransferQuality(qualityString: String) {
        AssistSocket.changeTransferQuality(qualityString)
    }

    fun switchMonitorWithIndex(index: Int) {
        AssistSocket.switchMonitor(index)
    }

    fun fetchNerdStats() {
        AssistSocket.fetchNerdStats()
    }

    fun getAgentId(): String? {
        return AssistSocket.getAgentId()
    }

    /**
     * Posted to the main looper because it creates a view. The renderer is built once, on the
     * first resolution with a context set. Each call makes a new renderer thread sized width by
     * height and passes it to init. Every session callback then receives the renderer. If the
     * context is null, the renderer stays null and the apply blocks skip both init and the
     * callbacks.
     */
    override fun onScreenResolution(width: Int, height: Int) {
        Handler(Looper.getMainLooper()).post {
            context.let {
                if (it != null && screenShareRenderer == null) {
                    screenShareRenderer = ScreenShareRenderer(it)
                }
            }

            var rendererThread: ScreenShareRendererThread =
                ScreenShareRendererThread(
                    width,
                    height,
                    rendererThreadCallback(technician = this@AssistTechnician)
                )

            screenShareRenderer?.init(rendererThread)
            sessionCallbacks.forEach { sessionCallback ->
                screenShareRenderer?.apply {
                    // A free, non-Chromebook user whose agent lacks free_session_duration_support
                    // gets the image-loaded flag set on the first callback, and later callbacks
                    // then skip the check. Exceptions, including an unset license in isFreeUser,
                    // are swallowed and leave the flag unchanged.
                    if (!com.zoho.asissttechnician.socket.AssistSocket.getImageLoaded()) {
                        try {
                            if (isFreeUser() && isChromebook != true) {
                                if (com.zoho.asissttechnician.socket.AssistSocket.getCpFeaturesSupported()?.hasCPFeatureSupport("free_session_duration_support") != true)
                                    com.zoho.asissttechnician.socket.AssistSocket.setImageLoaded(true)
                            }
                        } catch (_: Exception) {
                        }
                    }
                    sessionCallback.onScreenShareView(this)
                }
            }
        }
    }

    /**
     * Returns true only when permissions exist and lack both viewer features. Null permissions
     * count as not free. Throws if license is not set yet.
     */
    fun isFreeUser(): Boolean {
        license.permissions?.apply {
            if (!this.hasFeature("MOBILE_APPS_IOS_ANDROID_VIEWER") && !this.hasFeature("URS_MOBILE_APPS_IOS_ANDROID_VIEWER"))
                return true
        }
        return false
    }

    override fun onCustomerJoinsSession(customerName: String) {
        sessionCallbacks.forEach { it.onCustomerJoinedSession(customerName) }
    }

    /**
     * features is parsed as the License. licenseType keeps its second space-separated word:
     * "Assist Professional" becomes "Professional". A one-word or null type keeps the parsed
     * value. The license and the Chromebook flag are set before the listeners run, so the
     * listeners can call isFreeUser.
     */
    override fun onSuccessResponse(successParams: SuccessParams) {
        license = Gson().fromJson(successParams.features, License::class.java)
        val arr = successParams.licenseType?.split(" ")
        if (arr?.size != null && arr.size > 1) {
            license.licenseType = arr[1]
        }
        isChromebook = successParams.isChromebook
        sessionCallbacks.forEach { it.onSuccessResponse(successParams) }
    }

    override fun onAgentSettings(agentSettings: String) {
        // The parse result is asserted non-null inside the loop. A JSON null therefore throws only
        // when at least one callback is registered.
        val settings = Gson().fromJson(agentSettings, AgentSettings::class.java)
        sessionCallbacks.forEach {
            it.onAgentSettingsCallback(settings!!)
        }
    }

    override fun onGeneralSettings(generalSettings: String) {
        val settings = Gson().fromJson(generalSettings, GeneralSettings::class.java)
        sessionCallbacks.forEach {
            it.onGeneralSettingsCallback(settings!!)
        }
    }

    override fun onViewOnlyMode(enable: Boolean) {
        sessionCallbacks.forEach {
            it.onViewOnlyModeCallback(enable)
        }
    }

    /**
     * Copies the incoming queue into a new LinkedList and offers it to the renderer thread as one
     * batch. The hard cast throws if no renderer or renderer thread exists yet.
     */
    override fun onImagesReady(imageQueue: Queue<ImageData>) {
        var rendererThread: ScreenShareRendererThread =
            screenShareRenderer?.getRendererThread() as ScreenShareRendererThread
        rendererThread.imageQueue.offer(LinkedList(imageQueue))
    }

    override fun onChatMessageReceived(participantDetails: ParticipantDetails, message: String) {
        // The timestamp is taken on this device when the message is dispatched, not when it was
        // sent.
        sessionCallbacks.forEach { it ->
            it.onChatMessageReceived(
                participantDetails,
                message,
                System.currentTimeMillis()
            )
        }
    }

    override fun onImageQualityChanged(imageQuality: String) {
        sessionCallbacks.forEach {
            it.onImageQualityChanged(imageQuality)
        }
    }

    override fun onParticipantStateChanged(
        participantState: ParticipantState,
        participant: ParticipantDetails,
        participantsList: HashMap<String, ParticipantDetails>
    ) {
        sessionCallbacks.forEach {
            it.onParticipantStateChanged(participantState, participant, participantsList)
        }
    }

    override fun onNerdStatsProtocolReceived(nerdStats: NerdStats) {
        sessionCallbacks.forEach {
            it.onNerdStatsProtocolReceived(nerdStats)
        }
    }

    override fun onLogMessage(logMessage: String) {
        sessionCallbacks.forEach {
            it.onLogMessage(logMessage)
        }
    }

    override fun onCursorPosition(posX: Int, posY: Int, cursorType: Int) {
        sessionCallbacks.forEach {
            it.onCursorPositionChanged(posX, posY, cursorType)
        }
    }

    override fun onMonitorDetails(monitorDetails: String) {
        sessionCallbacks.forEach {
            it.onMonitorDetails(monitorDetails)
        }
    }

    override fun onCurrentMonitorIndex(currentMonitorIndex: Int) {
        sessionCallbacks.forEach {
            it.onCurrentMonitorIndex(currentMonitorIndex)
        }
    }

    /**
     * Timeline: at 0 ms the leave is sent and queued frames are cleared; at 1000 ms leaveSession
     * closes the socket; at 5000 ms onDisconnected runs on the main thread.
     */
    override fun onLeaveSession() {
        leaveSession()
        var rendererThread: ScreenShareRendererThread? =
            screenShareRenderer?.getRendererThread() as? ScreenShareRendererThread
        rendererThread?.imageQueue?.clear()
        Handler(Looper.getMainLooper()).postDelayed({
            leaveSessionCallback.onDisconnected()
        }, 5000)
    }

    /**
     * Unlike onLeaveSession, closes the socket and reports the disconnect immediately.
     */
    override fun onLeftSession() {
        closeSocket()
        leaveSessionCallback.onDisconnected()
    }


    /**
     * The expiry and reconnect-later handlers close the socket first, then notify the leave
     * callback.
     */
    override fun onSessionExpireTimeLimitReached() {
        closeSocket()
        leaveSessionCallback.onSessionExpireTimeLimitReached()
    }

    override fun onSessionExpired() {
        "onSessionExpired".logDebug("sessionKeyResumed")
        closeSocket()
        leaveSessionCallback.onSessionExpired()
    }

    override fun onReconnectLaterReceived() {
        "onSessionExpired".logDebug("sessionKeyResumed")
        closeSocket()
        leaveSessionCallback.onReconnectLaterReceived()
    }

    override fun onConnectError(exception: WebSocketException?) {
        // A timeout is detected from the cause wrapped by the
        // WebSocketException. A null exception is reported as "Exception".
        if (exception?.cause is SocketTimeoutException) leaveSessionCallback.onConnectError("Socket Timeout")
        else leaveSessionCallback.onConnectError("Exception")
    }

    override fun onToolsOptionsResponse(responseCode: Int, response: String) {
        // Each ToolsCallback receives only the response text.
        toolsCallbacks.forEach { it ->
            it.onResponse(response = response)
        }
    }

    fun getClientId(): String? {
        return AssistSocket.getClientId()
    }

    fun toggleRemoteCursor(shouldShowRemoteCursor: Boolean) {
        "toggleRemoteCursor  $shouldShowRemoteCursor".logDebug("toggleRemoteCursor")
        AssistSocket.toggleRemoteCursor(shouldShowRemoteCursor)
    }

    /**
     * File Transfer
     */

    override fun onFileSendAccepted(ftId: String, fileName: String) {
        // Without a context, the acceptance is dropped and FileTransferUtil is not told.
        if (context != null)
            FileTransferUtil.onFileSendAccepted(context!!, ftId, fileName)
    }

    override fun onFilePartSentAck(ftId: String, partNumber: String, receivedBytesCount: String) {
        if (context != null)
            // The part number and byte count are passed on as received strings, without parsing.
            FileTransferUtil.onFilePartAckReceived(
                context!!,
                ftId,
                partNumber,
                receivedBytesCount
            )
    }

    override fun onFileReceiveRequestReceived(filesList: ArrayList<AssistFile>) {
        fileTransferCallbacks.forEach {
            it.onFileReceiveRequestReceived(filesList)
        }
    }

    override fun onFilePartReceived(assistFilePart: AssistFilePart) {
        assistFilePart.logDebug("File Part Received")
        if (context != null)
            // Each part is written by FileTransferUtil only while a context is set; otherwise it
            // is only logged.
            FileTransferUtil.receivedFilePart(context!!, assistFilePart)
    }

    override fun onRunAsServiceStatus(runAsServiceStatus: Boolean) {
        sessionCallbacks.forEach {
            it.runAsServiceStatus(runAsServiceStatus)
        }
    }

    override fun onCtrlRequestResponse(isAccepted: Boolean?) {
        sessionCallbacks.forEach {
            it.onCtrlRequestResponse(isAccepted)
        }
    }

    override fun onFileTransferStartReceived(viewerClientId: String, ftId: String) {
        fileTransferCallbacks.forEach {
            it.onFileTransferStartReceived(viewerClientId, ftId)
        }
    }

    override fun onMobileAgentProtocol(
        mobileAgentProtocol: MobileAgentProtocol,
        isControlSupported: Boolean,
        deviceManufacturer: String?
    ) {
        // The three socket values are bundled into one MobileAgentStatus for each listener.
        mobileAgentCallbacks.forEach {
            it.onMobileAgentProtocol(
                MobileAgentStatus(
                    mobileAgentProtocol,
                    isControlSupported,
                    deviceManufacturer
                )
            )
        }
    }

    fun sendRoleChangeRequest() {
        AssistSocket.sendRoleChangeRequest()
    }

    /**
     * From Android Q on, only accepted files are prepared. Each gets a Downloads MediaStore entry,
     * and its output stream is stored under its ftId. Below Q, an empty file is created under
     * fileStoragePath for every file, but a stream is opened only for accepted ones. The whole
     * list, rejected entries included, is then acknowledged to FileTransferUtil.
     */
    fun acknowledgeFileReceive(filesList: ArrayList<AssistFile>, clientId: String) {
        filesList.forEach {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // return@forEach skips just this file and moves on to the next one.
                if (!it.isAccepted) return@forEach
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, it.name)
                    val extension =
                        it.name?.substring(it.name!!.lastIndexOf(".") + 1, it.name!!.length)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    )
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                // If the resolver or the insert returns null, uri stays null and no stream is
                // registered for this ftId.
                it.dataUri = context?.contentResolver?.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    values
                )
                it.uri = it.dataUri
                it.uri?.let { it1 ->
                    FileTransferUtil.getOutputStreamsMap()
                        .put(
                            it.ftId,
                            context?.contentResolver?.openOutputStream(it1)
                        )
                }
            } else {
                // Any existing file with the same name is deleted and recreated empty. If delete
                // throws, finally still creates the file when it is missing.
                val file = File(receivedFilePath(it.name))
                context?.let { context ->
                    it.dataUri = FileProvider.getUriForFile(
                        context, "com.zoho.assist.fileprovider", file
                    )
                    it.uri = Uri.fromFile(file)
                    // parentFile is the ReceivedFiles folder, because the path always has
                    // fileStoragePath in front.
                    if (!file.parentFile.exists())
                        file.parentFile.mkdirs()
                    try {
                        if (file.exists()) file.delete()
                    } catch (e: Exception) {
                    } finally {
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                    }
                }
                if (it.isAccepted && it.uri != null)
                    // Opens a second handle on the same path as the File created above; that file
                    // was just emptied.
                    FileTransferUtil.getOutputStreamsMap()
                        .put(it.ftId, FileOutputStream(receivedFilePath(it.name)))
            }
        }
        FileTransferUtil.acknowledgeFileReceive(filesList, clientId)
    }

    /**
     * Only the last path segment of the name is kept, so "dir/a.txt" is stored as "a.txt". A null
     * name appends the text "null".
     */
    private fun receivedFilePath(name: String?): String {
        return fileStoragePath + name?.let { File(it).name }
    }

    fun sendFiles(filesList: ArrayList<AssistFile>) {
        FileTransferUtil.sendFiles(filesList)
    }

    fun receiveFiles(selfClientId: String) {
        FileTransferUtil.receiveFiles(selfClientId)
    }

    fun executeToolsAction(
        group: Int,
        option: String,
        os: ParticipantDetails.ParticipantOS
    ) {
        AssistSocket.executeToolsAction(group, option, os)
    }

    fun inviteTechnician(mailId: String) {
        AssistSocket.inviteTechnician(mailId)
    }

    fun inviteCustomer(mailId: String) {
        AssistSocket.inviteCustomer(mailId)
    }

    fun sendSpecialKeyEvent(option: String, windows: Boolean = true) {
        AssistSocket.sendSpecialKeyEvent(option, windows)
    }

    fun sendSpecialKeyDownEvent(option: String, windows: Boolean = true) {
        AssistSocket.sendSpecialKeyDownEvent(option, windows)
    }

    fun sendSpecialKeyUpEvent(option: String, windows: Boolean = true) {
        AssistSocket.sendSpecialKeyUpEvent(option, windows)
    }

    /**
     * Sends the leave message now and closes the socket 1000 ms later on the main looper;
     * closeSocket instead closes it at once.
     */
    fun leaveSession() {
        AssistSocket.leaveSession()
        Handler(Looper.getMainLooper()).postDelayed({
            "leaveSession() -> Disconnect called".logError("Socket---->")
            com.zoho.asissttechnician.socket.AssistSocket.closeSocket()
        }, 1000)
    }

    fun sendRefresh() {
        AssistSocket.sendRefresh()
    }

    fun closeSocket() {
        com.zoho.asissttechnician.socket.AssistSocket.closeSocket()
    }

    fun toggleRemoteInput(enable: Int) {
        AssistSocket.toggleRemoteInput(enable)
    }

    fun toggleScreenBlanking(enable: Int) {
        AssistSocket.toggleScreenBlanking(enable)
    }

    fun sendClipboardKeystrokes(clipboardData: String) {
        com.zoho.asissttechnician.socket.AssistSocket.sendClipboardKeystrokes(clipboardData)
    }

    fun runAsService() {
        com.zoho.asissttechnician.socket.AssistSocket.runAsService()
    }

    fun requestControl() {
        com.zoho.asissttechnician.socket.AssistSocket.requestControl()
    }

    fun onMobileActionButtonClicked(mobileActionMode: MobileActionMode) {
        com.zoho.asissttechnician.socket.AssistSocket.onMobileActionButtonClicked(mobileActionMode)
    }

    fun stopFileTransfer(assistFile: AssistFile) {
        FileTransferUtil.stopFileTransfer(assistFile)
    }

    /**
     * startSession sends START, then END for each HTTP response. It sends API_ERROR for error
     * objects returned by the server, and NETWORK_ERROR when offline or on a transport failure.
     */
    enum class ValidationAPICallback() {
        VALIDATION_API_SUCCESS, VALIDATION_API_ERROR, VALIDATION_API_START, VALIDATION_API_END, VALIDATION_NETWORK_ERROR
    }

}
