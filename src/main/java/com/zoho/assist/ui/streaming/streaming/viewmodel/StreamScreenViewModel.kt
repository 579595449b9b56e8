/*
 * Runs the technician's side of a remote-support stream screen. It starts a session through a
 * shared AssistTechnician, receives that library's callbacks and republishes each event as
 * LiveData, StateFlow or SharedFlow values, plus broadcasts, that the screens observe. Calls from
 * the screens go the other way and forward keys, gestures, file transfers, tools actions and
 * session options to the technician. The technician, the chat list and this user's participant
 * details live in the companion object, so every instance shares them. startAssistSession must run
 * first; until then technician calls are skipped through null checks or isTechnicianInitialized().
 * Licence, agent settings and agent details arrive through callbacks and then decide which items
 * generateSessionOptions() returns, while screenshot storage, file bookkeeping and the text
 * rephrase and chat-completion requests keep their own state here.
 */
package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.MotionEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zoho.asissttechnician.AssistTechnician
import com.zoho.asissttechnician.clientId
import com.zoho.asissttechnician.getGatewayUrl
import com.zoho.asissttechnician.getLicense
import com.zoho.asissttechnician.isRemoteControlSupported
import com.zoho.asissttechnician.isRequestControlAccepted
import com.zoho.asissttechnician.isViewOnlyMode
import com.zoho.asissttechnician.setLockKeyboardStatus
import com.zoho.asissttechnician.setScreenBlanked
import com.zoho.asissttechnician.setUser
import com.zoho.asissttechnician.setViewOnlyMode
import com.zoho.asissttechnician.socket.techClientToken
import com.zoho.asissttechnician.socket.techSessionToken
import com.zoho.asissttechnician.ClipboardCallback
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.FileTransferCallback
import com.zoho.asissttechnician.LeaveSessionCallback
import com.zoho.asissttechnician.MacOsPermissionCallback
import com.zoho.asissttechnician.MobileAgentCallback
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.RemoteSessionCallback
import com.zoho.asissttechnician.RoleChangeCallback
import com.zoho.asissttechnician.SessionCallback
import com.zoho.asissttechnician.SessionNotesCallback
import com.zoho.asissttechnician.SetupURSResponseStateCallback
import com.zoho.asissttechnician.ToolsCallback
import com.zoho.asissttechnician.UserConcernCallback
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.model.AgentSettings
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.ClientProperties
import com.zoho.asissttechnician.model.GeneralSettings
import com.zoho.asissttechnician.model.License
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.touchlisteners.HardwareMouseListener
import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.Providers
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.ui.streaming.model.MonitorDetails
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.model.quality.Quality
import com.zoho.assist.ui.streaming.model.session.MacOsPermissionsResponse
import com.zoho.assist.ui.streaming.model.session.RemoteSessionResponse
import com.zoho.assist.ui.streaming.model.session.SetupURSStateResponse
import com.zoho.assist.ui.streaming.model.session.UserConcernResponse
import com.zoho.base.ResponseState
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.model.UserConcern
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.extensions.sendBroadcastToHandleEvent
import android.view.View
import com.zoho.asissttechnician.model.LicenseDetails
import com.zoho.asissttechnician.model.LicensePermissions
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.extensions.splitWithDash
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.CommonUtils
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.chat.ChatType
import java.util.HashMap
import java.util.HashSet
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.zoho.asissttechnician.AssistCallbacks
import com.zoho.asissttechnician.AssistTechnician.ValidationAPICallback
import com.zoho.asissttechnician.User
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.touchlisteners.TouchScreenListener
import com.zoho.asissttechnician.touchlisteners.TrackpadListener
import com.zoho.assist.network.ConfigError
import com.zoho.assist.network.Error
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.network.remote.ApiUtil
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import android.graphics.drawable.RippleDrawable
import androidx.appcompat.widget.SwitchCompat
import com.zoho.assist.extensions.getBooleanFromPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LifecycleOwner
import com.zoho.assist.extensions.areNotificationsEnabled
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.storageLocation
import com.zoho.assist.network.notes.UploadSnapShotResponse
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.asissttechnician.model.SuccessParams
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.toTitleCase
import com.zoho.assist.ui.streaming.alertdialog.ScreenshotStorageDialog
import com.zoho.assist.extensions.isNetAvailable
import androidx.lifecycle.viewModelScope
import com.zoho.assist.ui.streaming.streaming.options.keyboard.SpecialKeyState
import com.zoho.asissttechnician.MobileActionMode
import com.zoho.asissttechnician.MobileAgentProtocol
import com.zoho.asissttechnician.MobileAgentStatus
import com.zoho.asissttechnician.socket.AssistInternalCallbacks
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.service.KillNotificationsService
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.stream.PrivatePreference
import java.util.concurrent.Executors
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.assist.ui.streaming.Constants
import com.zoho.assist.ui.streaming.streaming.options.session.SessionDialogFragment
import com.zoho.assist.model.remotesupport.SecuritySettingResponse
import com.zoho.assist.network.SessionInfoResponse
import com.zoho.assist.network.notes.RephraseSentenceResponse
import com.zoho.assist.ui.streaming.model.session.SetupURSState
import com.zoho.base.ResponseSomethingWentWrong
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import com.zoho.assist.network.notes.ZiaChatCompletionRequestMessageFormat
import kotlinx.coroutines.flow.Flow

/**
 * Implements every callback interface it registers with the technician in startAssistSession, so
 * one object receives session, file, tools, control, clipboard, role and gesture events. Callbacks
 * publish with postValue, which works from any thread. The methods that assign LiveData .value
 * directly must be called on the main thread, as LiveData requires.
 */
@SuppressLint("StaticFieldLeak")
open class StreamScreenViewModel(app: Application) : AndroidViewModel(app),
    SessionNotesCallback,
    SessionCallback, FileTransferCallback, ToolsCallback, LeaveSessionCallback,
    RemoteSessionCallback,
    MobileAgentCallback, UserConcernCallback, MacOsPermissionCallback, SetupURSResponseStateCallback,
    ClipboardCallback, RoleChangeCallback, MotionEventListener {
    /** The constructor parameter under the name the members written with `application` read. */
    private val application: Application = app

    /** getAssistInternalCallbacks() in the property form the members and the screens read. */
    val assistInternalCallbacks: AssistInternalCallbacks?
        @JvmName("assistInternalCallbacksProperty") get() = getAssistInternalCallbacks()


    /**
     * A second, mutable holder of the same Application. The members below read it for resources,
     * preferences, toasts, notifications and broadcasts.
     */
    var app: Application = app
    /**
     * A single listener instance is kept, so initializeHardwareMouseListener hands the same object
     * to the technician each time it is called.
     */
    var hardwareMouseListener = HardwareMouseListener()

    /**
     * Becomes true only after the technician has accepted the hardware listener. It stays false
     * when initializeHardwareMouseListener ran before any technician existed.
     */
    var isHardwareMouseInitialised = false

    /**
     * Records which gesture scheme was chosen last. The trackpad and touch-screen initialisers set
     * it even when no technician exists yet, so it can differ from what the technician actually
     * uses.
     */
    var currentMouseGestureType = MenuType.TRACK_PAD_GESTURE
    var isRightClicked = false

    /**
     * Assigned only on the pre-Android-Q branch of storeOnDevice. Reading it before that branch
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var actualFile: File

    /**
     * Values posted on messageNotificationLiveData. In this class only
     * FILE_RECEIVE_REQUEST_REJECTED is posted, from onFileReceiveRequestRejected.
     */
    enum class MessageNotification {
        FILE_RECEIVE_REQUEST_REJECTED,
        SESSION_CONFIRMATION_PROTOCOL_NOT_SUPPORTED
    }

    /**
     * Handles the gateway calls: file download, screenshot upload, secondary invite link,
     * rephrase, chat completion and the in-app upgrade notice. It is a var, so it can be swapped
     * before those calls are made.
     */
    var gatewayApiDataSource: AssistDataSource = Providers.provideAssistRepository()

    var isFileTransferConsentAlreadyApproved = false

    var isScreenshotConsentAlreadyApproved = false
    var isBlankScreenAlreadyApproved = false
    var isDisableRemoteInputAlreadyApproved = false

    /**
     * Set by runAsServiceStatus. While it is true, generateSessionOptions leaves the Run As
     * Service item out for Windows agents.
     */
    var isRunAsServiceEnabled: Boolean = false
    var isSDKSession = false
    /**
     * The latest agent participant, stored by onParticipantStateChanged. Its os decides the
     * session options, the OS passed with tools actions, and whether special keys go out in
     * Windows form; a null value counts as Windows for keys and as Linux for tools.
     */
    var agentParticipantDetails: ParticipantDetails? = null
    /**
     * Licence type kept as a flow. generateSessionOptions treats a value of "TRIAL" here like a
     * trial licence when it chooses badged input-lock and blanking items.
     */
    var licenseType: MutableStateFlow<String?> = MutableStateFlow(null)
    private var ursAgentComputerDetails: ComputerDto? = null
    /**
     * Receives each validation stage from the callbacks set in startAssistSession: start, success
     * (only when a response came with it), error, network error and end.
     */
    private var assistValidationApiCallbackLiveData =
        MutableLiveData<AssistTechnician.ValidationAPICallback>()
    /**
     * Chosen in startAssistSession, with REMOTE_SUPPORT when null is passed. It selects which
     * licence getLicenseDetails returns and gates the share-screen and Set up URS options.
     */
    var sessionType = ConnectionMode.REMOTE_SUPPORT
    /**
     * Turned false when the agent stops sharing or a mobile agent refuses control. While false,
     * generateSessionOptions leaves out request control, input lock, blanking, the OS shortcuts
     * and Set up URS.
     */
    private var isSharingEnabled = true

    /**
     * File names of screenshots saved to the cloud. setSavedScreenshot adds or removes a name, and
     * resetBitmap swaps in a new empty set.
     */
    var isSavedCloud_: HashSet<String> = HashSet()

    /**
     * File names of screenshots saved on the device, kept the same way as the cloud set above.
     */
    var isSavedDevice_: HashSet<String> = HashSet()

    /**
     * Whether the current screenshot's name is in the cloud set. It is recomputed after each
     * setSavedScreenshot call with isCloud true.
     */
    var isSavedCloud = MutableLiveData<Boolean>()

    /**
     * Whether the current screenshot's name is in the device set. storeOnDevice also reads it to
     * pick the success or failure analytics event.
     */
    var isSavedDevice = MutableLiveData<Boolean>()

    /**
     * One value per gesture callback below. Only the kind of action is carried, not the
     * coordinates or scroll amount.
     */
    enum class MouseAction {
        TAP,
        DOUBLE_TAP,
        SINGLE_FINGER_SCROLL,
        TWO_FINGER_TAP,
        TWO_FINGER_VERTICAL_SCROLL,
        TWO_FINGER_HORIZONTAL_SCROLL,
        LONG_PRESS,
        THREE_FINGER_TAP
    }

    /**
     * Holds "-" until onSuccessResponse fills in the gateway region and country.
     */
    var gatewayLocationInfo = ObservableField("-")
    /**
     * Replaced with the library's map on every participant change; entries are never merged.
     */
    private var participantList = HashMap<String, ParticipantDetails>()
    /**
     * Posted true once onSuccessResponse has read the licence and built the location text.
     */
    private var onConnectedLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the parsed monitor list from onMonitorDetails, through setMonitorDetails.
     */
    private var multiMonitorLiveData = MutableLiveData<MonitorDetails>()
    /**
     * Holds a 1-based monitor index, because updateCurrentMonitorIndex adds 1 to what it receives.
     */
    private var currentMonitorIndexLiveData = MutableLiveData<Int>()


    /**
     * Files keyed by ftId in insertion order. A second file with the same ftId overwrites the
     * first here, while totalFilesList keeps both.
     */
    private val filesMap = LinkedHashMap<Int, AssistFile>()
    /**
     * Every file sent or accepted in this session, in order. fileTransferLiveData posts this same
     * list object each time.
     */
    var totalFilesList = ArrayList<AssistFile>()


    /**
     * Each private MutableStateFlow is exposed read-only through a getter. The flags start false
     * and the heights start at 0 until updated.
     */
    // ZIA related variables
    private val _isZiaEnabled = MutableStateFlow(false)
    val isZiaEnabled = _isZiaEnabled.asStateFlow()

    private val _toShowZiaPromotion = MutableStateFlow(false)
    val toShowZiaPromotion = _toShowZiaPromotion.asStateFlow()

    /**
     * Both heights change only through updateScreenHeight and setScreenHeightBeforeConfigChange.
     * Because a StateFlow drops equal values, setting the same height again notifies no collector.
     */
    private val _isScreenHeight = MutableStateFlow(0)
    val isScreenHeight = _isScreenHeight.asStateFlow()

    private val _isPreviousScreenHeight = MutableStateFlow(0)
    val isPreviousScreenHeight = _isPreviousScreenHeight.asStateFlow()

    private val _ziaIconsEnabledBasedOnApi = MutableStateFlow(false)
    val ziaIconsEnabledBasedOnApi = _ziaIconsEnabledBasedOnApi.asStateFlow()

    private val _changeZiaIconVisibilityBasedKeyBoard = MutableStateFlow(false)
    val changeZiaIconVisibilityBasedKeyBoard = _changeZiaIconVisibilityBasedKeyBoard.asStateFlow()

    /**
     * Click flags for the generate-response and rephrase actions; each one changes only through
     * its update method near the end of the class.
     */
    private val _isGenResClicked = MutableStateFlow(false)
    val isGenResClicked = _isGenResClicked.asStateFlow()

    private val _isRephraseClicked = MutableStateFlow(false)
    val isRephraseClicked = _isRephraseClicked.asStateFlow()



    /**
     * The gesture callbacks post here. postValue keeps only the latest value until the main thread
     * delivers it, so gestures that arrive in quick succession can reach observers as one.
     */
    var mouseActionListenerLiveData: MutableLiveData<MouseAction> = MutableLiveData()

    /**
     * Only onThreeFingerTap posts here, passing on the raw MotionEvent.
     */
    var keyboardListenerLiveData: MutableLiveData<MotionEvent> = MutableLiveData()

    /**
     * Posted true after every key send, whether or not a technician existed to send it.
     */
    var keyEventLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Numeric session-end codes. This class posts -1, 0 to 11 and 16 to 20; the validation
     * callback in startAssistSession is the source of -1, 5 to 7 and 16 to 20.
     */
    var leaveSessionLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Most session events post a RemoteSessionResponse here, made of a protocol constant, a
     * message and a success flag.
     */
    var remoteSessionLiveData: MutableLiveData<RemoteSessionResponse> = MutableLiveData()

    /**
     * Created with no replay and no buffer, so a value emitted while nobody collects is dropped.
     * Collectors have to subscribe before generateSecondaryTechnicianInviteLink runs.
     */
    val secondaryTechnicianInviteResponse: MutableSharedFlow<ResponseState<SecondaryTechnicianInviteResponse>> = MutableSharedFlow()

    /**
     * Sharing request, accept and reject events are posted here rather than on
     * remoteSessionLiveData.
     */
    var sharingStatusLiveData: MutableLiveData<RemoteSessionResponse> = MutableLiveData()

    /**
     * Only the CONTROL_STATUS mobile agent event posts here; its flag tells whether control is
     * supported.
     */
    var controlStatusLiveData: MutableLiveData<RemoteSessionResponse> = MutableLiveData()

    /**
     * Deny and allow both post here; the boolean inside UserConcernResponse tells them apart.
     */
    var userConcernLiveData: MutableLiveData<UserConcernResponse> = MutableLiveData()

    var macOsPermissionLiveData: MutableLiveData<MacOsPermissionsResponse> = MutableLiveData()

    /**
     * One state per Set up URS outcome, some with a technician name or a remarks JSON as extra
     * text.
     */
    var setupURSResponseStateLiveData: MutableLiveData<SetupURSStateResponse> = MutableLiveData()

    /**
     * Text from onClipboardCopy, the copy reported from the remote side.
     */
    var clipBoardLiveData: MutableLiveData<String> = MutableLiveData()

    var messageNotificationLiveData: MutableLiveData<MessageNotification> = MutableLiveData()

    var roleChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var preferencesChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var shouldReconnect: Boolean = false

    /**
     * Null until startAssistSession has created the technician.
     */
    val clientId: String?
        get() = assistTechnician?.clientId

    val preferredDepartmentId: String?
        get() = assistTechnician?.preferredDepartmentId

    /**
     * Each gesture callback publishes only its MouseAction; the coordinates, pointer count and
     * scroll values it receives are dropped.
     */
    override fun onTap(coordinates: PointF, pointerCount: Int) {
        mouseActionListenerLiveData.postValue(MouseAction.TAP)
    }

    override fun onDoubleTap(coordinates: PointF) {
        mouseActionListenerLiveData.postValue(MouseAction.DOUBLE_TAP)
    }

    override fun onSingleFingerScroll(coordinates: PointF) {
        mouseActionListenerLiveData.postValue(MouseAction.SINGLE_FINGER_SCROLL)
    }

    override fun onTwoFingerTap(coordinates: PointF) {
        mouseActionListenerLiveData.postValue(MouseAction.TWO_FINGER_TAP)
    }

    override fun onTwoFingerVerticalScroll(scrollValue: Float) {
        mouseActionListenerLiveData.postValue(MouseAction.TWO_FINGER_VERTICAL_SCROLL)
    }

    override fun onTwoFingerHorizontalScroll(scrollValue: Float) {
        mouseActionListenerLiveData.postValue(MouseAction.TWO_FINGER_HORIZONTAL_SCROLL)
    }

    override fun onLongPress(coord: PointF, state: CustomOnGestureListener.LongPressState) {
        mouseActionListenerLiveData.postValue(MouseAction.LONG_PRESS)
    }

    /**
     * The three-finger tap is the one gesture that also publishes its MotionEvent, on
     * keyboardListenerLiveData.
     */
    override fun onThreeFingerTap(event: MotionEvent) {
        mouseActionListenerLiveData.postValue(MouseAction.THREE_FINGER_TAP)
        keyboardListenerLiveData.postValue(event)

    }

    /**
     * A role change response goes to roleChangeLiveData and a request to
     * roleChangeRequestLiveData; each carries only the success flag.
     */
    override fun onRoleChangeResponse(success: Boolean) {
        roleChangeLiveData.postValue(success)
    }

    override fun onRoleChangeRequest(success: Boolean) {
        roleChangeRequestLiveData.postValue(success)
    }

    override fun onClipboardCopy(copiedText: String) {
        clipBoardLiveData.postValue(copiedText)
    }

    /**
     * Deny and allow share one LiveData, told apart by the boolean in UserConcernResponse.
     */
    override fun onDeny(userConcernObject: UserConcern) {
        userConcernLiveData.postValue(UserConcernResponse(userConcernObject, false))
    }

    override fun onAllow(userConcernObject: UserConcern) {
        userConcernLiveData.postValue(UserConcernResponse(userConcernObject, true))
    }

    /**
     * A responseCode of 1 counts as success. Only then is the agent's lock status stored as 1,
     * which makes the next generateSessionOptions call offer Enable input. Any other code only
     * posts a failed DISABLE_INPUT response.
     */
    override fun onDisableRemoteInput(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setLockKeyboardStatus(1)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.DISABLE_INPUT, response, responseCode == 1))
    }

    /**
     * Success stores lock status 0, so the next options list offers Disable input again.
     */
    override fun onEnableRemoteInput(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setLockKeyboardStatus(0)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.ENABLE_INPUT, response, responseCode == 1))
    }

    /**
     * Success stores isScreenBlanked as 1, so generateSessionOptions shows Unblank screen next.
     */
    override fun onBlankScreen(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setScreenBlanked(1)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.BLANK_SCREEN, response, responseCode == 1))
    }

    /**
     * Success stores isScreenBlanked as 0, so generateSessionOptions shows Blank screen next.
     */
    override fun onUnBlankScreen(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setScreenBlanked(0)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.UNBLANK_SCREEN, response, responseCode == 1))
    }

    /**
     * The invite result changes no state here; success again means responseCode 1.
     */
    override fun onInviteResponse(responseCode: Int, response: String) {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.INVITE, response, responseCode == 1))
    }

    /**
     * Posts session-end code 1; the log tag groups this with the other session-end logs.
     */
    override fun onDisconnected() {
        logDebug("onDisconnected in StreamScreenViewModel called", "sessionKeyResumed")
        leaveSessionLiveData.postValue(1)
    }

    /**
     * Posts session-end code 10 when the session expiry time limit is reached.
     */
    override fun onSessionExpireTimeLimitReached() {
        leaveSessionLiveData.postValue(10)
    }

    /**
     * Posts session-end code 2.
     */
    override fun onSessionExpired() {
        logDebug("onSessionExpired in StreamScreenViewModel called", "sessionKeyResumed")
        leaveSessionLiveData.postValue(2)
    }

    /**
     * Posts session-end code 9.
     */
    override fun onReconnectLaterReceived() {
        logDebug("onReconnectLaterReceived in StreamScreenViewModel called", "sessionKeyResumed")
        leaveSessionLiveData.postValue(9)
    }

    /**
     * Only the exact string "Socket Timeout" maps to code 3. Any other message, including the same
     * words in another case, maps to 4.
     */
    override fun onConnectError(exception: String) {
        if(exception=="Socket Timeout") {
            leaveSessionLiveData.postValue(3)
        }else{
            leaveSessionLiveData.postValue(4)
        }
    }

    /**
     * Acts only for licence types AUTH, TRIAL and FREE; for any other type, or while the licence
     * is null, it returns without posting. For those three types it posts code 0 and broadcasts
     * STATE_SESSION_TIMEOUT only when no in-app purchase licence type has been recorded.
     */
    override fun onSessionTimeOut() {
        logDebug("onSessionTimeout", "sessionKeyResumed")
        if (license?.licenseType!="AUTH" && license?.licenseType!="TRIAL" && license?.licenseType!="FREE") {
            return
        }
        if (inAppPurchaselicenseType==null) {
            leaveSessionLiveData.postValue(0)
            app.sendBroadcastToHandleEvent("STATE_SESSION_TIMEOUT","com.zoho.assist.PIP")
        }
    }

    /**
     * Uses the same licence gate as onSessionTimeOut but posts code 11 for the gateway timeout.
     */
    override fun onGatewaySessionTimeOut() {
        logDebug("onGatewaySessionTimeOut", "sessionKeyResumed")
        if (license?.licenseType!="AUTH" && license?.licenseType!="TRIAL" && license?.licenseType!="FREE") {
            return
        }
        if (inAppPurchaselicenseType==null) {
            leaveSessionLiveData.postValue(11)
            app.sendBroadcastToHandleEvent("STATE_SESSION_TIMEOUT","com.zoho.assist.PIP")
        }
    }

    /**
     * Reported through remoteSessionLiveData as a successful LICENSE_UPGRADED event with a fixed
     * message.
     */
    override fun onLicenseUpgraded() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.LICENSE_UPGRADED,"License Upgraded", true))
    }



    /**
     * Posted by setRendererView whenever the library hands over a renderer through
     * onScreenShareView.
     */
    var rendererViewLiveData: MutableLiveData<ScreenShareRenderer> = MutableLiveData()
    var networkChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled by onAgentSettingsCallback and updated by the input and blanking callbacks. It is
     * null until the first settings arrive, and generateSessionOptions reads that as status -1.
     */
    var agentSettings: AgentSettings? = null

    /**
     * Set from onCtrlRequestResponse, with a null answer counted as not accepted. Once true,
     * Request control drops out of the options list.
     */
    var isRequestControlAccepted = false
    /**
     * While true, generateSessionOptions offers Request control only after a denial or a no-answer
     * flag is set, and it clears all three flags when it does so.
     */
    var isRequestControlResponsePending = false

    // The chat list is kept in the companion object, so it is shared by every instance
    fun addNewChat(chatModel: ChatModel) {
        // The list and its LiveData both live in the companion, so a chat added through one
        // instance shows in all of them. postValue hands over the same list object each time.
        chatList.add(chatModel)
        Companion.chatLiveData.postValue(chatList)
        // Only sent messages go out through the technician, and a null message is sent as an empty
        // string. Received ones are only stored.
        if (chatModel.chatType == ChatType.SENT){
            Companion.assistTechnician?.sendChatMessage(chatModel.message ?: "")
        }
    }

    /**
     * Received messages reuse addNewChat, so they are stored and published the same way, and then
     * a chat notification is raised.
     */
    override fun onChatMessageReceived(participantDetails: ParticipantDetails, message: String, timestamp: Long) {
        val model = ChatModel(participantDetails, message, timestamp, ChatType.RECEIVED)
        addNewChat(model)
        CommonUtils.getNewChatNotification(app, model)
    }

    /**
     * Posted even when null, so observers must accept a null chat.
     */
    fun loadRecentChat(chatModel: ChatModel?) {
        loadRecentChatLiveData.postValue(chatModel)
    }

    fun setRendererView(renderView: ScreenShareRenderer) {
        rendererViewLiveData.postValue(renderView)
    }

    /**
     * Both counts start at 0 and are filled by mobileSessionCount.
     */
    var maxSessionCount: MutableStateFlow<Int> = MutableStateFlow(0)
    var currentSessionCount : MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Every assignment, null included, also refreshes sessionKeyDashes through splitWithDash, so
     * the bound layouts see the dashed form of the key.
     */
    var sessionKey: String? = null
        set(value) {
            field = value
            sessionKeyDashes.set(value.splitWithDash())
        }
    var sessionKeyDashes: ObservableField<String> = ObservableField()
    var toolsLiveData: MutableLiveData<String> = MutableLiveData()

    override fun onResponse(error: String) {
        toolsLiveData.postValue(error)
    }

    fun getInviteText(): String {
        return if (sessionKey != null) {
            app.resources.getString(
                R.string.remote_support_invite_inviteCustomerDescription,
                "join." + RemoteAssistDataSource.getInstance().getTransformedUrl()
                    .substringAfter('.', "").replace("/", "")
            )
        } else
            app.resources.getString(R.string.remote_support_invite_invite_your_customer_deployment)
    }

    /**
     * GONE whenever no session key is set.
     */
    fun getSessionKeyVisibility(): Int {
        return if (sessionKey != null) View.VISIBLE else View.GONE
    }

    // Shown only when remote control is possible: either not view-only, or control was granted
    fun getLocalMousePointerVisibility(): Int {
        return if (AssistSocket.isRemoteControlSupported() && (!AssistSocket.isViewOnlyMode() ||
            (AssistSocket.isViewOnlyMode() && AssistSocket.isRequestControlAccepted()))
        ) View.VISIBLE else View.GONE
    }

    /**
     * Remote-support sessions read the remote-support licence and every other session type the
     * remote-access one; both are null before onSuccessResponse stores the licence.
     */
    fun getLicenseDetails(): LicenseDetails? {
        return if (sessionType == ConnectionMode.REMOTE_SUPPORT)
            license?.remoteSupportLicense
        else
            license?.remoteAccessLicense
    }

    fun getLicensePermissions(): LicensePermissions? {
        return license?.permissions
    }

    /**
     * Created on first access, so loadRecentChat and its observers share one instance.
     */
    val loadRecentChatLiveData: MutableLiveData<ChatModel> by lazy { MutableLiveData<ChatModel>() }

    /**
     * The duration is filled only by leaveSession, as the time left minus sessionStartTime.
     */
    var sessionDurationTime: Long = 0L
    var sessionStartTime: Long = 0L

    /**
     * Stored by onGeneralSettingsCallback; null until the first settings arrive.
     */
    var generalSettings: GeneralSettings? = null
    /**
     * Kept by setMonitorDetails next to the posted value, so the latest monitor set can be read
     * without observing.
     */
    var monitor: MonitorDetails? = null
    var clientproperties: ClientProperties? = null
    var cloudSyncinProgress: MutableLiveData<Boolean> = MutableLiveData()
    var bitmap: MutableLiveData<Bitmap> = MutableLiveData()
    val bitmapFileName: MutableLiveData<String> = MutableLiveData()
    val bitmapFileID: MutableLiveData<String> = MutableLiveData()
    var mousePointerLocation: MutableLiveData<PointF> = MutableLiveData()
    var localMousePointervisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read from the technician in onSuccessResponse. Before that it is null, getLicensePermissions
     * returns null and generateSessionOptions returns an empty list.
     */
    var license: License? = null
    /**
     * Only checked for null: any value stops the two session-timeout callbacks from ending the
     * session.
     */
    var inAppPurchaselicenseType: String? = null
    var nerdStatsResponseLiveData : MutableLiveData<NerdStats> = MutableLiveData()
    var roleChangeRequestLiveData : MutableLiveData<Boolean> = MutableLiveData()
    var hardwareMouseInitialisationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false; nothing in this class changes it.
     */
    var specialKeysToBeHidden = false
    /**
     * The no-answer flag for a pending control request, read and reset by generateSessionOptions.
     */
    var requestControlNotResponded = false
    /**
     * The denial flag for a pending control request, read and reset together with the no-answer
     * flag.
     */
    var requestControlResponseDenied = false


    /**
     * Builds the shared technician from the tech base URL and the given keys, names the user from
     * selfParticipantDetails with the guest string as fallback, registers this object for every
     * callback and starts the session. Calling it again replaces the companion technician for all
     * instances.
     */
    fun startAssistSession(context: Context, sessionKey: String, sessionType: ConnectionMode?,
                           authKey: String?, authType: String?, preferredDepartmentId: String?,
                           sessionToken: String?, clientName: String? = null, src: String, isAuth: Boolean = false) {
        // A null session type falls back to REMOTE_SUPPORT, so sessionType is never null after
        // this.
        this.sessionType = sessionType ?: ConnectionMode.REMOTE_SUPPORT
        val techBaseUrl = IamUtils.transformURL(ApiUtil.TECH_BASE_URL)
        // takeIf turns an empty or whitespace-only token into null, so the technician gets either
        // a real token or null.
        val validToken = sessionToken?.takeIf { it.isNotBlank() }
        // The technician goes into the companion, so assistTechnician below and every other
        // instance see this new one.
        technician = AssistTechnician(techBaseUrl, validToken, sessionKey, clientName, src, sessionType, authKey, authType, preferredDepartmentId)
        // Name and email fall back to the guest string when null; the screen name is passed on as
        // it is.
        assistTechnician?.setUser(User(selfParticipantDetails.participantName ?: app.resources.getString(R.string.remote_support_common_guest),
                selfParticipantDetails.email ?: app.resources.getString(R.string.remote_support_common_guest),
                selfParticipantDetails.participantScreenName))
        assistTechnician?.addSessionCallback(this)
        assistTechnician?.addSessionNotesCallback(this)
        assistTechnician?.addFileTransferCallback(this)
        assistTechnician?.addToolsCallback(this)
        assistTechnician?.setLeaveSessionCallback(this)
        assistTechnician?.startSession(context, "Start_Assist_Session")
        assistTechnician?.addRemoteSessionCallback(this)
        assistTechnician?.addMobileAgentCallback(this)
        assistTechnician?.addUserConcernCallback(this)
        assistTechnician?.addMacOsPermissionCallback(this)
        assistTechnician?.addSetupURSResponseStateCallback(this)
        assistTechnician?.addClipBoardCallback(this)
        assistTechnician?.addRoleChangeCallback(this)
        assistTechnician?.addMotionEventListener(this)
        // The start time from which leaveSession computes the duration.
        sessionStartTime = System.currentTimeMillis()

        // setCallbacks is called on the lateinit technician directly; it was assigned a few lines
        // above, so the property is initialised at this point.
        technician.setCallbacks(object : AssistCallbacks {
            override fun onApiCallBegin() {}

            // Every stage builds a fresh details map with a timestamp, the stored session key and
            // a reason, and sends one analytics event. The error stage also maps the server's
            // codes to session-end codes.
            override fun onValidationCallback(assistValidationCallback: ValidationAPICallback?, response: Any?, sessionConfig: String?) {
                val sessionDetails = HashMap<String, Any?>()
                sessionDetails["timestamp"] = System.currentTimeMillis().toString()
                sessionDetails["sessionKey"] = "${PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)}"
                sessionDetails["SessionConfig"] = "Callback"
                when (assistValidationCallback) {
                    ValidationAPICallback.VALIDATION_API_START -> {
                        sessionDetails["reason"] = "VALIDATION_API_START"
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_START)
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.SecondaryTechJoinSession,
                                "VALIDATION_API_START", sessionDetails, false)
                    }
                    ValidationAPICallback.VALIDATION_API_SUCCESS -> {
                        sessionDetails["reason"] = "VALIDATION_API_SUCCESS"
                        // Success is published only when a response object came with it; with a
                        // null response the reason is set but nothing is posted or sent.
                        response?.let {
                            assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_SUCCESS)
                            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.SecondaryTechJoinSession,
                                    "VALIDATION_API_SUCCESS", sessionDetails, false)
                        }
                    }
                    // The error stage is published first, then the response type picks the end
                    // code. Error codes 4004, 4005 and 4049 give 5, 6 and 7, other Error codes
                    // give -1. ConfigError codes 1026, 1056 and 1048 give 18, 20 and 19; 2000
                    // gives 17 for INVALID_OAUTHTOKEN and 16 otherwise; any other code gives -1.
                    ValidationAPICallback.VALIDATION_API_ERROR -> {
                        sessionDetails["reason"] = "VALIDATION_API_ERROR"
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_ERROR)
                        // A null response, or one that is neither Error nor ConfigError, posts no
                        // end code, though the analytics event below is still sent.
                        response?.let {
                            when (it) {
                                is Error -> {
                                    sessionDetails["type"] = "Error"
                                    when (it.code) {
                                        "4004" -> {
                                            sessionDetails["reason"] = "SESSION_VALIDATION_INVALID_KEY"
                                            leaveSessionLiveData.postValue(5)
                                        }
                                        "4005" -> {
                                            sessionDetails["reason"] = "SESSION_VALIDATION_EXPIRED"
                                            leaveSessionLiveData.postValue(6)
                                        }
                                        "4049" -> {
                                            sessionDetails["reason"] = "SESSION_VALIDATION_INVALID_LICENSE"
                                            leaveSessionLiveData.postValue(7)
                                        }
                                        else -> {
                                            sessionDetails["reason"] = "${it.code} : SESSION_CONFIG_ERROR"
                                            Log.i("API error Handling ", sessionConfig ?: "")
                                            leaveSessionLiveData.postValue(-1)
                                        }
                                    }
                                }
                                is ConfigError -> {
                                    sessionDetails["type"] = "ConfigError"
                                    // Whatever its type, the code is turned into a string before
                                    // matching, so a numeric 1026 matches "1026".
                                    when (it.code.toString()) {
                                        "1026" -> {
                                            sessionDetails["reason"] = "DONOT_HAVE_PERMISSION_JOIN_SESSION"
                                            leaveSessionLiveData.postValue(18)
                                        }
                                        "1056" -> {
                                            sessionDetails["reason"] = "INVALID_SESSION"
                                            leaveSessionLiveData.postValue(20)
                                        }
                                        "1048" -> {
                                            sessionDetails["reason"] = "SESSION_HAS_EXPIRED"
                                            leaveSessionLiveData.postValue(19)
                                        }
                                        "2000" -> {
                                            if ("INVALID_OAUTHTOKEN" == it.message) {
                                                sessionDetails["reason"] = "INVALID_OAUTHTOKEN_ERROR"
                                                Log.i("API error Handling ", "INValid Token : $leaveSessionLiveData ")
                                                leaveSessionLiveData.postValue(17)
                                            } else {
                                                sessionDetails["reason"] = "SESSION_VALIDATION_ERROR_MESSAGE"
                                                Log.i("API error Handling ", " validation error :  $leaveSessionLiveData ")
                                                leaveSessionLiveData.postValue(16)
                                            }
                                            // These parameter errors are recognised but need no separate handling
                                            when (it.message) {
                                                "UNABLE_TO_DECRYPT",
                                                "MORE_THAN_MAX_OCCURANCE",
                                                "LESS_THAN_MIN_OCCURANCE" -> {}
                                            }
                                            Log.i("API error Handling ", "PARAM : ${it.parameterName} : Code : ${it.code} :message?:${it.message}")
                                            sessionDetails["message"] = it.message.toString()
                                        }
                                        else -> {
                                            leaveSessionLiveData.postValue(-1)
                                            Log.i("API error Handling ", "PARAM : ${it.parameterName} : message?:${it.message}")
                                            sessionDetails["reason"] = "${it.code}  : ${it.message} "
                                        }
                                    }
                                }
                            }
                        }
                        // Sent once per error, after the branches above have filled in the type
                        // and reason.
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.SecondaryTechJoinSession,
                                "VALIDATION_API_ERROR", sessionDetails, false)
                    }
                    ValidationAPICallback.VALIDATION_NETWORK_ERROR -> {
                        sessionDetails["reason"] = " VALIDATION_NETWORK_ERROR "
                        // Network errors post their stage but no session-end code, so the session
                        // is not ended here.
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_NETWORK_ERROR)
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.SecondaryTechJoinSession,
                                "VALIDATION_NETWORK_ERROR", sessionDetails, false)
                    }
                    ValidationAPICallback.VALIDATION_API_END -> {
                        sessionDetails["reason"] = "VALIDATION_API_END"
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_END)
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.SecondaryTechJoinSession,
                                "VALIDATION_API_END", sessionDetails, false)
                    }
                    else -> sessionDetails["reason"] = "SESSION_CONFIG_ERROR_ELSE "
                }
            }

            // The session key reported through this callback is not stored.
            override fun setSessionKey(sessionKey: String?) {}
        })
    }


    /**
     * Switches to trackpad-style input with a new TrackpadListener on each call. Without a
     * technician only the gesture type changes.
     */
    fun initializeTrackPadListeners(localPointer: ImageView, remotePtr: ImageView?) {
        currentMouseGestureType = MenuType.TRACK_PAD_GESTURE
        if (isTechnicianInitialized()) {
            assistTechnician?.initializeTouchListeners(localPointer, remotePtr, TrackpadListener())
        }
    }

    /**
     * Switches to touch-screen input with a new TouchScreenListener on each call; without a
     * technician only the gesture type changes.
     */
    fun initializeTouchScreenListeners(localPointer: ImageView, remotePtr: ImageView?) {
        currentMouseGestureType = MenuType.TOUCH_SCREEN_GESTURE
        if (isTechnicianInitialized()) {
            assistTechnician?.initializeTouchListeners(localPointer, remotePtr, TouchScreenListener())
        }
    }

    /**
     * Unlike the other two initialisers this one reuses the single hardwareMouseListener and
     * leaves currentMouseGestureType alone.
     */
    fun initializeHardwareMouseListener(localPointer: ImageView, remotePtr: ImageView?) {
        if (isTechnicianInitialized()) {
            assistTechnician?.initializeTouchListeners(localPointer, remotePtr, hardwareMouseListener)
            isHardwareMouseInitialised = true
        }
    }

    /**
     * The defaults let callers pass only a hex value or only an ASCII value. keyEventLiveData
     * fires even when no technician exists, so observers see every attempt.
     */
    fun sendKeyEventProtocol(hexValue: String = "", asciiValue: Int = 0, keyboardVariables: KeyboardVariables?, from: String) {
        if (isTechnicianInitialized()) {
            assistTechnician?.sendKeyEventProtocol(hexValue, asciiValue, keyboardVariables, from)
        }
        keyEventLiveData.postValue(true)
    }



    var qualityLiveData = MutableLiveData<Quality>()
    var remoteCursorToggle = MutableLiveData<Boolean>()
    var remoteCursorPosition = MutableLiveData<Triple<Int, Int, Int>>()
    var cloudToggle = MutableLiveData<Boolean>()
    var deviceToggle = MutableLiveData<Boolean>()

    /**
     * Appends " ViewModel: " to the caller's from tag before handing it to the technician; the
     * key-up variant below does the same.
     */
    fun sendKeyDownEventProtocol(hexValue: String, asciiValue: Int, keyboardVariables: KeyboardVariables?, from: String) {
        if (isTechnicianInitialized()) {
            assistTechnician?.sendKeyDownEventProtocol(hexValue, asciiValue, keyboardVariables, "$from ViewModel: ")
        }
        keyEventLiveData.postValue(true)
    }

    fun sendKeyUpEventProtocol(hexValue: String = "", asciiValue: Int = 0, keyboardVariables: KeyboardVariables?, from: String) {
        if (isTechnicianInitialized()) {
            assistTechnician?.sendKeyUpEventProtocol(hexValue, asciiValue, keyboardVariables, "$from ViewModel: ")
        }
        keyEventLiveData.postValue(true)
    }

    /**
     * Runs the interface's default handling first, then posts session-end code 8.
     */
    override fun onSessionValidationError(error: Throwable?) {
        super.onSessionValidationError(error)
        leaveSessionLiveData.postValue(8)
    }

    /**
     * Clears isSharingEnabled so the options list shrinks, posts SHARE_STOP with the localised
     * text and broadcasts STATE_SHARE_STOP.
     */
    override fun onStopScreenSharing() {
        isSharingEnabled = false
            remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.SHARE_STOP, app.resources.getString(R.string.remote_support_session_toast_shareStop), true))
            sendBroadcastToHandleEvent(app, "STATE_SHARE_STOP", "com.zoho.assist.PIP")
    }

    /**
     * Sets isSharingEnabled back, so the control, input and OS items return to the options list,
     * then posts SHARE_START and broadcasts STATE_SHARE_START.
     */
    override fun onStartScreenSharing() {
        isSharingEnabled = true
            remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.SHARE_START, app.resources.getString(R.string.remote_support_session_share_start_message), true))
            sendBroadcastToHandleEvent(app, "STATE_SHARE_START", "com.zoho.assist.PIP")
    }

    /**
     * Posts CUSTOMER_CLOSED_SESSION and broadcasts STATE_CUST_CLOSED; the session itself is not
     * left here.
     */
    override fun onCustomerClosedSession() {
            remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.CUSTOMER_CLOSED_SESSION, app.resources.getString(R.string.remote_support_session_toast_agentDown), true))
            sendBroadcastToHandleEvent(app, "STATE_CUST_CLOSED", "com.zoho.assist.PIP")
    }

    /**
     * The timeout in seconds travels as the message string of the response.
     */
    override fun onURSUserConfirmationPending(timeOutInSeconds: String) {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.USER_CONFIRMATION_PENDING,timeOutInSeconds, true))
    }

    override fun onURSUserConfirmationTimedout() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.USER_CONFIRMATION_TIMEDOUT, "URS Confirmation timedout", true))
    }

    override fun onURSUserConfirmationReject() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.USER_CONFIRMATION_REJECTED, "URS Confirmation rejected", true))
    }

    override fun onURSUserConfirmationAccept() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.USER_CONFIRMATION_ACCEPTED, "URS Confirmation accepted", true))
    }

    /**
     * The display name comes from ursAgentComputerDetails and is null while no computer details
     * are stored.
     */
    override fun onHandheldsPausedContent() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.HANDHELDS_PAUSED_CONTENT, app.resources.getString(R.string.remote_support_session_ursHandheldsPausedContent, ursAgentComputerDetails?.displayName), true))
    }

    override fun onHandheldsUnenrolledContent() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.HANDHELDS_UNENROLLED_CONTENT, app.resources.getString(R.string.remote_support_session_ursHandheldsUnenrolledContent, ursAgentComputerDetails?.displayName), true))
    }

    override fun onHandheldsWaitingForScreenShareNotification() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.HANDHELDS_WAITING_FOR_SCREEN_SHARE_NOTIFICATION, app.resources.getString(R.string.remote_support_session_ursHandheldsWaitingForScreenShareNotification), true))
    }

    override fun onHandheldsScreenShareRejected() {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.HANDHELDS_SCREEN_SHARE_REJECTED, app.resources.getString(R.string.remote_support_session_ursHandheldsScreenShareRejected), true))
    }

    /**
     * Only the quality's string form is sent. qualityLiveData is not touched here;
     * changeImageQuality updates it.
     */
    fun setCurrentQuality(currentQuality: Quality) {
        assistTechnician?.changeTransferQuality(currentQuality.stringValue)
    }

    /**
     * Maps the string through findQualityForString into the global Quality.currentQuality, then
     * publishes that value.
     */
    fun changeImageQuality(imageQuality: String) {
        Quality.currentQuality = Quality.findQualityForString(imageQuality)
        qualityLiveData.postValue(Quality.currentQuality)
    }

    /**
     * Publishes the toggle state before telling the technician, so observers see the change even
     * without a technician.
     */
    fun showRemoteCursor(checked: Boolean) {
        remoteCursorToggle.postValue(checked)
        assistTechnician?.toggleRemoteCursor(checked)
    }

    /**
     * Acts only when the clicked view is the switch itself; the parent, if given, flashes a ripple
     * for 200 ms.
     */
    fun storeCloudGroupToggleClicked(view: View, viewParent: View? = null) {
        if(view is SwitchCompat) {
            val toggle = view.isChecked
            onSyncToCloudClicked(toggle)
            viewParent?.apply {
                this.ripple(CoroutineScope(Dispatchers.Main))
            }
        }
    }

    // Forwards the click to the toggle switch itself
    fun storeToggleClicked(view: View, toggle: SwitchCompat? = null, viewParent: View? = null) {
        toggle?.performClick()
    }

    /**
     * The device twin of the cloud handler above, calling onStoreToDeviceClicked with the switch's
     * state.
     */
    fun storeDeviceGroupToggleClicked(view: View, viewParent: View? = null) {
        if (view is SwitchCompat) {
            onStoreToDeviceClicked(view.isChecked)
            viewParent?.apply {
                this.ripple(CoroutineScope(Dispatchers.Main))
            }
        }
    }

    fun rippleEffect(view: View) {
        view.ripple(CoroutineScope(Dispatchers.Main))
    }

    /**
     * Pressed plus enabled state makes a RippleDrawable background draw its highlight; any other
     * background is left alone.
     */
    fun View.showRipple() {
        if (background is RippleDrawable) {
            (background as RippleDrawable).setState(
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                )
            )
        }
    }

    /**
     * Each call creates its own main-thread scope instead of using viewModelScope, so the hide
     * still runs after the view model is cleared.
     */
    fun View.ripple(scope: CoroutineScope) {
        showRipple()
        scope.launch(Dispatchers.Main) {
            delay(200)
            this@ripple.hideRipple()
        }
    }

    /**
     * An empty state set returns the ripple to rest.
     */
    fun View.hideRipple() {
        if (background is RippleDrawable) {
            (background as RippleDrawable).setState(intArrayOf())
        }
    }

    /**
     * Reads both storage preferences and assigns them at once, then posts the same values. The
     * direct assignment requires the main thread.
     */
    fun congfigScrenshot() {
        cloudToggle.value = app.getBooleanFromPreference("preferred_screenshot_storage_cloud")
        deviceToggle.value = app.getBooleanFromPreference("preferred_screenshot_storage_device")
        cloudToggle.postValue(app.getBooleanFromPreference("preferred_screenshot_storage_cloud"))
        deviceToggle.postValue(app.getBooleanFromPreference("preferred_screenshot_storage_device"))
    }



    /**
     * Cloud and device storage are kept exclusive only one way: turning cloud on writes device
     * false and clears its toggle, while turning cloud off leaves the device setting as it was.
     * Example: device on, then cloud switched on, gives cloud true and device false.
     */
    fun onSyncToCloudClicked(checked : Boolean){

        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "CLOUD"

        cloudToggle.value = checked
        // A preference write that throws skips the rest of the block, but the toggles are still
        // posted below with whatever values they hold.
        try{
            saveToPreference(app, "preferred_screenshot_storage_cloud", checked)
            if (checked){
                saveToPreference(app, "preferred_screenshot_storage_device",false)
                deviceToggle.value =  false
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_FEATURES, "STORE_CLOUD_STREAM_DIALOG",
                    customProps, false
                )
            }

        }catch (e: Exception){

        }
        // Posting after the direct assignment republishes the same values through LiveData's
        // posting path.
        cloudToggle.postValue(cloudToggle.value)
        deviceToggle.postValue(deviceToggle.value)
    }
    /**
     * Mirrors onSyncToCloudClicked: turning device storage on writes cloud false and clears its
     * toggle, turning it off leaves cloud alone.
     */
    fun onStoreToDeviceClicked(checked : Boolean){
        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "DEVICE"

        deviceToggle.value = checked
        try{
            saveToPreference(app, "preferred_screenshot_storage_device", checked)
            if (checked){
                saveToPreference(app, "preferred_screenshot_storage_cloud",false)
                cloudToggle.value = false
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_FEATURES, "STORE_DEVICE_STREAM_DIALOG",
                    customProps, false
                )
            }

        }catch (e: Exception){

        }
        deviceToggle.postValue(deviceToggle.value)
        cloudToggle.postValue(cloudToggle.value)
    }
    /**
     * Runs only with a session key. It shows a progress toast, marks the sync in progress and
     * uploads through uploadScreenshot with the socket tokens, observing on owner's lifecycle. A
     * success with a status records the name as saved only for "success", clears the progress flag
     * and toasts one of three messages (success, storage_limit, anything else); an error records
     * it as not saved. The callback runs after either.
     */
    private fun storeOnCloud(bitmap: Bitmap?, fileName: String, fileId: String, owner: LifecycleOwner, failedToSync: () -> Unit){
        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "storeOnCloud"
        sessionKey?.let { sessionId ->
            Toast.makeText(app, app.resources.getString(R.string.remote_support_session_toast_ss_sync_in_progress), Toast.LENGTH_LONG).show()
            cloudSyncinProgress.value = true
            cloudSyncinProgress.postValue(true)
            uploadScreenshot(
                sessionId, fileId, fileName, bitmap,
                assistInternalCallbacks?.techSessionToken,
                assistInternalCallbacks?.techClientToken
            ).observe(owner){
                when (it){
                    is ResponseState.ResponseSuccess ->{
                        val response = (it as ResponseState.ResponseSuccess<UploadSnapShotResponse>).data
                        // A success whose status is null changes no state but still runs the
                        // callback below.
                        response.representation.status?.let { status ->
                            setSavedScreenshot(fileName,status=="success",true)
                            cloudSyncinProgress.value = false
                            cloudSyncinProgress.postValue(false)
                            if (status=="success"){

                                Toast.makeText(app, app.resources.getString(R.string.remote_support_session_toast_ss_sync_to_cloud), Toast.LENGTH_SHORT).show()
                                JAnalyticsEventDetails.sendEvent(
                                    JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_CLOUD_SYNC_FAILED,
                                    customProps, false
                                )

                            } else if (status=="storage_limit"){

                                Toast.makeText(app, app.resources.getString(R.string.remote_support_session_toast_ss_sync_cloud_insuffi), Toast.LENGTH_SHORT).show()
                                JAnalyticsEventDetails.sendEvent(
                                    JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT,
                                    customProps, false
                                )
                            }
                            else{
                                Toast.makeText(app, app.resources.getString(R.string.remote_support_session_ss_not_synced), Toast.LENGTH_SHORT).show()
                                JAnalyticsEventDetails.sendEvent(
                                    JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_DEVICE_SAVE_FAILED ,
                                    customProps, false
                                )
                            }
                        }
                        failedToSync()
                    }
                    is ResponseState.ResponseError ->{
                        cloudSyncinProgress.value = false
                        cloudSyncinProgress.postValue(false)
                        setSavedScreenshot(fileName,false,true)
                        Toast.makeText(app, app.resources.getString(R.string.remote_support_session_ss_not_synced), Toast.LENGTH_SHORT).show()
                        JAnalyticsEventDetails.sendEvent(
                            JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_CLOUD_SYNC_FAILED,
                            customProps, false
                        )
                        failedToSync()
                    }


                    else -> {}
                }

            }
        }
    }
    /**
     * Writes the bitmap as JPEG at quality 100 and records whether the file now exists. From
     * Android Q it inserts a Downloads entry through MediaStore; before that it writes into
     * app-private storage and copies the file to storageLocation. Then it calls failedToSave,
     * updates the saved set, raises a share or open notification when notifications are on and a
     * path exists, toasts otherwise, and sends a success or failure event.
     */
    private fun storeOnDevice(
        bitmap: Bitmap?,
        fileName: String,
        failedToSave: () -> Unit
    ) {

        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "storeOnDevice"
        // Starts as the not-saved text and is replaced only when a write or copy goes through.
        var message: String = app.getString(R.string.remote_support_session_ss_not_saved)
        // Three states: true or false are recorded through setSavedScreenshot, while null, set
        // when the copy fails, leaves the saved set untouched.
        var bool: Boolean? = true
        var path: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // The MIME type comes from the text after the last dot: "shot.jpg" gives "jpg" and so
            // image/jpeg. A name with no dot uses the whole name as the extension, since
            // lastIndexOf returns -1 and -1 + 1 is 0.
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1)));
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // insert can return null; then nothing is written, path stays null and no notification
            // is raised.
            path = app.contentResolver?.insert(contentUri, contentValues)
            path?.let {
                val outputStream: OutputStream? = app.contentResolver.openOutputStream(it)
                // use closes the stream even if compress throws. A null bitmap still sets the
                // success message, since only the stream is checked.
                outputStream?.use {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    message =
                        String.format(
                            app.getString(R.string.remote_support_session_screenshot_captured),
                            path.path
                        )
                }

            }
            customProps["STORED_IN_DEVICE"] =  "Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q"
            customProps["STORED_IN_DEVICE"] = message
            // Success is read back from the content resolver: true only if the inserted URI
            // resolves to an existing document, false when path is null.
            bool = path?.let { DocumentFile.fromSingleUri(app, it)?.exists() } == true
        } else {
            customProps["STORED_IN_DEVICE"] = "Less then Q"
            val directory =
                File(app.applicationContext.filesDir, "ZohoAssist/Screenshots")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The private copy keeps the caller's file name, so a later save with the same name
            // overwrites it here.
            actualFile = File(directory, fileName)
            try { // initialize stream
                FileOutputStream(actualFile).use { out ->
                    bitmap?.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        out
                    )

                } // ensure stream are closed
            } catch (e: IOException) { // catch exception
            }

            var copiedFile = File("");// initiate the destination file
            try {
                copiedFile =
                    actualFile.copyTo(File(storageLocation, actualFile.name)) // copy file
                message =
                    String.format(
                        app.getString(R.string.remote_support_session_screenshot_captured),
                        copiedFile.toString()
                    )
                customProps["FILE_SAVED"] = "Screenshot SAVED"
                bool = copiedFile.exists()
            } catch (e: Exception) { // catch exception
                // Any copy failure, not only a name clash, gets the already-exists text and a null
                // saved flag.
                message = StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_file_already_exists)
                customProps["FILE_ALREADY_EXISTS"] = "true"
                bool = null
            }
            path = Uri.fromFile(copiedFile) // get the path of the file
        }
        // failedToSave runs on every path before the saved state is recorded;
        // saveScreenShotOnDevice passes a lambda that reports completion as (1, true, false).
        failedToSave()
        bool?.let { setSavedScreenshot(fileName, it,false) }
        if (areNotificationsEnabled(app) && path != null) {
            val mNotificationManager: NotificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O. Creating a channel whose id already exists keeps
            // the existing channel's importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val CHANNEL_ID = "assist_channel"
                val CHANNEL_NAME = "assist"
                val importance = NotificationManager.IMPORTANCE_HIGH



                val notificationChannel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

                notificationChannel.setShowBadge(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                mNotificationManager.createNotificationChannel(notificationChannel)


            }

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared from Assist")
            shareIntent.type = "image/*"

            shareIntent.putExtra(Intent.EXTRA_STREAM, path)

            val openFileIntent = Intent(Intent.ACTION_VIEW)
            openFileIntent.setDataAndType(path, "image/*")

            // Request codes 0 and 1 keep the share and open intents apart, and FLAG_UPDATE_CURRENT
            // replaces the extras of an earlier intent with the same code. FLAG_IMMUTABLE is added
            // from Android M, where the flag exists.
            val share = PendingIntent.getActivity(
                app, 0,
                Intent.createChooser(
                    shareIntent,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_share_via)
                ), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            val openFile = PendingIntent.getActivity(
                app, 1,
                Intent.createChooser(
                    openFileIntent,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_open)
                ), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notification: Notification =
                NotificationCompat.Builder(app.applicationContext, "assist_channel")
                    .setSmallIcon(R.drawable.screenshot_notification_icon)
                    .setContentTitle(app.getString(R.string.remote_support_session_screenshot_captured_title))
                    .setContentText(app.getString(R.string.remote_support_session_screenshot_captured_msg))
                    .addAction(
                        R.drawable.share_icon_white,
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_share),
                        share
                    )
                    .setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
                    )
                    .setContentIntent(openFile)
                    .setPriority(NotificationCompat.PRIORITY_MAX).build()

            // The id is the clock in milliseconds modulo 100, so 0 to 99: a time ending in 345 ms
            // gives 45. A later screenshot that lands on the same id replaces the earlier
            // notification.
            mNotificationManager.notify(
                (System.currentTimeMillis() % 100).toInt(),
                notification
            )
        }
        // The already-exists text is always toasted; any other result is toasted after 2 s only
        // when notifications are off, since otherwise the notification carries it.
        if (message == StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_file_already_exists)) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
        } else if (!areNotificationsEnabled(app)) {
            Handler(Looper.getMainLooper()).postDelayed({
                Toast.makeText(
                    app, message,
                    Toast.LENGTH_SHORT
                ).show()
            }, 2000)
        }
        // The event follows isSavedDevice's current value, which setSavedScreenshot updated above
        // unless the saved flag was null.
        JAnalyticsEventDetails.sendEvent(

            JAnalyticsEventDetails.GROUP_FEATURES,
            if (isSavedDevice.value == true) JAnalyticsEventDetails.SCREENSHOT_DEVICE_SAVE_SUCCESS else JAnalyticsEventDetails.SCREENSHOT_DEVICE_SAVE_FAILED ,
            customProps, false
        )
    }



    /**
     * Reset to false by onFileSentCancelled just before the cancelled file's name is posted.
     */
    var isFileCancelledMessageShown = false
    /**
     * Posted with the raw list from onFileReceiveRequestReceived; addFilesInReceiveRequest is what
     * marks files accepted.
     */
    val fileReceiveRequestLiveData = MutableLiveData<ArrayList<AssistFile>>()

    /**
     * Each of these LiveData objects sits in a lazy delegate, so it is built on first read by a
     * screen or a callback.
     */
    private val fileTransferLiveDataDelegate = lazy { MutableLiveData<ArrayList<AssistFile>>() }
    val fileTransferLiveData: MutableLiveData<ArrayList<AssistFile>> by fileTransferLiveDataDelegate

    private val fileTransferProgressLiveDataDelegate = lazy { MutableLiveData<AssistFile>() }
    val fileTransferProgressLiveData: MutableLiveData<AssistFile> by fileTransferProgressLiveDataDelegate

    private val fileTransferCompletedLiveDataDelegate = lazy { MutableLiveData<AssistFile>() }
    val fileTransferCompletedLiveData: MutableLiveData<AssistFile> by fileTransferCompletedLiveDataDelegate

    private val fileTransferCancelledLiveDataDelegate = lazy { MutableLiveData<String>() }
    val fileTransferCancelledLiveData: MutableLiveData<String> by fileTransferCancelledLiveDataDelegate

    private val agentParticipantStateChangedLiveDataDelegate = lazy { MutableLiveData<ParticipantState>() }
    val agentParticipantStateChangedLiveData: MutableLiveData<ParticipantState> by agentParticipantStateChangedLiveDataDelegate

    private val requestControlResponseLiveDataDelegate = lazy { MutableLiveData<Boolean>() }
    val requestControlResponseLiveData: MutableLiveData<Boolean> by requestControlResponseLiveDataDelegate

    /**
     * Shows the storage bottom sheet. Picking cloud or device runs that save at once through the
     * same callback the save methods use; closing calls it with (2, false, null).
     */
    fun openScreenshotStoragePrompt(
        viewLifecycleOwner: LifecycleOwner,
        childFragmentManager: FragmentManager,
        callback: (Int?, Boolean?, Boolean?) -> Unit
    ) {
        val bottomSheetFragment = ScreenshotStorageDialog.newInstance(object : ScreenshotStorageDialog.IScreenshotConfig {
            override fun onCloudSyncMadeDefault() {
                // The context comes from app; a null applicationContext skips the sync.
                app.applicationContext?.let { context ->
                    syncScreenshotOnCloud(viewLifecycleOwner,context, callback)
                }
            }

            override fun onDeviceStorageMadeDefault() {
                saveScreenShotOnDevice(callback)
            }

            override fun onClose() {
                callback.invoke(2,false, null)
            }

        })
        bottomSheetFragment.show(childFragmentManager,"SCREENSHOT_DIALOG_PREF")
    }

    /**
     * Needs network, a file name and a file id. A missing name or id does nothing at all, while no
     * network only shows a toast. The callback gets (0, false, true) before the upload and (1,
     * true, true) once storeOnCloud has its response.
     */
    internal fun syncScreenshotOnCloud(viewLifecycleOwner: LifecycleOwner, context: Context, callback: (Int?, Boolean?, Boolean?) -> Unit) {
        if (context.isNetAvailable()) {
            bitmapFileName.value?.let { fileName ->
                bitmapFileID.value?.let { fileId ->
                    callback.invoke( 0,false, true)
                    storeOnCloud(
                        bitmap.value,
                        fileName,
                        fileId,
                        viewLifecycleOwner
                    ) { callback.invoke(1, true, true) }
                }
            }
        } else
            Toast.makeText(
                app,
                app.resources.getString(R.string.remote_support_save_failed_network_failure),
                Toast.LENGTH_SHORT
            )
                .show()
    }

    /**
     * Does nothing without a file name; otherwise the callback gets (0, false, false) before
     * writing and (1, true, false) from storeOnDevice's completion.
     */
    fun saveScreenShotOnDevice(callback: (Int?,  Boolean?, Boolean?) -> Unit) {
        bitmapFileName.value?.let { fileName ->
            callback.invoke(0, false, false)
            storeOnDevice(
                bitmap.value,
                fileName
            ) { callback.invoke(1, true, false) }
        }
    }


    /**
     * Packs x, y and cursor type into one Triple, so observers get all three together.
     */
    fun setRemoteCursorPosition(x: Int, y: Int, cursorType: Int) {
        val triple = Triple(x, y, cursorType)
        remoteCursorPosition.postValue(triple)
    }

    /**
     * Keeps the latest monitor set in monitor as well as posting it.
     */
    fun setMonitorDetails(monitorDetails: MonitorDetails) {
        monitor = monitorDetails
        multiMonitorLiveData.postValue(monitorDetails)
    }

    /**
     * Example: the agent reports 0 and observers get 1, matching the 1-based index
     * onMonitorDetails gives each monitor.
     */
    fun updateCurrentMonitorIndex(currentMonitorIndex: Int) {
        this.currentMonitorIndexLiveData.postValue(currentMonitorIndex + 1)
    }

    /**
     * The index is passed to the technician unchanged.
     */
    fun switchMonitor(index: Int) {
        getAssistTechnician()?.switchMonitorWithIndex(index)
    }

    fun fetchNerdStats() {
        getAssistTechnician()?.fetchNerdStats()
    }

    fun getAgentId() = getAssistTechnician()?.getAgentId()

    /**
     * Runs once the session connects. It stores this participant's id, which startFileReceive
     * uses, reads the licence and client properties, and sets the title-cased gateway location
     * before announcing the connection.
     */
    override fun onSuccessResponse(successParams: SuccessParams) {
        selfParticipantDetails.participantId = successParams.clientId
        license = getAssistTechnician()?.getLicense()
        clientproperties = license?.clientProperties
        license.logDebug("License")
        val location = app.getString(R.string.remote_support_session_network_statistics_location_info, successParams.gatewayRegion, successParams.gatewayCountryName)
        gatewayLocationInfo.set(location.toTitleCase())
        onConnectedLiveData.postValue(true)
    }

    /**
     * Assigning .value on a MutableStateFlow can be done from any thread; collectors are not
     * notified when a count is unchanged.
     */
    override fun mobileSessionCount(currentSessionCount: Int, maxSessionCount: Int) {
        this.currentSessionCount.value = currentSessionCount
        this.maxSessionCount.value = maxSessionCount
    }

    override fun onAgentSettingsCallback(agentSettings: AgentSettings) {
        this.agentSettings = agentSettings
    }

    override fun onGeneralSettingsCallback(generalSettings: GeneralSettings) {
        this.generalSettings = generalSettings
    }

    /**
     * After the interface's default handling it updates both the client properties and the
     * socket's view-only flag, which generateSessionOptions and getLocalMousePointerVisibility
     * read.
     */
    override fun onViewOnlyModeCallback(enable: Boolean) {
        super<SessionCallback>.onViewOnlyModeCallback(enable)
        clientproperties?.viewOnlyAccess = enable
        AssistSocket.setViewOnlyMode(enable)
    }

    override fun onScreenShareView(renderView: ScreenShareRenderer) {
        setRendererView(renderView)
    }

    override fun onImageQualityChanged(imageQuality: String) {
        changeImageQuality(imageQuality)
    }

    /**
     * Every call replaces the stored participant list. Only agents are acted on: the agent is
     * remembered, and UP, DOWN and LOST are posted and broadcast as STATE_AGENT_CONN_UP, _DOWN or
     * _LOST; any other state only updates the stored agent.
     */
    override fun onParticipantStateChanged(
        participantState: ParticipantState,
        participant: ParticipantDetails,
        participantsList: HashMap<String, ParticipantDetails>
    ) {
        participantList = participantsList
        if (participant.type == ParticipantDetails.ParticipantType.AGENT) {
            agentParticipantDetails = participant
            participantState.toString().logDebug("Participant State--->")
            when (participantState) {
                ParticipantState.UP -> {
                    agentParticipantStateChangedLiveData.postValue(participantState)
                    app.sendBroadcastToHandleEvent("STATE_AGENT_CONN_UP", "com.zoho.assist.PIP")
                }
                ParticipantState.DOWN -> {
                    agentParticipantStateChangedLiveData.postValue(participantState)
                    app.sendBroadcastToHandleEvent("STATE_AGENT_CONN_DOWN", "com.zoho.assist.PIP")

                }
                ParticipantState.LOST -> {
                    agentParticipantStateChangedLiveData.postValue(participantState)

                    app.sendBroadcastToHandleEvent("STATE_AGENT_CONN_LOST", "com.zoho.assist.PIP")
                }
                else -> {}
            }
        }
    }

    override fun onCursorPositionChanged(posX: Int, posY: Int, cursorType: Int) {
        setRemoteCursorPosition(posX, posY, cursorType)
    }

    override fun onMonitorDetails(monitorDetails: String) {
        // Gson parses the JSON into MonitorDetails; malformed JSON makes fromJson throw out of
        // this callback.
        val monitor: MonitorDetails = Gson().fromJson(monitorDetails, MonitorDetails::class.java)
        // Monitor indexes are numbered from 1
        monitor.monitors?.forEachIndexed { index, monitor ->
            monitor.index = index + 1
        }
        setMonitorDetails(monitor)
    }

    override fun onCurrentMonitorIndex(currentMonitorIndex: Int) {
        updateCurrentMonitorIndex(currentMonitorIndex)
    }

    /**
     * A null answer is stored as not accepted but posted unchanged as null.
     */
    override fun onCtrlRequestResponse(isAccepted: Boolean?) {
        isRequestControlAccepted = isAccepted ?: false
        requestControlResponseLiveData.postValue(isAccepted)
    }

    /**
     * The download starts only when a session key and a gateway URL both exist; the LiveData it
     * returns is not observed here.
     */
    override fun onFileTransferStartReceived(viewerClientId: String, ftId: String) {
        sessionKey?.let { key ->
            AssistSocket.getGatewayUrl()?.let {
                initiateFileDownload(it,key, viewerClientId,"",ftId)
            }
        }
    }

    /**
     * Hands the files to the technician first, then records them by ftId and appends them to the
     * running list before posting it. An exception at any step ends the method with nothing
     * posted, though the files may already have been handed over.
     */
    fun setFilesToUpload(filesList: ArrayList<AssistFile>) {
        try {
            getAssistTechnician()?.sendFiles(filesList)
            for (file in filesList) {
                filesMap[file.ftId] = file
            }
            totalFilesList.addAll(filesList)
            "setResponseState".logError("LiveData---->")
            fileTransferLiveData.postValue(totalFilesList)
        } catch (_: Exception) {
        }
    }

    fun stopFileTransfer(assistFile:AssistFile){
        getAssistTechnician()?.stopFileTransfer(assistFile)
    }

    /**
     * Uses this participant's id from onSuccessResponse, or "-1" before it is known.
     */
    fun startFileReceive() {
        try {
            getAssistTechnician()?.receiveFiles(selfParticipantDetails.participantId ?: "-1" )
        } catch (_: Exception) {
        }
    }

    override fun onFileReceiveRequestReceived(filesList: ArrayList<AssistFile>) {
        fileReceiveRequestLiveData.postValue(filesList)
    }

    /**
     * Marks every file accepted and records it, but posts nothing; the files show up on the next
     * post of fileTransferLiveData.
     */
    fun addFilesInReceiveRequest(filesList: ArrayList<AssistFile>) {
        for (file in filesList) {
            file.isAccepted = true
            filesMap[file.ftId] = file
        }
        totalFilesList.addAll(filesList)
    }

    /**
     * Sent, received and stopped files all end on fileTransferCompletedLiveData as the file object
     * itself.
     */
    override fun onFileSent(assistFile: AssistFile) {
        "${assistFile.name}".logError("File sent--->")
        fileTransferCompletedLiveData.postValue(assistFile)
    }

    override fun onFileReceived(assistFile: AssistFile) {
        "${assistFile.name}".logError("File received--->")
        fileTransferCompletedLiveData.postValue(assistFile)
    }

    /**
     * Received parts and acknowledged sent parts both report progress on one LiveData.
     */
    override fun onFilePartReceived(assistFile: AssistFile) {
        fileTransferProgressLiveData.postValue(assistFile)
    }



    override fun onFilePartAckReceived(assistFile: AssistFile) {
        fileTransferProgressLiveData.postValue(assistFile)
    }

    override fun onFileTransferStopped(assistFile: AssistFile) {
        fileTransferCompletedLiveData.postValue(assistFile)
    }

    /**
     * Needs both a list and a client id; with either missing nothing is acknowledged.
     */
    fun acknowledgeFileReceiveRequest(filesList: ArrayList<AssistFile>?) {
        filesList?.let { files ->
            clientId?.let { id ->
                assistTechnician?.acknowledgeFileReceive(files, id)
            }
        }
    }

    fun executeToolsAction(group: Int, option: String) {
        assistTechnician?.executeToolsAction(
            group,
            option,
            agentParticipantDetails?.os ?: ParticipantDetails.ParticipantOS.LINUX // For ToolsAction, the default value will be linux. Since the library requires the OS of the other participant to send the corresponding action option to him
        )
    }

    /***
     *  This method allows the technician to invite another technician to join the session
     *
     * @param mailId - mail id of the other technician
     */
    fun inviteTechnician(mailId: String) {
        assistTechnician?.inviteTechnician(mailId)
    }

    /***
     * This method generates the invite link for a secondary technician.
     */
    fun generateSecondaryTechnicianInviteLink() {
        // Emits a loading state at once, then relays each state from the data source. On success
        // the returned URL, if any, is stored on the technician before the success is emitted, so
        // the technician already holds it when collectors react.
        viewModelScope.launch {
            secondaryTechnicianInviteResponse.emit(ResponseState.ResponseLoading("GET_SECONDARY_TECH_INVITE_TAG"))
            gatewayApiDataSource.generateSecondaryTechnicianInviteLink(
                assistInternalCallbacks?.techClientToken,
                assistInternalCallbacks?.techSessionToken
            ).collect {
                when (it) {
                    is ResponseState.ResponseLoading -> {
                        secondaryTechnicianInviteResponse.emit(ResponseState.ResponseLoading("GET_SECONDARY_TECH_INVITE_TAG"))
                    }

                    is ResponseState.ResponseError -> {
                        secondaryTechnicianInviteResponse.emit(
                            ResponseState.ResponseError(
                                it.throwable
                            )
                        )
                    }

                    is ResponseState.ResponseSuccess -> {
                        it.data.let { responseBody ->
                            responseBody.representation?.let { data ->
                                assistTechnician?.secondaryTechInviteURL = data.url
                            }
                        }
                        secondaryTechnicianInviteResponse.emit(
                            ResponseState.ResponseSuccess(
                                it.data
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This method can be used to enable or disable input to remote participant
     * @param enable - the remote input state to be sent
     */
    fun toggleRemoteInput(enable: Int) {
        assistTechnician?.toggleRemoteInput(enable)
    }

    /**
     * This method can be used to enable or disable the Screen blanking feature during streaming
     * @param enable - the screen blanking state to be sent
     */
    fun toggleScreenBlanking(enable: Int) {
        assistTechnician?.toggleScreenBlanking(enable)
    }


    /**
     * This method can be used to send a session keyboard option to the agent device
     * @param option - the keyboard option
     */
    fun sendSessionKeyboardOptions(option: String) {
        assistTechnician?.sendSessionKeyboardOptions(option)
    }

    /**
     * This method can be used to send the Clipboard data to the remote agent device
     */
    fun sendClipboardKeystrokes(clipboardData: String) {
        assistTechnician?.sendClipboardKeystrokes(clipboardData)
    }

    /**
     * This method can be used to request a role change
     */
    fun sendRoleChangeRequest() {
        assistTechnician?.sendRoleChangeRequest()
    }

    /**
     * Stores the Run As Service status reported for the session
     */
    override fun runAsServiceStatus(isEnabled: Boolean) {
        isRunAsServiceEnabled = isEnabled
    }

    // When the agent OS is unknown, the key events are sent as for Windows
    fun sendSpecialKeyEvent(option: String, comboKey: Boolean, state: SpecialKeyState) {
        // With comboKey the key is held or released: any state but UP marks it pressed, LOCK also
        // marks it locked, and UP clears both. Example: SHIFT with LOCK sets shiftKey and
        // shiftKeyLocked and sends key-down; SHIFT with UP clears both and sends key-up. An option
        // outside the six names changes no flag but is still sent. Without comboKey a single press
        // is sent and keyEventLiveData fires.
        if (comboKey) {
            when (option) {
                "OPTION" -> {
                    KeyboardVariables.optionKey = state != SpecialKeyState.UP
                    KeyboardVariables.optionKeyLocked = state == SpecialKeyState.LOCK
                }

                "ALT" -> {
                    KeyboardVariables.altKey = state != SpecialKeyState.UP
                    KeyboardVariables.altKeyLocked = state == SpecialKeyState.LOCK
                }

                "SHIFT" -> {
                    KeyboardVariables.shiftKey = state != SpecialKeyState.UP
                    KeyboardVariables.shiftKeyLocked = state == SpecialKeyState.LOCK
                }

                "COMMAND" -> {
                    KeyboardVariables.commandKey = state != SpecialKeyState.UP
                    KeyboardVariables.commandKeyLocked = state == SpecialKeyState.LOCK
                }

                "CONTROL" -> {
                    KeyboardVariables.controlKey = state != SpecialKeyState.UP
                    KeyboardVariables.controlKeyLocked = state == SpecialKeyState.LOCK
                }

                "WINDOWS" -> {
                    KeyboardVariables.windowsKey = state != SpecialKeyState.UP
                    KeyboardVariables.windowsKeyLocked = state == SpecialKeyState.LOCK
                }
            }
            // The Windows flag passed on is true when the agent OS is Windows or not known yet.
            if (state == SpecialKeyState.UP)
                assistTechnician?.sendSpecialKeyUpEvent(
                    option,
                    agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
                )
            else
                assistTechnician?.sendSpecialKeyDownEvent(
                    option,
                    agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
                )
        } else {
            assistTechnician?.sendSpecialKeyEvent(
                option,
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
            keyEventLiveData.postValue(true)
        }
    }

    /**
     * Sets both pressed flags for the named key, then sends key-down in Windows form when the
     * agent OS is Windows or unknown. An unknown option changes no flag but is still sent.
     */
    fun sendSpecialKeyDownEvent(option: String, comboKey: Boolean) {
        when (option) {
            "OPTION" -> {
                KeyboardVariables.optionKey = true
                KeyboardVariables.keyboardOptionKey = true
            }

            "ALT" -> {
                KeyboardVariables.altKey = true
                KeyboardVariables.keyboardAltKey = true
            }

            "SHIFT" -> {
                KeyboardVariables.shiftKey = true
                KeyboardVariables.keyboardShiftKey = true
            }

            "COMMAND" -> {
                KeyboardVariables.commandKey = true
                KeyboardVariables.keyboardCommandKey = true
            }

            "CONTROL" -> {
                KeyboardVariables.controlKey = true
                KeyboardVariables.keyboardControlKey = true
            }

            "WINDOWS" -> {
                KeyboardVariables.windowsKey = true
                KeyboardVariables.keyboardWindowsKey = true
            }
        }
        assistTechnician?.sendSpecialKeyDownEvent(
            option,
            agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
        )
        keyEventLiveData.postValue(true)
    }

    /**
     * Clears both pressed flags for the named key before sending key-up; the locked flags are left
     * as they are.
     */
    fun sendSpecialKeyUpEvent(option: String, comboKey: Boolean) {
        when (option) {
            "OPTION" -> {
                KeyboardVariables.optionKey = false
                KeyboardVariables.keyboardOptionKey = false
            }

            "ALT" -> {
                KeyboardVariables.altKey = false
                KeyboardVariables.keyboardAltKey = false
            }

            "SHIFT" -> {
                KeyboardVariables.shiftKey = false
                KeyboardVariables.keyboardShiftKey = false
            }

            "COMMAND" -> {
                KeyboardVariables.commandKey = false
                KeyboardVariables.keyboardCommandKey = false
            }

            "CONTROL" -> {
                KeyboardVariables.controlKey = false
                KeyboardVariables.keyboardControlKey = false
            }

            "WINDOWS" -> {
                KeyboardVariables.windowsKey = false
                KeyboardVariables.keyboardWindowsKey = false
            }
        }

        assistTechnician?.sendSpecialKeyUpEvent(
            option,
            agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
        )
        keyEventLiveData.postValue(true)
    }


    // Keys whose OS is unknown are sent in the Windows form
    fun releaseNonLockedSpecialKeys() {
        // A key is released only when it is pressed, not locked and not flagged as held from the
        // keyboard. Each release clears the pressed flag before sending key-up, in the order
        // shift, control, option, alt, command, windows.
        if(!KeyboardVariables.isShiftKeyLocked && KeyboardVariables.isShiftKey && !KeyboardVariables.isKeyboardShiftKey) {
            KeyboardVariables.isShiftKey = false
            getAssistTechnician()?.sendSpecialKeyUpEvent(
                "SHIFT",
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
        }
        if(!KeyboardVariables.isControlKeyLocked && KeyboardVariables.isControlKey && !KeyboardVariables.isKeyboardControlKey){
            KeyboardVariables.isControlKey = false
            getAssistTechnician()?.sendSpecialKeyUpEvent(
                "CONTROL",
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
        }
        if(!KeyboardVariables.isOptionKeyLocked && KeyboardVariables.isOptionKey && !KeyboardVariables.isKeyboardOptionKey){
            KeyboardVariables.isOptionKey = false
            getAssistTechnician()?.sendSpecialKeyUpEvent(
                "OPTION",
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
        }
        if(!KeyboardVariables.isAltKeyLocked && KeyboardVariables.isAltKey && !KeyboardVariables.isKeyboardAltKey){
            KeyboardVariables.isAltKey = false
            getAssistTechnician()?.sendSpecialKeyUpEvent(
                "ALT",
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
        }
        if(!KeyboardVariables.isCommandKeyLocked && KeyboardVariables.isCommandKey && !KeyboardVariables.isKeyboardCommandKey){
            KeyboardVariables.isCommandKey = false
            getAssistTechnician()?.sendSpecialKeyUpEvent(
                "COMMAND",
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
        }
        if(!KeyboardVariables.isWindowsKeyLocked && KeyboardVariables.isWindowsKey && !KeyboardVariables.isKeyboardWindowsKey){
            KeyboardVariables.isWindowsKey = false
            getAssistTechnician()?.sendSpecialKeyUpEvent(
                "WINDOWS",
                agentParticipantDetails?.os?.equals(ParticipantDetails.ParticipantOS.WINDOWS) ?: true
            )
        }
    }


    /**
     * USER_CONF without control support turns sharing off and posts a failed USER_CONF with the
     * denied-sharing text; with support it turns sharing back on without posting. SOFT_KEYS_NEEDED
     * posts its constant as both type and message, carrying the support flag. CONTROL_STATUS goes
     * to controlStatusLiveData with the denied-control text, whatever the flag.
     */
    override fun onMobileAgentProtocol(mobileAgentStatus: MobileAgentStatus) {
        when (mobileAgentStatus.mobileAgentProtocol) {
            MobileAgentProtocol.USER_CONF -> {
                if (mobileAgentStatus.isControlSupported.not()) {
                    isSharingEnabled = false
                    remoteSessionLiveData.postValue(
                        RemoteSessionResponse(
                            ProtocolConstants.USER_CONF,
                            app.getString(R.string.remote_support_session_error_customer_denied_screensharing),
                            false
                        )
                    )
                } else {
                    isSharingEnabled = true
                }
            }
            
            MobileAgentProtocol.SOFT_KEYS_NEEDED -> {
                remoteSessionLiveData.postValue(
                    RemoteSessionResponse(
                        ProtocolConstants.SOFT_KEYS_NEEDED,
                        ProtocolConstants.SOFT_KEYS_NEEDED,
                        mobileAgentStatus.isControlSupported
                    )
                )
            }

            MobileAgentProtocol.CONTROL_STATUS -> {
                controlStatusLiveData.postValue(
                    RemoteSessionResponse(
                        ProtocolConstants.CONTROL_STATUS,
                        app.getString(
                            R.string.remote_support_session_error_customer_denied_control
                        ),
                        mobileAgentStatus.isControlSupported
                    )
                )
            }
            else -> {} // No Action
        }
    }

    /**
     * Records the duration first: started at 1 000 ms and left at 61 000 ms gives 60 000. Then it
     * marks the activity disconnected, leaves through the technician if one exists, clears
     * notifications and sends KillNotificationsService the STOPFOREGROUND_ACTION action.
     */
    fun leaveSession() {
        sessionDurationTime = System.currentTimeMillis() - sessionStartTime
        StreamActivity.setSessionConnected(false)
        if (isTechnicianInitialized()) {
            getAssistTechnician()?.leaveSession()
        }
        CommonUtils.clearNotifications(StreamApplication.assistApplicationContext)
        val killNotificationService = Intent(app, KillNotificationsService::class.java)
        killNotificationService.action = "STOPFOREGROUND_ACTION"
        app.startService(killNotificationService)
    }

    fun enableServiceMode() {
        getAssistTechnician()?.runAsService()
    }

    fun requestControl() {
        getAssistTechnician()?.requestControl()
    }

    fun sendGDPRRequest(feature: Feature) {
        getAssistTechnician()?.sendGDPRRequest(feature.feature)
    }

    /**
     * Validates the session with the server again, so a licence bought meanwhile takes effect: the
     * socket is reopened as on reconnect. The time is kept in PrivatePreference, where the stream
     * screen reads it to validate at most once a minute.
     */
    fun sessionValidate(isUpgradeAction: Boolean) {
        PrivatePreference.getPreferenceValue(app).edit()
            .putLong(PrivatePreference.LAST_SESSION_VALIDATE_TIME_PREFERENCE, System.currentTimeMillis()).apply()
        getAssistTechnician()?.closeSocket()
        // The reason passed to startSession tells an upgrade-triggered check from a plain one.
        getAssistTechnician()?.startSession(app, if (isUpgradeAction) "upgrade_session_validate" else "session_validate")
    }

    /**
     * Closes and restarts the socket on the same technician with the reason "reconnect_session";
     * without a technician both calls are skipped.
     */
    fun reconnectSession() {
        val assistTechnician = getAssistTechnician()
        assistTechnician?.closeSocket()
        getAssistTechnician()?.startSession(
            app,
            "reconnect_session"
        )
    }

    /**
     * Asks for a fresh frame only when a technician exists.
     */
    fun refreshScreen() {
        if (isTechnicianInitialized())
            getAssistTechnician()?.sendRefresh()
    }

    /**
     * Removes the file from the map and from the list (list removal matches by equals), posts the
     * shorter list, then resets isFileCancelledMessageShown before posting the file name.
     */
    override fun onFileSentCancelled(assistFile: AssistFile) {
        filesMap.remove(assistFile.ftId)
        totalFilesList.remove(assistFile)
        fileTransferLiveData.postValue(totalFilesList)
        isFileCancelledMessageShown = false
        fileTransferCancelledLiveData.postValue(assistFile.name)
    }

    override fun onFileReceiveRequestRejected() {
        messageNotificationLiveData.postValue(MessageNotification.FILE_RECEIVE_REQUEST_REJECTED)
    }
    fun onMobileActionButtonClicked(mobileActionMode: MobileActionMode) {
        getAssistTechnician()?.onMobileActionButtonClicked(mobileActionMode)
    }

    override fun onCustomerJoinedSession(customerName: String) {
        remoteSessionLiveData.postValue(
            RemoteSessionResponse(
                ProtocolConstants.CUSTOMER_JOINS_SESSION,
                app.getString(
                    R.string.remote_support_session_toast_participantJoined,
                    customerName
                ),
                true
            )
        )
    }

    override fun onSharingRequested(customerName: String) {
        sharingStatusLiveData.postValue(
            RemoteSessionResponse(
                ProtocolConstants.SHARING_REQUESTED,
                app.getString(
                    R.string.remote_support_session_toast_waitingForAgentConfirmation,
                    customerName
                ),
                true
            )
        )
    }

    /**
     * The post is made from a one-off single-thread executor; shutdown lets the submitted task
     * finish and then lets the thread end.
     */
    override fun onSharingAccepted() {
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.submit {
            sharingStatusLiveData.postValue(
                RemoteSessionResponse(
                    ProtocolConstants.SHARING_ACCEPTED,
                    "Sharing Accepted",
                    true
                )
            )
        }
        singleThreadExecutor.shutdown()
    }

    override fun onSharingRejected() {
        sharingStatusLiveData.postValue(
            RemoteSessionResponse(
                ProtocolConstants.SHARING_REJECTED,
                "Sharing Rejected",
                true
            )
        )
    }

    /**
     * Reads the socket's shared callbacks on every call, so the tokens used for uploads and
     * invites follow the current socket.
     */
    override fun getAssistInternalCallbacks(): AssistInternalCallbacks? {
        return AssistSocket.assistInternalCallbacks
    }

    override fun onNerdStatsProtocolReceived(nerdStats: NerdStats) {
        nerdStatsResponseLiveData.postValue(nerdStats)
    }


    // Builds the list of session options for the current agent, based on its licence, permissions and settings.
    fun generateSessionOptions(): ArrayList<SessionDialogFragment.SessionOptionItem> {
        // Builds a fresh list on every call. With no licence permissions it stays empty. Otherwise
        // the order is invite technician, share my screen, then, while sharing is on, request
        // control, input lock, screen blanking and the OS shortcuts, and after that clipboard
        // keystrokes, network statistics and Set up URS.
        val sessionOptions = ArrayList<SessionDialogFragment.SessionOptionItem>()
        val permissions = getLicensePermissions()
        val agentSettings = agentSettings
        if (permissions != null) {
            // Invite technician is always present; lacking the feature only adds the crown badge.
            if (hasFeature(permissions, "SESSION_TRANSFER_OR_INVITE_TECHNICIAN")) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_invite_technician,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_invite_inviteTechnicianTitle),
                        Constants.SessionActionOption.INVITE_TECHNICIAN_OPTION
                    )
                )
            } else {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_invite_technician,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_invite_inviteTechnicianTitle),
                        Constants.SessionActionOption.INVITE_TECHNICIAN_OPTION,
                        R.drawable.ic_stream_crown
                    )
                )
            }
            // Share my screen needs a remote-support session, a non-iPad agent and the
            // SHARE_MY_SCREEN feature.
            if (sessionType === ConnectionMode.REMOTE_SUPPORT && agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.IPAD && hasFeature(permissions, "SHARE_MY_SCREEN")) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_share_my_screen,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_shareScreen),
                        Constants.SessionActionOption.SHARE_MY_SCREEN_OPTION
                    )
                )
            }
            if (isSharingEnabled) {
                // Request control appears only in view-only mode, before control is accepted and
                // not for iPad agents. While a request is pending it reappears only after a denial
                // or no-answer flag, and building the list then resets all three flags, so calling
                // this method has that side effect.
                if ((clientproperties?.viewOnlyAccess == true || AssistSocket.isViewOnlyMode()) && !isRequestControlAccepted && agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.IPAD) {
                    if (isRequestControlResponsePending) {
                        if (requestControlResponseDenied || requestControlNotResponded) {
                            isRequestControlResponsePending = false
                            requestControlNotResponded = false
                            requestControlResponseDenied = false
                            sessionOptions.add(
                                SessionDialogFragment.SessionOptionItem(
                                    R.drawable.ic_request_control,
                                    StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_requestControl),
                                    Constants.SessionActionOption.REQUEST_CONTROL_OPTION
                                )
                            )
                        }
                    } else {
                        sessionOptions.add(
                            SessionDialogFragment.SessionOptionItem(
                                R.drawable.ic_request_control,
                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_requestControl),
                                Constants.SessionActionOption.REQUEST_CONTROL_OPTION
                            )
                        )
                    }
                }

                // Keyboard option menus
                if (agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC) {
                    // For Windows and Mac agents the item follows the agent's lock status: 0
                    // offers Disable input, 1 offers Enable input, and -1 (no agent settings yet)
                    // or any other value adds neither. An edition other than FREE or TRIAL, with
                    // no TRIAL licence type, gets a plain item; otherwise the crown-badged one.
                    // Example: a Windows agent with status 1 on such an edition gets a plain
                    // Enable input.
                    if (hasFeature(permissions, "DISABLE_INPUT")) {
                        val lockKeyboardStatus =
                            agentSettings?.lockKeyboardStatus ?: -1
                        if (getLicenseDetails()?.edition != "FREE" && getLicenseDetails()?.edition != "TRIAL" && license?.licenseType != "TRIAL" && licenseType.value != "TRIAL") {
                            when (lockKeyboardStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_disable_input_devices,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                            Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_enable_remote,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                            Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            when (lockKeyboardStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_disable_input_devices,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                            Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_enable_remote,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                            Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Without the DISABLE_INPUT feature the same items are offered by the same
                        // status rules; this licence test does not look at the licenseType flow.
                        val lockKeyboardStatus =
                            agentSettings?.lockKeyboardStatus ?: -1
                        if (getLicenseDetails()?.edition != "FREE" && getLicenseDetails()?.edition != "TRIAL" && license?.licenseType != "TRIAL") {
                            when (lockKeyboardStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_disable_input_devices,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                            Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_enable_remote,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                            Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            when (lockKeyboardStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_disable_input_devices,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                            Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.ic_enable_remote,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                            Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_disable_input_devices,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_disableInput),
                                                Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.ic_enable_remote,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_enableInput),
                                                Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Screen blanking option menus
                if (agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC) {
                    // Blanking follows isScreenBlanked the same way: 0 offers Blank screen, 1
                    // offers Unblank screen, -1 or any other value adds neither, and FREE or TRIAL
                    // editions or a TRIAL licence type get the crown-badged item.
                    if (hasFeature(permissions, "BLACKEN_SCREEN")) {
                        val lockScreenStatus =
                            agentSettings?.isScreenBlanked ?: -1
                        if (getLicenseDetails()?.edition != "FREE" && getLicenseDetails()?.edition != "TRIAL" && license?.licenseType != "TRIAL" && licenseType.value != "TRIAL") {
                            when (lockScreenStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                            Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                            Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            when (lockScreenStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                            Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                            Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Without the BLACKEN_SCREEN feature the same blanking items are offered;
                        // this licence test does not look at the licenseType flow.
                        val lockScreenStatus =
                            agentSettings?.isScreenBlanked ?: -1
                        if (getLicenseDetails()?.edition != "FREE" && getLicenseDetails()?.edition != "TRIAL" && license?.licenseType != "TRIAL") {
                            when (lockScreenStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                            Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                            Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            when (lockScreenStatus) {
                                0 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                            Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                1 -> {
                                    sessionOptions.add(
                                        SessionDialogFragment.SessionOptionItem(
                                            R.drawable.session_options_menu,
                                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                            Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION,
                                            R.drawable.ic_stream_crown
                                        )
                                    )
                                }

                                -1 -> {
                                    if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_blankScreen),
                                                Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    } else if (sessionOptions.contains(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    ) {
                                        sessionOptions.remove(
                                            SessionDialogFragment.SessionOptionItem(
                                                R.drawable.session_options_menu,
                                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_unblankScreen),
                                                Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION,
                                                R.drawable.ic_stream_crown
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Windows adds Run As Service when the agent is not already running as a service
                // and the feature is allowed, Ctrl+Alt+Del when allowed, and always Alt+Tab. Linux
                // gets Alt+Tab, Mac gets Cmd+Tab, and any other or unknown OS gets none.
                when (agentParticipantDetails?.os) {
                    ParticipantDetails.ParticipantOS.WINDOWS -> {
                        if (agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.MAC && !isRunAsServiceEnabled && hasFeature(permissions, "SERVICE_MODE")) {
                            sessionOptions.add(
                                SessionDialogFragment.SessionOptionItem(
                                    R.drawable.ic_run_as_service,
                                    StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_runAsService),
                                    Constants.SessionActionOption.RUN_AS_SERVICE_OPTION
                                )
                            )
                        }
                        if (hasFeature(permissions, "SEND_CTRL_ALT_DEL")) {
                            sessionOptions.add(
                                SessionDialogFragment.SessionOptionItem(
                                    R.drawable.ic_send_ctrl_alt_delete,
                                    StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendCtrlAltDel),
                                    Constants.SessionActionOption.SEND_CTRL_ALT_DELETE_OPTION
                                )
                            )
                        }
                        sessionOptions.add(
                            SessionDialogFragment.SessionOptionItem(
                                R.drawable.ic_send_alt_tab,
                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendAltTab),
                                Constants.SessionActionOption.SEND_ALT_TAB_OPTION
                            )
                        )
                    }

                    ParticipantDetails.ParticipantOS.LINUX -> sessionOptions.add(
                        SessionDialogFragment.SessionOptionItem(
                            R.drawable.ic_send_alt_tab,
                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendAltTab),
                            Constants.SessionActionOption.SEND_ALT_TAB_OPTION
                        )
                    )

                    ParticipantDetails.ParticipantOS.MAC -> sessionOptions.add(
                        SessionDialogFragment.SessionOptionItem(
                            R.drawable.ic_send_alt_tab,
                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendCmdTab),
                            Constants.SessionActionOption.SEND_CMND_TAB_OPTION
                        )
                    )
                    else -> {}
                }
            }
            // Clipboard keystrokes are offered for Windows, Linux and Mac agents even while
            // sharing is off.
            if (agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.LINUX || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC  ) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_send_clipboard_strokes,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_send_clipboard_strokes),
                        Constants.SessionActionOption.SEND_CLIPBOARD_KEYSTROKES_OPTION
                    )
                )
            }
            // Network statistics is the one item added whenever permissions exist.
            sessionOptions.add(
                SessionDialogFragment.SessionOptionItem(
                    R.drawable.ic_wifi,
                    StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_network_statistics),
                    Constants.SessionActionOption.NETWORK_STATISTICS_OPTION
                )
            )
            // Set up URS needs sharing on, a remote-support session and a Windows, Mac or Linux
            // agent.
            if(isSharingEnabled && sessionType === ConnectionMode.REMOTE_SUPPORT && (agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.LINUX)) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_setup_urs,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_setup_urs),
                        Constants.SessionActionOption.SETUP_URS_OPTION
                    )
                )
            }
        }
        return sessionOptions
    }


    /**
     * Both macOS permission answers travel together in one response.
     */
    override fun onAppTrustedAndCapturedStatusResponse(appTrusted: Boolean,appCaptured:Boolean) {
        macOsPermissionLiveData!!.postValue(MacOsPermissionsResponse(appTrusted, appCaptured))
    }

    override fun onImgAccessDeniedError() {
        remoteSessionLiveData!!.postValue(
            RemoteSessionResponse(
                ProtocolConstants.IMG_ACCESS_DENIED,
                "UAC Image Access Denied",
                true
            )
        )
    }

    override fun onClipboardFailure(reason: String) {
        remoteSessionLiveData!!.postValue(
            RemoteSessionResponse(
                ProtocolConstants.CLIPBOARD_FAILED,
                "Clipboard Failure. Reason: $reason",
                true
            )
        )
    }

    /**
     * Starts a gateway download and returns its LiveData for the caller to observe.
     */
    fun initiateFileDownload(
        gatewayurl: String,
        key: String,
        cId: String?,
        fileName: String?,
        fileId: String?
    ): MutableLiveData<ResponseState<ResponseBody>> {
        return gatewayApiDataSource!!.initiateFileDownload(gatewayurl, key, cId, fileName, fileId)
    }

    fun sendMailInvitationToCustomer(emailId: String, departmentId: String,sessionToken:String?,clientToken:String?): MutableLiveData<ResponseState<Response<Unit>>> {
        // The tokens are passed through unchanged; the caller supplies them, unlike
        // initiateSetupURS, which reads them from the socket.
        return RemoteAssistDataSource.getInstance().sendMailInvitationToCustomer(emailId,departmentId,sessionToken,clientToken)
    }

    fun sendSMSInvitationToCustomer(areaCode: String, phone: String,sessionToken:String?,clientToken:String?): MutableLiveData<ResponseState<Response<Unit>>> {
        return RemoteAssistDataSource.getInstance().sendSMSInvitationToCustomer(areaCode,phone,sessionToken,clientToken)
    }

    fun getSessionInfo(connectedClient:String, sessionToken: String?,clientToken:String?): MutableLiveData<ResponseState<SessionInfoResponse>> {
       return RemoteAssistDataSource.getInstance().getSessionInfo(connectedClient,sessionToken,clientToken)
    }

    fun setSMSConsentSecuritySetting(value: Boolean): MutableLiveData<ResponseState<SecuritySettingResponse>> {
        return RemoteAssistDataSource.getInstance().setSecuritySetting(
            1012L,
            value
        )
    }

    /**
     * Maps "linux-arm" to "linux". For any OS containing "linux" in any case it adds the
     * architecture, "64" to "64bit", "32" to "32bit", anything else null, plus the Debian flag;
     * both are null for other OSs. Example: linux-arm on arch 64 sends linux, 64bit and the Debian
     * flag. Without a session key or agent OS it returns a LiveData already posted with a generic
     * error.
     */
    fun initiateSetupURS(): MutableLiveData<ResponseState<Response<Unit>>> {
        val responseLiveData = MutableLiveData<ResponseState<Response<Unit>>>()
        if (sessionKey != null) {
            val osType = if(AssistSocket.connectionUtils?.agentOSType == "linux-arm")
                "linux"
            else AssistSocket.connectionUtils?.agentOSType
            if (osType != null) {
                // Architecture and Debian flag are only sent for Linux agents
                val archType = if(osType.contains("linux",true))
                    when(AssistSocket.connectionUtils?.agentArch) {
                        "64" -> "64bit"
                        "32" -> "32bit"
                        else -> null
                    }
                else null
                val debType = if(osType.contains("linux",true))
                    AssistSocket.connectionUtils?.agentIsDebian
                else null
                return RemoteAssistDataSource.getInstance().setupURS(osType, archType,debType,assistInternalCallbacks?.techSessionToken,assistInternalCallbacks?.techClientToken)
            }
        }
        responseLiveData.postValue(ResponseState.ResponseError(ResponseSomethingWentWrong()))
        return responseLiveData
    }

    /**
     * Each URS outcome becomes one SetupURSState; the already-configured and failed states also
     * carry the technician name or the remarks JSON.
     */
    override fun onSetupURSAccepted() {
        setupURSResponseStateLiveData!!.postValue(SetupURSStateResponse(SetupURSState.SETUP_URS_ACCEPTED_STATE))
    }

    override fun onSetupURSDenied() {
        setupURSResponseStateLiveData!!.postValue(SetupURSStateResponse(SetupURSState.SETUP_URS_DENIED_STATE))
    }

    override fun onSetupURSAlreadyConfigured(technicianName: String) {
        setupURSResponseStateLiveData!!.postValue(SetupURSStateResponse(SetupURSState.SETUP_URS_ALREADY_CONFIGURED_STATE, technicianName))
    }

    override fun onSetupURSInstallationFailed(remarksJSON: String) {
        setupURSResponseStateLiveData!!.postValue(SetupURSStateResponse(SetupURSState.SETUP_URS_INSTALLATION_FAILED_STATE, remarksJSON))
    }

    override fun onSetupURSInstallationSuccess() {
        setupURSResponseStateLiveData!!.postValue(SetupURSStateResponse(SetupURSState.SETUP_URS_INSTALLATION_SUCCESS_STATE))
    }

    /**
     * The bitmap is encoded as PNG, for which the quality of 100 is ignored, and sent as form
     * field "file" named "image.png"; the real file name and byte count go as separate fields. A
     * null bitmap gives zero bytes.
     */
    fun uploadScreenshot(
        session_id:String,
        fileId :String?,
        fileName:String,
        bitmap:Bitmap?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<UploadSnapShotResponse>> {
        val imageByteStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG,100,imageByteStream)
        val imageBytes = imageByteStream.toByteArray()
        val requestFile = imageBytes.toRequestBody("image/png".toMediaTypeOrNull(), 0, imageBytes.size)
        val multipartFile: MultipartBody.Part = MultipartBody.Part.createFormData("file", "image.png", requestFile)
        return gatewayApiDataSource!!.uploadSnapShotApi(
            file_size = imageBytes.size,
            file_name = fileName,
            bitmap = multipartFile,
            sessionToken = sessionToken,
            clientToken = clientToken
        )
    }

    /**
     * A null argument leaves the flag unchanged; the promotion setter below works the same way.
     */
    fun toEnableZiaFeature(isEnable: Boolean?) {
        isEnable?.let {
            this@StreamScreenViewModel._isZiaEnabled.value = it
        }
    }

    fun toEnableVisibilityOfPromotion(isEnable: Boolean?) {
        isEnable?.let {
            this@StreamScreenViewModel._toShowZiaPromotion.value = it
        }
    }

    fun updateScreenHeight(height: Int) {
        this@StreamScreenViewModel._isScreenHeight.value = height
    }

    fun enableZiaBasedApi(enable: Boolean) {
        // Emitting on a MutableStateFlow just sets its value; the launch runs it on
        // viewModelScope's main dispatcher, and an equal value notifies no one.
        viewModelScope.launch {
            _ziaIconsEnabledBasedOnApi.emit(enable)
        }
    }

    fun needToChangeZiaIconsBasedKeyBoard(disable: Boolean) {
        viewModelScope.launch {
            _changeZiaIconVisibilityBasedKeyBoard.emit(disable)
        }
    }

    fun setScreenHeightBeforeConfigChange(height: Int) {
        _isPreviousScreenHeight.value = height
    }

    fun updateGenerateResponseClickedOrNot(isClicked: Boolean) {
        _isGenResClicked.value = isClicked
    }

    fun updateRephraseClickedOrNot(isClicked: Boolean) {
        _isRephraseClicked.value = isClicked
    }

    private fun getRephraseSentence(content: String): MutableLiveData<ResponseState<RephraseSentenceResponse>> = gatewayApiDataSource!!.getRephraseSentence(content)


    override fun onLogMessage(logMessage: String) {}
    override fun onOpenNotesPrompt() {}

    /**
     * Asks the gateway for one rephrasing of the text, observed on owner's lifecycle. On success
     * an error text, if present, is used instead of the data. A null result, or one equal to the
     * input, calls onNewStringNotReceived; otherwise the result with quotes stripped is passed on
     * together with whether it was an error. Loading and error states call their own callbacks.
     */
    fun updateRephraseSentence(
        owner: LifecycleOwner,
        textToRephrase: String,
        onNewStringReceived: (text: String, isErrorOccurred: Boolean) -> Unit,
        onNewStringNotReceived: () -> Unit,
        onLoading:()->Unit) {
        // The instruction line is put in front of the user's text, separated by a newline.
        getRephraseSentence("Provide a single rephrase message for the below message in the next line,\n$textToRephrase")
            .observe(owner) {
                when (it) {
                    is ResponseState.ResponseSuccess -> {
                        val response = if(it.data.ziaRephraseRepresentation.ziaRepMap.error!=null){
                            it.data.ziaRephraseRepresentation.ziaRepMap.error
                        } else {
                            it.data.ziaRephraseRepresentation.ziaRepMap.ziaDataClass.ziaDataMapArray[0].ziaDataMap.data
                        }
                        if(response==null || response == textToRephrase ) {
                            onNewStringNotReceived()
                        } else{
                            onNewStringReceived(removeQuotes(response),it.data.ziaRephraseRepresentation.ziaRepMap.error!=null)
                        }
                    }
                    is ResponseState.ResponseLoading ->{
                        onLoading()
                    }
                    is ResponseState.ResponseError -> {
                        onNewStringNotReceived()
                    }
                }
            }
    }

    /**
     * Strips one layer of wrapping. Examples: "```hi```" gives "hi", "a`b" gives "ab", and
     * "\"hi\"" gives "hi"; anything else comes back unchanged. Backticks are checked before double
     * quotes.
     */
    private fun removeQuotes(inputString: String): String {
        return if (inputString.startsWith("```") && inputString.endsWith("```")) {
            inputString.substring(3, inputString.length - 3)
        } else if (inputString.contains("`")) {
            inputString.replace("`", "")
        } else if (inputString.length >= 2 && inputString.first() == '"' && inputString.last() == '"') {
            inputString.substring(1, inputString.length - 1)
        } else {
            inputString
        }
    }


    private fun getChatCompletion(content: List<ZiaChatCompletionRequestMessageFormat>) =
        gatewayApiDataSource.getChatCompletion(content)

    /**
     * Collects the completion flow in the caller's coroutine, so it returns only when that flow
     * completes. Success, loading and error each call the matching callback, and the callbacks
     * default to doing nothing.
     */
    suspend fun updateChatCompletionText(
        owner: LifecycleOwner,
        chatList: List<ZiaChatCompletionRequestMessageFormat>,
        onNewStringReceived: (text: String, isErrorOccurred: Boolean) -> Unit = { _, _ -> },
        onNewStringNotReceived: () -> Unit = {},
        onLoading:()->Unit = {}) {
        getChatCompletion(chatList).collect{
            when (it) {
                is ResponseState.ResponseSuccess -> {
                    // Any exception while reading a successful response is reported as not
                    // received.
                    try{

                    val response = if(it.data.ziaCCRepresentation.ziaRepMap.error!=null){
                        it.data.ziaCCRepresentation.ziaRepMap.error
                    }else{
                        it.data.ziaCCRepresentation.ziaRepMap.ziaDataClass.ziaDataMapArray[0].ziaDataMap.data
                    }
                    // Newlines are removed, not replaced: "Hi\nthere" becomes "Hithere". A result
                    // that is empty after this reports not received.
                    val responseRemoveNewLine = response?.replace("\n","")
                    if(responseRemoveNewLine.isNullOrEmpty()) {
                        onNewStringNotReceived()
                    } else{
                        onNewStringReceived(
                            removeQuotes(responseRemoveNewLine),
                            it.data.ziaCCRepresentation.ziaRepMap.error != null
                        )
                    }}
                    catch (ex:Exception){
                        // Malformed responses are reported as not received
                        onNewStringNotReceived()
                    }
                }
                is ResponseState.ResponseLoading ->{
                    onLoading()
                }
                is ResponseState.ResponseError -> {
                    onNewStringNotReceived()
                }
            }
        }
    }

    /**
     * Adds or removes the name in the cloud or device set, then republishes whether the set now
     * holds that name. Example: saving "a.jpg" to the device adds it, so isSavedDevice becomes
     * true; a later failure for the same name removes it and isSavedDevice becomes false.
     */
    private fun setSavedScreenshot(savedfilename: String, isSaved: Boolean, isCloud: Boolean) {
        if (isSaved) {
            if (isCloud) {
                isSavedCloud_.add(savedfilename)
            } else {
                isSavedDevice_.add(savedfilename)
            }
        } else {
            if (isCloud) {
                isSavedCloud_.remove(savedfilename)
            } else {
                isSavedDevice_.remove(savedfilename)
            }
        }
        if (isCloud) {
            isSavedCloud.value = isSavedCloud_.contains(savedfilename)
            isSavedCloud.postValue(isSavedCloud.value)
        } else {
            isSavedDevice.value = isSavedDevice_.contains(savedfilename)
            isSavedDevice.postValue(isSavedDevice.value)
        }
    }

    /**
     * Clears the screenshot state for the next capture: saved flags off, both name sets replaced
     * by fresh empty ones, bitmap, name and id set to null, and no sync in progress. The direct
     * .value assignments require the main thread.
     */
    fun resetBitmap() {
        isSavedDevice.value = false
        isSavedCloud.value = false
        isSavedCloud_ = HashSet()
        isSavedDevice_ = HashSet()
        bitmap.value = null
        bitmapFileName.value = null
        bitmapFileID.value = null
        cloudSyncinProgress.value = false
    }

    /**
     * The socket tokens are read when this is called and passed to the data source as they are.
     */
    fun notifyUpgradeActionIAP(): Flow<ResponseState<ResponseBody>> =
        gatewayApiDataSource.notifyUpgradeActionInIAP(
            getAssistInternalCallbacks()?.techSessionToken,
            getAssistInternalCallbacks()?.techClientToken
        )

    /**
     * State shared by every instance and reachable without one: the chat list and its LiveData,
     * the technician and this user's participant details.
     */
    companion object {
        // The renamed JVM getter keeps this property from clashing with getChatLiveData() below,
        // which would otherwise compile to the same method name.
        @get:JvmName("chatLiveDataValue")
        val chatLiveData: MutableLiveData<ArrayList<ChatModel>> by lazy { MutableLiveData<ArrayList<ChatModel>>() }
        // Assigned only by startAssistSession; read it through getAssistTechnician(), which
        // returns null until then.
        lateinit var technician: AssistTechnician
        // A plain ArrayList, changed from whichever thread calls addNewChat.
        val chatList = ArrayList<ChatModel>()
        // Starts with empty strings and type VIEWER. onSuccessResponse fills participantId, and
        // startAssistSession reads the name, email and screen name from it.
        @get:JvmName("selfParticipantDetailsValue")
        var selfParticipantDetails = ParticipantDetails(
            "",
            "",
            "",
            null,
            null,
            true,
            ParticipantDetails.ParticipantType.VIEWER,
            null,
            null,
            null,
            ParticipantDetails.ParticipantTechnology.JAVA,
            null
        )



        // Uses the property reference's isInitialized, so the check needs no catching of an
        // uninitialised access.
        fun isTechnicianInitialized() = this::technician.isInitialized
        /** chatLiveData and selfParticipantDetails in the getX() form (the form Java sees) the chat screens import. */
        fun getChatLiveData() = chatLiveData
        // Returns the current object, so a later reassignment of selfParticipantDetails is not
        // seen through a reference taken earlier.
        fun getSelfParticipantDetails() = selfParticipantDetails
        /** The shared technician (getAssistTechnician()), or null before it is set. */
        val assistTechnician: AssistTechnician?
            @JvmName("assistTechnicianOrNull") get() = getAssistTechnician()
        // The null check here is what lets every caller use ?. instead of touching the lateinit
        // directly.
        fun getAssistTechnician(): AssistTechnician? {
            return if (isTechnicianInitialized()) {
                technician
            } else {
                null
            }
        }
    }
}
