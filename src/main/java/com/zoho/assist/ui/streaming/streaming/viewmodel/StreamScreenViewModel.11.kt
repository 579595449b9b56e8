package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.model.remotesupport.SecuritySettingResponse
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.SessionInfoResponse
import com.zoho.assist.network.notes.RephraseSentenceResponse
import com.zoho.assist.network.notes.UploadSnapShotResponse
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.model.session.MacOsPermissionsResponse
import com.zoho.assist.ui.streaming.model.session.RemoteSessionResponse
import com.zoho.assist.ui.streaming.model.session.SetupURSState
import com.zoho.assist.ui.streaming.model.session.SetupURSStateResponse
import com.zoho.base.ResponseSomethingWentWrong
import com.zoho.base.ResponseState
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements the session callback interfaces and republishes each event through LiveData or
 * StateFlow for the streaming screen.
 */
open class StreamScreenViewModel(application: Application) : AndroidViewModel(application), SessionNotesCallback,
    SessionCallback, FileTransferCallback, ToolsCallback, LeaveSessionCallback, RemoteSessionCallback,
    MobileAgentCallback, UserConcernCallback, MacOsPermissionCallback, SetupURSResponseStateCallback, ClipboardCallback, RoleChangeCallback, MotionEventListener {

    private var sessionKey: String? = null
    private var gatewayApiDataSource:AssistDataSource? = null
    private var remoteSessionLiveData: MutableLiveData<RemoteSessionResponse>? = null
    private var macOsPermissionLiveData: MutableLiveData<MacOsPermissionsResponse>? = null
    private var setupURSResponseStateLiveData: MutableLiveData<SetupURSStateResponse>? = null

    /**
     * Each private MutableStateFlow is exposed read-only through a getter. The flags start false
     * and the heights start at 0 until updated.
     */
    private val _isZiaEnabled = MutableStateFlow(false)
    private val isZiaEnabled: StateFlow<Boolean> = _isZiaEnabled.asStateFlow()

    private val _toShowZiaPromotion = MutableStateFlow(false)
    private val toShowZiaPromotion: StateFlow<Boolean> = _toShowZiaPromotion.asStateFlow()

    private val _isScreenHeight = MutableStateFlow(0)
    private val isScreenHeight: StateFlow<Int> = _isScreenHeight.asStateFlow()

    private val _isPreviousScreenHeight = MutableStateFlow(0)
    private val isPreviousScreenHeight: StateFlow<Int> = _isPreviousScreenHeight.asStateFlow()

    private val _ziaIconsEnabledBasedOnApi = MutableStateFlow(false)
    private val ziaIconsEnabledBasedOnApi: StateFlow<Boolean> = _ziaIconsEnabledBasedOnApi.asStateFlow()

    private val _changeZiaIconVisibilityBasedKeyBoard = MutableStateFlow(false)
    private val changeZiaIconVisibilityBasedKeyBoard: StateFlow<Boolean> = _changeZiaIconVisibilityBasedKeyBoard.asStateFlow()

    private val _isGenResClicked = MutableStateFlow(false)
    private val isGenResClicked: StateFlow<Boolean> = _isGenResClicked.asStateFlow()

    private val _isRephraseClicked = MutableStateFlow(false)
    private val isRephraseClicked: StateFlow<Boolean> = _isRephraseClicked.asStateFlow()

    override fun onAppTrustedAndCapturedStatusResponse(appTrusted: Boolean,appCaptured:Boolean) {
        // Callbacks here use !! on their LiveData, so the field must be assigned before the
        // callback fires or a NullPointerException is thrown. postValue allows the callback to run
        // off the main thread.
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

    fun initiateSetupURS(): MutableLiveData<ResponseState<Response<Unit>>> {
        val responseLiveData = MutableLiveData<ResponseState<Response<Unit>>>()
        if (sessionKey != null) {
            // An agent reporting "linux-arm" is treated as plain "linux", so it also takes the
            // Linux branch below and sends an architecture and Debian flag.
            val osType = if(AssistSocket.connectionUtils?.agentOSType == "linux-arm")
                "linux"
            else AssistSocket.connectionUtils?.agentOSType
            if (osType != null) {
                // Architecture and Debian flag are only sent for Linux agents
                val archType = if(osType.contains("linux",true))
                    // Only "64" and "32" map to a label. Any other or missing agentArch sends a
                    // null architecture.
                    when(AssistSocket.connectionUtils?.agentArch) {
                        "64" -> "64bit"
                        "32" -> "32bit"
                        else -> null
                    }
                else null
                // The Debian flag is passed through unchanged and may itself be null.
                val debType = if(osType.contains("linux",true))
                    AssistSocket.connectionUtils?.agentIsDebian
                else null
                // The data source's own LiveData is returned here, not responseLiveData. The
                // tokens are passed on even when they are null.
                return RemoteAssistDataSource.getInstance().setupURS(osType, archType,debType,assistInternalCallbacks?.techSessionToken,assistInternalCallbacks?.techClientToken)
            }
        }
        // Reached when sessionKey or the agent OS type is null. The error arrives through
        // postValue, so observers get it asynchronously rather than on return.
        responseLiveData.postValue(ResponseState.ResponseError(ResponseSomethingWentWrong()))
        return responseLiveData
    }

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

    fun uploadScreenshot(
        session_id:String,
        fileId :String?,
        fileName:String,
        bitmap:Bitmap?,
        sessionToken: String?,
        clientToken: String?
    ): MutableLiveData<ResponseState<UploadSnapShotResponse>> {
        val imageByteStream = ByteArrayOutputStream()
        // A null bitmap skips compression and leaves the stream empty, so a zero-byte body is
        // uploaded with fileLength 0. The quality argument of 100 has no effect on PNG, which is
        // lossless.
        bitmap?.compress(Bitmap.CompressFormat.PNG,100,imageByteStream)
        val imageBytes = imageByteStream.toByteArray()
        // Offset 0 and imageBytes.size send the whole array as the body.
        val requestFile = imageBytes.toRequestBody("image/png".toMediaTypeOrNull(), 0, imageBytes.size)
        // The multipart field is always "file" with filename "image.png", whatever fileName holds.
        val multipartFile: MultipartBody.Part = MultipartBody.Part.createFormData("file", "image.png", requestFile)
        return gatewayApiDataSource!!.uploadSnapShotApi(
            fileLength = imageBytes.size,
            sessionId = fileName,
            file = multipartFile,
            techSessionTokenKey = sessionToken,
            techClientTokenKey = clientToken
        )
    }

    fun isZiaEnabled(): StateFlow<Boolean> {
        return this.isZiaEnabled
    }

    fun getToShowZiaPromotion(): StateFlow<Boolean> {
        return this.toShowZiaPromotion
    }

    fun isScreenHeight(): StateFlow<Int> {
        return this.isScreenHeight
    }

    fun isPreviousScreenHeight(): StateFlow<Int> {
        return this.isPreviousScreenHeight
    }

    fun getZiaIconsEnabledBasedOnApi(): StateFlow<Boolean> {
        return this.ziaIconsEnabledBasedOnApi
    }

    fun getChangeZiaIconVisibilityBasedKeyBoard(): StateFlow<Boolean> {
        return this.changeZiaIconVisibilityBasedKeyBoard
    }

    fun isGenResClicked(): StateFlow<Boolean> {
        return this.isGenResClicked
    }

    fun isRephraseClicked(): StateFlow<Boolean> {
        return this.isRephraseClicked
    }

    fun toEnableZiaFeature(isEnable: Boolean?) {
        // A null argument leaves the current value unchanged.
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
        // StateFlow ignores a value equal to the current one, so emitting the same flag twice does
        // not re-notify collectors.
        viewModelScope.launch {
            _ziaIconsEnabledBasedOnApi.emit(enable)
        }
    }

    fun needToChangeZiaIconsBasedKeyBoard(disable: Boolean) {
        viewModelScope.launch {
            _changeZiaIconVisibilityBasedKeyBoard.emit(disable)
        }
    }

    /**
     * Kept apart from the current height. Because a ViewModel outlives configuration changes, the
     * value is still readable after the activity is recreated.
     */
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
}
