package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zoho.asissttechnician.ClipboardCallback
import com.zoho.asissttechnician.FileTransferCallback
import com.zoho.asissttechnician.LeaveSessionCallback
import com.zoho.asissttechnician.MacOsPermissionCallback
import com.zoho.asissttechnician.MobileActionMode
import com.zoho.asissttechnician.MobileAgentCallback
import com.zoho.asissttechnician.MobileAgentProtocol
import com.zoho.asissttechnician.MobileAgentStatus
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.RemoteSessionCallback
import com.zoho.asissttechnician.RoleChangeCallback
import com.zoho.asissttechnician.SessionCallback
import com.zoho.asissttechnician.SessionNotesCallback
import com.zoho.asissttechnician.SetupURSResponseStateCallback
import com.zoho.asissttechnician.ToolsCallback
import com.zoho.asissttechnician.UserConcernCallback
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistInternalCallbacks
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.ui.streaming.CommonUtils
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.session.RemoteSessionResponse
import com.zoho.assist.ui.streaming.service.KillNotificationsService
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import java.util.concurrent.Executors

class StreamScreenViewModel (application: Application) : AndroidViewModel(application), SessionNotesCallback,
    SessionCallback, FileTransferCallback, ToolsCallback, LeaveSessionCallback,
    RemoteSessionCallback, MobileAgentCallback,
    UserConcernCallback , MacOsPermissionCallback,
    SetupURSResponseStateCallback, ClipboardCallback,
    RoleChangeCallback, MotionEventListener {
    private var app: Application = application
    /**
     * These must be assigned before any callback below posts to them, because reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteSessionLiveData: MutableLiveData<RemoteSessionResponse>
    private lateinit var sharingStatusLiveData: MutableLiveData<RemoteSessionResponse>
    private lateinit var controlStatusLiveData: MutableLiveData<RemoteSessionResponse>
    private var agentParticipantDetails: ParticipantDetails? = null
    private lateinit var messageNotificationLiveData: MutableLiveData<MessageNotification>
    var nerdStatsResponseLiveData = MutableLiveData<NerdStats>()


    /**
     * This is in milliseconds from System.currentTimeMillis and is subtracted from the current
     * time in leaveSession.
     */
    private var sessionStartTime: Long = 0



    private var sessionDurationTime: Long = 0
    private var isFileCancelledMessageShown: Boolean = false


    private var isSharingEnabled = false

    /**
     * The map is keyed by file-transfer id, and LinkedHashMap keeps files in the order they were
     * added.
     */
    private val filesMap = LinkedHashMap<Int, AssistFile>()
    private var totalFilesList = ArrayList<AssistFile>()

    // Keys whose OS is unknown are sent in the Windows form
    fun releaseNonLockedSpecialKeys() {
        // Only a key that is held, not locked, and not held from the keyboard is released; the
        // held flag is cleared before the key-up event is sent.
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


    override fun onMobileAgentProtocol(mobileAgentStatus: MobileAgentStatus) {
        when (mobileAgentStatus.mobileAgentProtocol) {
            MobileAgentProtocol.USER_CONF -> {
                // A denial both clears isSharingEnabled and posts the error, while a grant only
                // sets the flag and posts nothing.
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
                // The protocol constant is used as both the type and the message; the boolean is
                // isControlSupported.
                remoteSessionLiveData.postValue(
                    RemoteSessionResponse(
                        ProtocolConstants.SOFT_KEYS_NEEDED,
                        ProtocolConstants.SOFT_KEYS_NEEDED,
                        mobileAgentStatus.isControlSupported
                    )
                )
            }

            // The message is always the denied-control text, whatever the outcome; observers must
            // read the boolean, which carries isControlSupported.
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

    fun leaveSession() {
        // If sessionStartTime is still 0, this holds the whole epoch time in milliseconds.
        sessionDurationTime = System.currentTimeMillis() - sessionStartTime
        StreamActivity.setSessionConnected(false)
        // The leave message is sent only when the technician is initialized, but notifications are
        // cleared and the foreground service is stopped in every case.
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

    fun reconnectSession() {
        val assistTechnician = getAssistTechnician()
        // The old socket is closed before a new session starts; if getAssistTechnician returns
        // null, both steps are skipped.
        assistTechnician?.closeSocket()
        getAssistTechnician()?.startSession(
            app,
            "reconnect_session"
        )
    }

    fun refreshScreen() {
        // The refresh is sent only once the technician is initialized.
        if (isTechnicianInitialized())
            getAssistTechnician()?.sendRefresh()
    }

    override fun onFileSentCancelled(assistFile: AssistFile) {
        // The map is keyed by ftId, but the list is matched by AssistFile equality, so both must
        // refer to the same transfer.
        filesMap.remove(assistFile.ftId)
        totalFilesList.remove(assistFile)
        // The same list instance is posted, so observers see any later changes made to it.
        getFileTransferLiveData().postValue(totalFilesList)
        // The flag is reset before posting the name so the cancel message can be shown for this
        // file.
        isFileCancelledMessageShown = false
        getFileTransferCancelledLiveData().postValue(assistFile.name)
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
        // Sharing events go to sharingStatusLiveData, while join events go to
        // remoteSessionLiveData, so they reach different observers.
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

    override fun onSharingAccepted() {
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.submit {
            // postValue may be called from this worker thread, because observers are notified on
            // the main thread.
            sharingStatusLiveData.postValue(
                RemoteSessionResponse(
                    ProtocolConstants.SHARING_ACCEPTED,
                    "Sharing Accepted",
                    true
                )
            )
        }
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

    override fun getAssistInternalCallbacks(): AssistInternalCallbacks {
        // This returns the shared AssistSocket callbacks, not an instance owned by this view
        // model.
        return AssistSocket.assistInternalCallbacks
    }

    override fun onNerdStatsProtocolReceived(nerdStats: NerdStats) {
        nerdStatsResponseLiveData.postValue(nerdStats)
    }
    enum class MessageNotification {
        FILE_RECEIVE_REQUEST_REJECTED
    }
}
