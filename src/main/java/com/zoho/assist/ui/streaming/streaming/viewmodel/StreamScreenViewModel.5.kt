package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.sendBroadcastToHandleEvent
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.quality.Quality
import com.zoho.assist.ui.streaming.model.session.RemoteSessionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives technician session callbacks and exposes them to the streaming screen as LiveData. It
 * also sends PiP broadcasts for share and close events.
 */
class StreamScreenViewModel(application: Application) :
    AndroidViewModel(application),
    SessionNotesCallback,
    SessionCallback,
    FileTransferCallback,
    ToolsCallback,
    LeaveSessionCallback,
    RemoteSessionCallback,
    MobileAgentCallback,
    UserConcernCallback,
    MacOsPermissionCallback,
    SetupURSResponseStateCallback,
    ClipboardCallback,
    RoleChangeCallback,
    MotionEventListener {

    /**
     * The lateinit fields must be assigned before any callback or method uses them, or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteSessionLiveData: MutableLiveData<RemoteSessionResponse>
    lateinit var qualityLiveData: MutableLiveData<Quality>
    lateinit var remoteCursorToggle: MutableLiveData<Boolean>
    lateinit var remoteCursorPosition: MutableLiveData<Triple<Int, Int, Int>>
    private lateinit var leaveSessionLiveData: MutableLiveData<Int>
    private lateinit var keyEventLiveData: MutableLiveData<Boolean>
    private lateinit var app: Application
    private var ursAgentComputerDetails: ComputerDto? = null
    private var isSharingEnabled = false
    lateinit var cloudToggle: MutableLiveData<Boolean>
    lateinit var deviceToggle: MutableLiveData<Boolean>

    fun sendKeyDownEventProtocol(hexValue: String, asciiValue: Int, keyboardVariables: KeyboardVariables?, from: String) {
        // The key is sent only once the technician is initialized, but keyEventLiveData is posted
        // either way. Several posts before the main thread runs collapse into one delivery.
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

    override fun onSessionValidationError(error: Throwable?) {
        super.onSessionValidationError(error)
        // Observers of leaveSessionLiveData receive the code 8 for a session validation error.
        leaveSessionLiveData.postValue(8)
    }

    override fun onStopScreenSharing() {
        // The flag is updated before posting, so it is already current when observers react to the
        // share event.
        isSharingEnabled = false
            remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.SHARE_STOP, app.resources.getString(R.string.remote_support_session_toast_shareStop), true))
            sendBroadcastToHandleEvent(app, "STATE_SHARE_STOP", "com.zoho.assist.PIP")
    }

    override fun onStartScreenSharing() {
        isSharingEnabled = true
            remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.SHARE_START, app.resources.getString(R.string.remote_support_session_share_start_message), true))
            sendBroadcastToHandleEvent(app, "STATE_SHARE_START", "com.zoho.assist.PIP")
    }

    override fun onCustomerClosedSession() {
            remoteSessionLiveData.postValue(RemoteSessionResponse(ProtocolConstants.CUSTOMER_CLOSED_SESSION, app.resources.getString(R.string.remote_support_session_toast_agentDown), true))
            sendBroadcastToHandleEvent(app, "STATE_CUST_CLOSED", "com.zoho.assist.PIP")
    }

    override fun onURSUserConfirmationPending(timeOutInSeconds: String) {
        // The raw timeout value is passed as the message text, not a localized string.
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

    override fun onHandheldsPausedContent() {
        // If ursAgentComputerDetails is null, the string is formatted with a null argument and
        // shows "null" in place of the name.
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

    fun setCurrentQuality(currentQuality: Quality) {
        // This only asks the technician to change quality. It does nothing when assistTechnician
        // is null and does not touch qualityLiveData.
        assistTechnician?.changeTransferQuality(currentQuality.stringValue)
    }

    fun changeImageQuality(imageQuality: String) {
        // The shared Quality.currentQuality is updated before posting, so code reading it directly
        // matches what observers receive.
        Quality.currentQuality = Quality.findQualityForString(imageQuality)
        qualityLiveData.postValue(Quality.currentQuality)
    }

    fun showRemoteCursor(checked: Boolean) {
        // The toggle state is posted even when assistTechnician is null, so the UI can show the
        // cursor as on with nothing sent.
        remoteCursorToggle.postValue(checked)
        assistTechnician?.toggleRemoteCursor(checked)
    }

    fun storeCloudGroupToggleClicked(view: View, viewParent: View? = null) {
        // Only SwitchCompat views are handled. When the click listener runs, isChecked already
        // holds the toggled state.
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

    fun View.showRipple() {
        // Views whose background is not a RippleDrawable are left unchanged.
        if (background is RippleDrawable) {
            (background as RippleDrawable).setState(
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                )
            )
        }
    }

    fun View.ripple(scope: CoroutineScope) {
        showRipple()
        // The pressed state is cleared 200 ms later on the main thread, so the ripple shows as a
        // short flash, not a held press. Each call starts its own coroutine in the scope it is
        // given.
        scope.launch(Dispatchers.Main) {
            delay(200)
            this@ripple.hideRipple()
        }
    }

    fun View.hideRipple() {
        if (background is RippleDrawable) {
            (background as RippleDrawable).setState(intArrayOf())
        }
    }

    /**
     * Each toggle is first set synchronously through value, which must run on the main thread, so
     * readers see the stored preference at once. The postValue calls then deliver the same values
     * again on a later main-loop pass.
     */
    fun congfigScrenshot() {
        cloudToggle.value = app.getBooleanFromPreference("preferred_screenshot_storage_cloud")
        deviceToggle.value = app.getBooleanFromPreference("preferred_screenshot_storage_device")
        cloudToggle.postValue(app.getBooleanFromPreference("preferred_screenshot_storage_cloud"))
        deviceToggle.postValue(app.getBooleanFromPreference("preferred_screenshot_storage_device"))
    }

}
