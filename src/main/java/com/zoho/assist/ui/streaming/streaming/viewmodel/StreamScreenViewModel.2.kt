package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.PointF
import android.view.MotionEvent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zoho.asissttechnician.AssistTechnician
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
import com.zoho.asissttechnician.model.AgentSettings
import com.zoho.asissttechnician.model.License
import com.zoho.asissttechnician.model.UserConcern
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.extensions.sendBroadcastToHandleEvent
import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.assist.ui.streaming.model.session.MacOsPermissionsResponse
import com.zoho.assist.ui.streaming.model.session.RemoteSessionResponse
import com.zoho.assist.ui.streaming.model.session.SetupURSStateResponse
import com.zoho.assist.ui.streaming.model.session.UserConcernResponse
import com.zoho.base.ResponseState
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class StreamScreenViewModel(application: Application) : AndroidViewModel(application), SessionNotesCallback, SessionCallback,
    FileTransferCallback, ToolsCallback, LeaveSessionCallback, RemoteSessionCallback, MobileAgentCallback,
    UserConcernCallback, MacOsPermissionCallback, SetupURSResponseStateCallback, ClipboardCallback,
    RoleChangeCallback, MotionEventListener {

    lateinit var actualFile: File
    private var app: Application = application

    /**
     * Callbacks may arrive off the main thread, so every LiveData here is set with postValue.
     * Several values posted before the main thread runs collapse to the last one, so rapid
     * gestures can be lost.
     */
    var mouseActionListenerLiveData: MutableLiveData<MouseAction> = MutableLiveData()

    var keyboardListenerLiveData: MutableLiveData<MotionEvent> = MutableLiveData()

    var keyEventLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These are leave codes: 0 session timeout, 1 disconnected, 2 expired, 3 socket timeout, 4
     * other connect error, 9 reconnect later, 10 expire time limit, 11 gateway timeout.
     */
    var leaveSessionLiveData: MutableLiveData<Int> = MutableLiveData()

    var assistValidationApiCallbackLiveData: MutableLiveData<AssistTechnician.ValidationAPICallback> = MutableLiveData()

    var remoteSessionLiveData: MutableLiveData<RemoteSessionResponse> = MutableLiveData()

    /**
     * With no replay or buffer, emit suspends until every subscriber takes the value. A value
     * emitted while nobody collects is dropped.
     */
    val secondaryTechnicianInviteResponse: MutableSharedFlow<ResponseState<SecondaryTechnicianInviteResponse>> = MutableSharedFlow()

    var sharingStatusLiveData: MutableLiveData<RemoteSessionResponse> = MutableLiveData()

    var controlStatusLiveData: MutableLiveData<RemoteSessionResponse> = MutableLiveData()

    var userConcernLiveData: MutableLiveData<UserConcernResponse> = MutableLiveData()

    var macOsPermissionLiveData: MutableLiveData<MacOsPermissionsResponse> = MutableLiveData()

    var setupURSResponseStateLiveData: MutableLiveData<SetupURSStateResponse> = MutableLiveData()

    var clipBoardLiveData: MutableLiveData<String> = MutableLiveData()

    var messageNotificationLiveData: MutableLiveData<MessageNotification> = MutableLiveData()

    var roleChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var preferencesChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. The same applies
     * to actualFile.
     */
    lateinit var  licenseType: MutableStateFlow<String>

    private var roleChangeRequestLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private var agentSettings: AgentSettings? = null

    private var license: License? = null

    var isDisableRemoteInputAlreadyApproved = false

    private var inAppPurchaselicenseType: String? = null

    var shouldReconnect: Boolean = false

    /**
     * This is null whenever assistTechnician is null.
     */
    val clientId: String?
        get() = assistTechnician?.clientId

    val preferredDepartmentId: String?
        get() = assistTechnician?.preferredDepartmentId

    /**
     * Only the gesture kind is forwarded. Coordinates, pointer counts, scroll amounts and
     * long-press state are dropped.
     */
    enum class MouseAction{
        TAP, DOUBLE_TAP, SINGLE_FINGER_SCROLL, TWO_FINGER_TAP, TWO_FINGER_VERTICAL_SCROLL, TWO_FINGER_HORIZONTAL_SCROLL, LONG_PRESS, THREE_FINGER_TAP
    }

    enum class MessageNotification {
        FILE_RECEIVE_REQUEST_REJECTED
    }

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
     * A three-finger tap also forwards its raw MotionEvent to the keyboard observer.
     */
    override fun onThreeFingerTap(event: MotionEvent) {
        mouseActionListenerLiveData.postValue(MouseAction.THREE_FINGER_TAP)
        keyboardListenerLiveData.postValue(event)

    }

    override fun onRoleChangeResponse(success: Boolean) {
        roleChangeLiveData.postValue(success)
    }

    /**
     * Requests go to a private LiveData. Only responses reach roleChangeLiveData.
     */
    override fun onRoleChangeRequest(success: Boolean) {
        roleChangeRequestLiveData.postValue(success)
    }

    override fun onClipboardCopy(copiedText: String) {
        clipBoardLiveData.postValue(copiedText)
    }

    override fun onDeny(userConcernObject: UserConcern) {
        userConcernLiveData.postValue(UserConcernResponse(userConcernObject, false))
    }

    override fun onAllow(userConcernObject: UserConcern) {
        userConcernLiveData.postValue(UserConcernResponse(userConcernObject, true))
    }

    override fun onDisableRemoteInput(responseCode: Int, response: String) {
        // Response code 1 means success. Local agent settings change only on success, and are
        // skipped when agentSettings is null, but the result is posted either way.
        if(responseCode == 1){
            agentSettings?.setLockKeyboardStatus(1)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.DISABLE_INPUT, response, responseCode == 1))
    }

    override fun onEnableRemoteInput(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setLockKeyboardStatus(0)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.ENABLE_INPUT, response, responseCode == 1))
    }

    override fun onBlankScreen(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setScreenBlanked(1)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.BLANK_SCREEN, response, responseCode == 1))
    }

    override fun onUnBlankScreen(responseCode: Int, response: String) {
        if(responseCode == 1){
            agentSettings?.setScreenBlanked(0)
        }
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.UNBLANK_SCREEN, response, responseCode == 1))
    }

    /**
     * Invites update no agent settings. Only the result is posted.
     */
    override fun onInviteResponse(responseCode: Int, response: String) {
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.INVITE, response, responseCode == 1))
    }

    override fun onDisconnected() {
        logDebug("onDisconnected in StreamScreenViewModel called", "sessionKeyResumed")
        leaveSessionLiveData.postValue(1)
    }

    override fun onSessionExpireTimeLimitReached() {
        leaveSessionLiveData.postValue(10)
    }

    override fun onSessionExpired() {
        logDebug("onSessionExpired in StreamScreenViewModel called", "sessionKeyResumed")
        leaveSessionLiveData.postValue(2)
    }

    override fun onReconnectLaterReceived() {
        logDebug("onReconnectLaterReceived in StreamScreenViewModel called", "sessionKeyResumed")
        leaveSessionLiveData.postValue(9)
    }

    override fun onConnectError(exception: String) {
        // This is an exact, case-sensitive string match. Any other message, including a reworded
        // timeout, maps to code 4.
        if(exception=="Socket Timeout") {
            leaveSessionLiveData.postValue(3)
        }else{
            leaveSessionLiveData.postValue(4)
        }
    }

    override fun onSessionTimeOut() {
        logDebug("onSessionTimeout", "sessionKeyResumed")
        // Only AUTH, TRIAL and FREE licenses react to this timeout. A null license also returns
        // here, because a null licenseType differs from all three.
        if (license?.licenseType!="AUTH" && license?.licenseType!="TRIAL" && license?.licenseType!="FREE") {
            return
        }
        // The timeout is acted on only when no in-app purchase license type is set. Code 0 is
        // posted and the STATE_SESSION_TIMEOUT broadcast is sent to the PIP receiver.
        if (inAppPurchaselicenseType==null) {
            leaveSessionLiveData.postValue(0)
            app.sendBroadcastToHandleEvent("STATE_SESSION_TIMEOUT","com.zoho.assist.PIP")
        }
    }

    override fun onGatewaySessionTimeOut() {
        logDebug("onGatewaySessionTimeOut", "sessionKeyResumed")
        // This uses the same license rules as onSessionTimeOut, but posts leave code 11 instead of
        // 0.
        if (license?.licenseType!="AUTH" && license?.licenseType!="TRIAL" && license?.licenseType!="FREE") {
            return
        }
        if (inAppPurchaselicenseType==null) {
            leaveSessionLiveData.postValue(11)
            app.sendBroadcastToHandleEvent("STATE_SESSION_TIMEOUT","com.zoho.assist.PIP")
        }
    }

    override fun onLicenseUpgraded() {
        // This is always reported as successful, with a fixed message.
        remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.LICENSE_UPGRADED,"License Upgraded", true))
    }

}
