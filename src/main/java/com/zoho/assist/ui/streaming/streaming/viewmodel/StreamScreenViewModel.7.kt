package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zoho.asissttechnician.ClipboardCallback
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
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.asissttechnician.model.SuccessParams
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.sendBroadcastToHandleEvent
import com.zoho.assist.extensions.toTitleCase
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.alertdialog.ScreenshotStorageDialog
import com.zoho.assist.ui.streaming.model.MonitorDetails
import com.zoho.base.isNetAvailable

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Bridges the technician session to the streaming screen. It implements every session callback
 * interface and turns those callbacks into LiveData, StateFlow or ObservableField values for the
 * UI.
 */
class StreamScreenViewModel(application: Application) : AndroidViewModel(application),
    SessionNotesCallback, SessionCallback, FileTransferCallback, ToolsCallback,
    LeaveSessionCallback, RemoteSessionCallback, MobileAgentCallback, UserConcernCallback,
    MacOsPermissionCallback, SetupURSResponseStateCallback, ClipboardCallback, RoleChangeCallback, MotionEventListener {

    companion object {
        /**
         * Shared by every instance. It must be assigned before onSuccessResponse or
         * startFileReceive runs, or reading it throws.
         */
        lateinit var selfParticipantDetails: ParticipantDetails
    }

    private var sessionKey: String? = null
    private var clientproperties: ClientProperties? = null
    private var license: License? = null
    private var generalSettings: GeneralSettings? = null
    private var agentParticipantDetails: ParticipantDetails? = null
    private lateinit var app: Application
    private var isRequestControlAccepted: Boolean = false
    private lateinit var bitmap: MutableLiveData<Bitmap>
    private lateinit var bitmapFileName: MutableLiveData<String>
    private lateinit var bitmapFileID: MutableLiveData<String>
    private lateinit var gatewayLocationInfo: ObservableField<String>
    private lateinit var currentSessionCount: MutableStateFlow<Int>
    private lateinit var maxSessionCount: MutableStateFlow<Int>
    private lateinit var onConnectedLiveData: MutableLiveData<Boolean>
    private lateinit var remoteCursorPosition: MutableLiveData<Triple<Int, Int, Int>>

    var isFileCancelledMessageShown = false
    private var agentSettings: AgentSettings? = null

    private var participantList: HashMap<String, ParticipantDetails?>? = null

    private var monitor: MonitorDetails? = null
    lateinit var multiMonitorLiveData: MutableLiveData<MonitorDetails>
    lateinit var currentMonitorIndexLiveData: MutableLiveData<Int>

    val fileReceiveRequestLiveData = MutableLiveData<ArrayList<AssistFile>>()

    /**
     * The delegate creates this LiveData on first access, so only the streams that are used get
     * allocated.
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
     * Keyed by ftId in insertion order. A repeated ftId replaces the entry, while totalFilesList
     * keeps both copies.
     */
    val filesMap = LinkedHashMap<Int, AssistFile>()
    lateinit var totalFilesList: ArrayList<AssistFile>

    fun openScreenshotStoragePrompt(
        viewLifecycleOwner: LifecycleOwner,
        childFragmentManager: FragmentManager,
        callback: (Int?, Boolean?, Boolean?) -> Unit
    ) {
        // The callback gets (stage, done, toCloud): 0 when saving starts, 1 when it finishes, 2
        // when the dialog closes. toCloud is true for cloud, false for device and null on close.
        val bottomSheetFragment = ScreenshotStorageDialog.newInstance(object : ScreenshotStorageDialog.IScreenshotConfig {
            override fun onCloudSyncMadeDefault() {
                getApp().applicationContext?.let { context ->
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

    internal fun syncScreenshotOnCloud(viewLifecycleOwner: LifecycleOwner, context: Context, callback: (Int?, Boolean?, Boolean?) -> Unit) {
        // When offline, only a toast is shown, and the callback is never invoked.
        if (context.isNetAvailable()) {
            // Cloud upload needs both the file name and the file id. If either is missing, nothing
            // happens and the callback is not called.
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

    fun saveScreenShotOnDevice(callback: (Int?,  Boolean?, Boolean?) -> Unit) {
        // Saving to the device needs only the file name, not the id.
        bitmapFileName.value?.let { fileName ->
            callback.invoke(0, false, false)
            storeOnDevice(
                bitmap.value,
                fileName
            ) { callback.invoke(1, true, false) }
        }
    }


    fun setRemoteCursorPosition(x: Int, y: Int, cursorType: Int) {
        val triple = Triple(x, y, cursorType)
        // postValue can be called from any thread. Several posts made before the main thread runs
        // collapse into the last one.
        remoteCursorPosition.postValue(triple)
    }

    fun setMonitorDetails(monitorDetails: MonitorDetails) {
        monitor = monitorDetails
        multiMonitorLiveData.postValue(monitorDetails)
    }

    fun updateCurrentMonitorIndex(currentMonitorIndex: Int) {
        // Shifts the index to 1-based to match the numbering set in onMonitorDetails, so 0 becomes
        // 1.
        this.currentMonitorIndexLiveData.postValue(currentMonitorIndex + 1)
    }

    fun switchMonitor(index: Int) {
        getAssistTechnician()?.switchMonitorWithIndex(index)
    }

    fun fetchNerdStats() {
        getAssistTechnician()?.fetchNerdStats()
    }

    fun getAgentId() = getAssistTechnician()?.getAgentId()

    override fun onSuccessResponse(successParams: SuccessParams) {
        // This writes into the shared companion object, so every instance sees the new
        // participantId.
        selfParticipantDetails.participantId = successParams.clientId
        license = getAssistTechnician()?.getLicense()
        clientproperties = license?.clientProperties
        license.logDebug("License")
        val location = app.getString(R.string.remote_support_session_network_statistics_location_info, successParams.gatewayRegion, successParams.gatewayCountryName)
        gatewayLocationInfo.set(location.toTitleCase())
        // Posted last. Observers that react to the connection already find the license and the
        // gateway location set.
        onConnectedLiveData.postValue(true)
    }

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

    override fun onViewOnlyModeCallback(enable: Boolean) {
        // The qualifier picks the SessionCallback default implementation.
        super<SessionCallback>.onViewOnlyModeCallback(enable)
        // Keeps the local properties and the socket in agreement. If this runs before
        // onSuccessResponse, clientproperties is null and only the socket is updated.
        clientproperties?.viewOnlyAccess = enable
        AssistSocket.setViewOnlyMode(enable)
    }

    override fun onScreenShareView(renderView: ScreenShareRenderer) {
        setRendererView(renderView)
    }

    override fun onImageQualityChanged(imageQuality: String) {
        changeImageQuality(imageQuality)
    }

    override fun onParticipantStateChanged(
        participantState: ParticipantState,
        participant: ParticipantDetails,
        participantsList: HashMap<String, ParticipantDetails?>
    ) {
        // The list is replaced on every change, whatever the participant type.
        participantList = participantsList
        // Only agent changes reach the UI and the PIP broadcast. States other than UP, DOWN and
        // LOST are ignored.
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
        val monitor: MonitorDetails = Gson().fromJson(monitorDetails, MonitorDetails::class.java)
        // Monitor indexes are numbered from 1
        monitor.monitors?.forEachIndexed { index, monitor ->
            monitor.index = index + 1
        }
        // Stores the parsed details and publishes the same object.
        setMonitorDetails(monitor)
    }

    override fun onCurrentMonitorIndex(currentMonitorIndex: Int) {
        updateCurrentMonitorIndex(currentMonitorIndex)
    }

    override fun onCtrlRequestResponse(isAccepted: Boolean?) {
        // A null answer counts as refused here, but the raw nullable value is posted so observers
        // can tell it apart from a refusal.
        isRequestControlAccepted = isAccepted ?: false
        requestControlResponseLiveData.postValue(isAccepted)
    }

    override fun onFileTransferStartReceived(viewerClientId: String, ftId: String) {
        // The download starts only when both the session key and the gateway URL are known.
        // Otherwise the request is dropped without notice.
        sessionKey?.let { key ->
            AssistSocket.getGatewayUrl()?.let {
                initiateFileDownload(it,key, viewerClientId,"",ftId)
            }
        }
    }

    fun setFilesToUpload(filesList: ArrayList<AssistFile>) {
        try {
            // Files are handed to the transfer before they are tracked. If sendFiles throws, none
            // of them are recorded and the exception is swallowed.
            getAssistTechnician()?.sendFiles(filesList)
            for (file in filesList) {
                filesMap[file.ftId] = file
            }
            totalFilesList.addAll(filesList)
            "setResponseState".logError("LiveData---->")
            // Posts the same accumulating list instance, so observers always see every file
            // tracked so far.
            fileTransferLiveData.postValue(totalFilesList)
        } catch (_: Exception) {
        }
    }

    fun stopFileTransfer(assistFile:AssistFile){
        getAssistTechnician()?.stopFileTransfer(assistFile)
    }

    fun startFileReceive() {
        try {
            // Falls back to "-1" when no participantId has been assigned yet.
            getAssistTechnician()?.receiveFiles(selfParticipantDetails.participantId ?: "-1" )
        } catch (_: Exception) {
        }
    }

    override fun onFileReceiveRequestReceived(filesList: ArrayList<AssistFile>) {
        fileReceiveRequestLiveData.postValue(filesList)
    }

    /**
     * Marks the files accepted and tracks them. Unlike setFilesToUpload, this does not post
     * fileTransferLiveData.
     */
    fun addFilesInReceiveRequest(filesList: ArrayList<AssistFile>) {
        for (file in filesList) {
            file.isAccepted = true
            filesMap[file.ftId] = file
        }
        totalFilesList.addAll(filesList)
    }

    override fun onFileSent(assistFile: AssistFile) {
        "${assistFile.name}".logError("File sent--->")
        // Sent and received files share one completion stream.
        fileTransferCompletedLiveData.postValue(assistFile)
    }

    override fun onFileReceived(assistFile: AssistFile) {
        "${assistFile.name}".logError("File received--->")
        fileTransferCompletedLiveData.postValue(assistFile)
    }

    override fun onFilePartReceived(assistFile: AssistFile) {
        // Fires for every part. postValue may merge rapid updates, so observers can skip
        // intermediate progress.
        fileTransferProgressLiveData.postValue(assistFile)
    }
}
