package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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
import com.zoho.asissttechnician.model.ClientProperties
import com.zoho.asissttechnician.model.GeneralSettings
import com.zoho.asissttechnician.model.License
import com.zoho.asissttechnician.model.LicenseDetails
import com.zoho.asissttechnician.model.LicensePermissions
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.extensions.splitWithDash
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.CommonUtils
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.MonitorDetails
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.assist.ui.streaming.model.chat.ChatType
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.flow.MutableStateFlow

open class StreamScreenViewModel (private var app: Application): AndroidViewModel(app), SessionNotesCallback, SessionCallback,
    FileTransferCallback, ToolsCallback, LeaveSessionCallback, RemoteSessionCallback, MobileAgentCallback,
    UserConcernCallback, MacOsPermissionCallback, SetupURSResponseStateCallback, ClipboardCallback,
    RoleChangeCallback, MotionEventListener {

    var rendererViewLiveData: MutableLiveData<ScreenShareRenderer> = MutableLiveData()
    var onConnectedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var networkChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var sessionType = ConnectionMode.CUSTOM
    var isSharingEnabled = false

    var agentSettings: AgentSettings? = null

    var ursAgentComputerDetails: ComputerDto? = null

    var isRequestControlAccepted = false
    var isRequestControlResponsePending = false

    // The chat list is kept in the companion object, so it is shared by every instance
    fun addNewChat(chatModel: ChatModel) {
        chatList.add(chatModel)
        // postValue lets this run off the main thread. If several posts arrive before the main
        // thread runs, observers see only the latest one, which is the same shared list.
        Companion.chatLiveData.postValue(chatList)
        if (chatModel.chatType == ChatType.SENT){
            Companion.assistTechnician?.sendChatMessage(chatModel.message ?: "")
        }
    }

    override fun onChatMessageReceived(participantDetails: ParticipantDetails, message: String, timestamp: Long) {
        val model = ChatModel(participantDetails, message, timestamp, ChatType.RECEIVED)
        addNewChat(model)
        CommonUtils.getNewChatNotification(app, model)
    }

    var participantList : HashMap<String, ParticipantDetails> = HashMap()

    fun loadRecentChat(chatModel: ChatModel?) {
        loadRecentChatLiveData.postValue(chatModel)
    }

    fun setRendererView(renderView: ScreenShareRenderer) {
        // Posted rather than set, so a renderer can be supplied from a background thread.
        rendererViewLiveData.postValue(renderView)
    }

    /**
     * StateFlow skips a value equal to the current one, so collectors are not re-notified when the
     * same count is assigned again.
     */
    var maxSessionCount: MutableStateFlow<Int> = MutableStateFlow(0)
    var currentSessionCount : MutableStateFlow<Int> = MutableStateFlow(0)
    var sessionKey: String? = null
        set(value) {
            field = value
            sessionKeyDashes.set(value.splitWithDash())
        }
    var sessionKeyDashes: ObservableField<String> = ObservableField()
    var gatewayLocationInfo: ObservableField<String> = ObservableField()
    var isRunAsServiceEnabled = false

    var toolsLiveData: MutableLiveData<String> = MutableLiveData()

    override fun onResponse(error: String) {
        // The string is passed through as is. Observers of toolsLiveData receive it on the main
        // thread.
        toolsLiveData.postValue(error)
    }

    fun getInviteText(): String {
        // The text names the host after the first dot, with any slashes removed. For example,
        // "p.q.r/" becomes "join.q.r". A URL with no dot gives just "join.".
        return if (sessionKey != null) {
            app.resources.getString(
                R.string.remote_support_invite_inviteCustomerDescription,
                "join." + RemoteAssistDataSource.getInstance().getTransformedUrl()
                    .substringAfter('.', "").replace("/", "")
            )
        } else
            app.resources.getString(R.string.remote_support_invite_invite_your_customer_deployment)
    }

    fun getSessionKeyVisibility(): Int {
        // GONE rather than INVISIBLE, so the key takes no layout space when absent.
        return if (sessionKey != null) View.VISIBLE else View.GONE
    }

    // Shown only when remote control is possible: either not view-only, or control was granted
    fun getLocalMousePointerVisibility(): Int {
        return if (AssistSocket.isRemoteControlSupported() && (!AssistSocket.isViewOnlyMode() ||
            (AssistSocket.isViewOnlyMode() && AssistSocket.isRequestControlAccepted()))
        ) View.VISIBLE else View.GONE
    }

    fun getLicenseDetails(): LicenseDetails? {
        // Every mode other than REMOTE_SUPPORT, including the default CUSTOM, reads the remote
        // access license. The result is null until a license is set.
        return if (sessionType == ConnectionMode.REMOTE_SUPPORT)
            license?.remoteSupportLicense
        else
            license?.remoteAccessLicense
    }

    fun getLicensePermissions(): LicensePermissions? {
        return license?.permissions
    }

    /**
     * Created on first access, which may be the first loadRecentChat call. Null is a valid posted
     * value.
     */
    val loadRecentChatLiveData: MutableLiveData<ChatModel> by lazy { MutableLiveData<ChatModel>() }

    var sessionDurationTime: Long = 0L
    var sessionStartTime: Long = 0L

    var generalSettings: GeneralSettings? = null
    var monitor: MonitorDetails? = null
    var clientproperties: ClientProperties? = null
    var isSavedDevice: MutableLiveData<Boolean> = MutableLiveData()
    var isSavedCloud: MutableLiveData<Boolean> = MutableLiveData()
    var cloudSyncinProgress: MutableLiveData<Boolean> = MutableLiveData()
    var isSavedDevice_: HashSet<String> = HashSet()
    var isSavedCloud_: HashSet<String> = HashSet()
    var bitmap: MutableLiveData<Bitmap> = MutableLiveData()
    val bitmapFileName: MutableLiveData<String> = MutableLiveData()
    val bitmapFileID: MutableLiveData<String> = MutableLiveData()
    var mousePointerLocation: MutableLiveData<PointF> = MutableLiveData()
    var localMousePointervisibility: MutableLiveData<Boolean> = MutableLiveData()
    var license: License? = null
    var inAppPurchaselicenseType: String? = null
    var nerdStatsResponseLiveData : MutableLiveData<NerdStats> = MutableLiveData()
    var preferencesChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var roleChangeRequestLiveData : MutableLiveData<Boolean> = MutableLiveData()
    var hardwareMouseInitialisationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var agentParticipantDetails: ParticipantDetails? = null
    var specialKeysToBeHidden = false
    var isSDKSession = false
    var requestControlNotResponded = false
    var requestControlResponseDenied = false
}
