package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.MotionEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zoho.asissttechnician.AssistTechnician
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

/**
 * Kept open so it can be subclassed. A single instance acts as the listener for every session,
 * transfer, tool, role and motion callback it implements, and republishes them through the fields
 * below.
 */
open class StreamScreenViewModel(app: Application) : AndroidViewModel(app),
    SessionNotesCallback,
    SessionCallback, FileTransferCallback, ToolsCallback, LeaveSessionCallback,
    RemoteSessionCallback,
    MobileAgentCallback, UserConcernCallback, MacOsPermissionCallback, SetupURSResponseStateCallback,
    ClipboardCallback, RoleChangeCallback, MotionEventListener {

    var app: Application = app
    /**
     * Created eagerly. isHardwareMouseInitialised stays false until it is set explicitly, whatever
     * state this listener is in.
     */
    var hardwareMouseListener = HardwareMouseListener()

    private var hardwareMouseInitialisationLiveData =
        MutableLiveData<Boolean>()
    var isHardwareMouseInitialised = false

    /**
     * New instances start in track-pad mode.
     */
    var currentMouseGestureType = MenuType.TRACK_PAD_GESTURE
    var isRightClicked = false

    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var actualFile: File

    enum class MessageNotification {
        FILE_RECEIVE_REQUEST_REJECTED
    }

    /**
     * Taken from Providers when the ViewModel is constructed. Because it is a var, it can be
     * swapped after construction.
     */
    var gatewayApiDataSource: AssistDataSource = Providers.provideAssistRepository()

    var isFileTransferConsentAlreadyApproved = false

    var isScreenshotConsentAlreadyApproved = false
    var isBlankScreenAlreadyApproved = false
    var isDisableRemoteInputAlreadyApproved = false

    var isRunAsServiceEnabled: Boolean = false
    var isSDKSession = false
    var agentParticipantDetails: ParticipantDetails? = null
    private var isFileCancelledMessageShown = false
    private var agentSettings: AgentSettings? = null
    private var generalSettings: GeneralSettings? = null
    private var clientproperties: ClientProperties? = null
    private var license: License? = null
    private var inAppPurchaselicenseType: String? = null
    private var licenseType: MutableStateFlow<String?> = MutableStateFlow(null)
    private var ursAgentComputerDetails: ComputerDto? = null
    /**
     * With no replay, a value emitted while nothing is collecting is dropped. While collectors are
     * active, emit suspends until each one has received the value.
     */
    private val secondaryTechnicianInviteResponse =
        MutableSharedFlow<ResponseState<SecondaryTechnicianInviteResponse?>>()
    private var keyboardListenerLiveData = MutableLiveData <MotionEvent>()
    private var mouseActionListenerLiveData = MutableLiveData<MouseAction>()
    private var isRequestControlResponsePending = false
    private var requestControlResponseDenied = false
    private var isRequestControlAccepted = false
    private var requestControlNotResponded = false
    private var sessionStartTime: Long = 0
    private var sessionDurationTime: Long = 0


    private var leaveSessionLiveData = MutableLiveData<Int>()
    private var assistValidationApiCallbackLiveData =
        MutableLiveData<AssistTechnician.ValidationAPICallback>()
    private var remoteSessionLiveData = MutableLiveData<RemoteSessionResponse>()
    private var sharingStatusLiveData = MutableLiveData<RemoteSessionResponse>()
    private var controlStatusLiveData = MutableLiveData<RemoteSessionResponse>()
    private var userConcernLiveData = MutableLiveData<UserConcernResponse>()
    private var macOsPermissionLiveData = MutableLiveData<MacOsPermissionsResponse>()
    private var setupURSResponseStateLiveData = MutableLiveData<SetupURSStateResponse>()
    private var clipBoardLiveData = MutableLiveData<String>()
    private var messageNotificationLiveData = MutableLiveData<MessageNotification>()
    private var roleChangeLiveData = MutableLiveData<Boolean>()
    private var preferencesChangeLiveData = MutableLiveData<Boolean>()
    private var roleChangeRequestLiveData = MutableLiveData<Boolean>()
    private var nerdStatsResponseLiveData = MutableLiveData<NerdStats>()
    /**
     * Sessions default to remote support until this is reassigned.
     */
    var sessionType = ConnectionMode.REMOTE_SUPPORT
    private var keyEventLiveData = MutableLiveData<Boolean>()


    private var isSharingEnabled = true

    /**
     * A HashSet stores each string once, so adding the same entry again changes nothing.
     */
    var isSavedCloud_: HashSet<String> = HashSet()

    var isSavedDevice_: HashSet<String> = HashSet()

    var isSavedCloud = MutableLiveData<Boolean>()

    var isSavedDevice = MutableLiveData<Boolean>()

    private var cloudSyncinProgress = MutableLiveData<Boolean>()
    private var bitmap = MutableLiveData<Bitmap>()

    private val bitmapFileName = MutableLiveData<String>()

  private val bitmapFileID = MutableLiveData<String>()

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

    private var mousePointerLocation = MutableLiveData<PointF>()
    private var localMousePointervisibility = MutableLiveData<Boolean>()
    private var toolsLiveData = MutableLiveData<String>()
    private var sessionKeyDashes = ObservableField<String>()
    /**
     * Holds "-" until a real value is set, so bound views always have text to show.
     */
    private var gatewayLocationInfo = ObservableField("-")
    private var monitor: MonitorDetails? = null
    /**
     * Both counts start at zero and stay there until updated.
     */
    private var currentSessionCount = MutableStateFlow(0)
    private var maxSessionCount = MutableStateFlow(0)

    private var participantList = HashMap<String, ParticipantDetails>()
    private var sessionKey: String? = null
    private var specialKeysToBeHidden: Boolean = false
    private var rendererViewLiveData = MutableLiveData<ScreenShareRenderer>()
    private var onConnectedLiveData = MutableLiveData<Boolean>()
    private var shouldReconnect = false
    private var networkChangeLiveData = MutableLiveData<Boolean>()
    private var qualityLiveData = MutableLiveData<Quality>()

    private var remoteCursorToggle = MutableLiveData<Boolean>()
    private var cloudToggle = MutableLiveData<Boolean>()
    private var deviceToggle = MutableLiveData<Boolean>()
    private var remoteCursorPosition = MutableLiveData<Triple<Int, Int, Int>>()
    private var multiMonitorLiveData = MutableLiveData<MonitorDetails>()
    private var currentMonitorIndexLiveData = MutableLiveData<Int>()

    /**
     * Everything in the companion is shared by every instance of this class and is not released
     * when a single ViewModel is cleared. Chat history and the technician therefore carry over
     * between screens until they are reassigned.
     */
    companion object {
        // Built on first access. The default lazy mode is synchronized, so threads that race on
        // that first access still share one instance.
        val chatLiveData: MutableLiveData<ArrayList<ChatModel>> by lazy { MutableLiveData<ArrayList<ChatModel>>() }
        // Reading this before it is assigned throws UninitializedPropertyAccessException. Anything
        // that touches the technician must run after it has been set.
        lateinit var technician: AssistTechnician
        val chatList = ArrayList<ChatModel>()
        // Placeholder for the local participant: a VIEWER using JAVA technology, with the nullable
        // fields left null. It stays this way until the whole object is replaced.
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
    }

    private val loadRecentChatLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    private val fileReceiveRequestLiveData = MutableLiveData<ArrayList<AssistFile>>()
    val fileTransferProgressLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val fileTransferCompletedLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val fileTransferCancelledLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val agentParticipantStateChangedLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val requestControlResponseLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val fileTransferLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * LinkedHashMap keeps files in insertion order. Putting an existing key again replaces the
     * file but keeps its original position.
     */
    private val filesMap = LinkedHashMap<Int, AssistFile>()
    var totalFilesList = ArrayList<AssistFile>()


    // ZIA related variables
    private val _isZiaEnabled = MutableStateFlow(false)
    val isZiaEnabled = _isZiaEnabled.asStateFlow()

    private val _toShowZiaPromotion = MutableStateFlow(false)
    val toShowZiaPromotion = _toShowZiaPromotion.asStateFlow()

    private val _isScreenHeight = MutableStateFlow(0)
    val isScreenHeight = _isScreenHeight.asStateFlow()

    private val _isPreviousScreenHeight = MutableStateFlow(0)
    val isPreviousScreenHeight = _isPreviousScreenHeight.asStateFlow()

    private val _ziaIconsEnabledBasedOnApi = MutableStateFlow(false)
    val ziaIconsEnabledBasedOnApi = _ziaIconsEnabledBasedOnApi.asStateFlow()

    private val _changeZiaIconVisibilityBasedKeyBoard = MutableStateFlow(false)
    val changeZiaIconVisibilityBasedKeyBoard = _changeZiaIconVisibilityBasedKeyBoard.asStateFlow()

    private val _isGenResClicked = MutableStateFlow(false)
    val isGenResClicked = _isGenResClicked.asStateFlow()

    private val _isRephraseClicked = MutableStateFlow(false)
    val isRephraseClicked = _isRephraseClicked.asStateFlow()

}
