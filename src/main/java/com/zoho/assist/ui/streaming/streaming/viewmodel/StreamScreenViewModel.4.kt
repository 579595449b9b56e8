package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zoho.asissttechnician.AssistCallbacks
import com.zoho.asissttechnician.AssistTechnician
import com.zoho.asissttechnician.AssistTechnician.ValidationAPICallback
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
import com.zoho.asissttechnician.User
import com.zoho.asissttechnician.UserConcernCallback
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.touchlisteners.HardwareMouseListener
import com.zoho.asissttechnician.touchlisteners.TouchScreenListener
import com.zoho.asissttechnician.touchlisteners.TrackpadListener
import com.zoho.assist.network.ConfigError
import com.zoho.assist.network.Error
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.network.remote.ApiUtil
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

/**
 * selfParticipantDetails lives in the companion, so one value is shared by every instance of this
 * ViewModel and outlives each of them.
 */
@SuppressLint("StaticFieldLeak")
open class StreamScreenViewModel(application: Application) : AndroidViewModel(application),
        SessionNotesCallback, SessionCallback, FileTransferCallback, ToolsCallback,
        LeaveSessionCallback, RemoteSessionCallback, MobileAgentCallback, UserConcernCallback, MacOsPermissionCallback,
    SetupURSResponseStateCallback, ClipboardCallback, RoleChangeCallback, MotionEventListener {

    /**
     * app is read only when a participant name or email is null, because the right side of ?: is
     * evaluated only then; in that case it must already be assigned, or the read throws.
     */
    private lateinit var app: Application
    private lateinit var hardwareMouseListener: HardwareMouseListener
    private lateinit var keyEventLiveData: MutableLiveData<Boolean>
    private var sessionType: ConnectionMode? = null
    private var isHardwareMouseInitialised = false
    private var sessionStartTime: Long = 0
    private var currentMouseGestureType: MenuType? = null

    fun startAssistSession(context: Context, sessionKey: String, sessionType: ConnectionMode?,
                           authKey: String?, authType: String?, preferredDepartmentId: String?,
                           sessionToken: String?, clientName: String? = null, src: String, isAuth: Boolean = false) {
        // A null mode is stored as REMOTE_SUPPORT.
        this.sessionType = sessionType ?: ConnectionMode.REMOTE_SUPPORT
        val techBaseUrl = IamUtils.transformURL(ApiUtil.TECH_BASE_URL)
        // Empty or whitespace-only tokens become null, so the technician is built with no token
        // rather than a blank one.
        val validToken = sessionToken?.takeIf { it.isNotBlank() }
        technician = AssistTechnician(techBaseUrl, validToken, sessionKey, clientName, src, sessionType, authKey, authType, preferredDepartmentId)
        // A null name or email falls back to the localized guest string. The screen name is passed
        // as is.
        assistTechnician?.setUser(User(selfParticipantDetails.participantName ?: app.resources.getString(R.string.remote_support_common_guest),
                selfParticipantDetails.email ?: app.resources.getString(R.string.remote_support_common_guest),
                selfParticipantDetails.participantScreenName))
        assistTechnician?.addSessionCallback(this)
        assistTechnician?.addSessionNotesCallback(this)
        assistTechnician?.addFileTransferCallback(this)
        assistTechnician?.addToolsCallback(this)
        assistTechnician?.setLeaveSessionCallback(this)
        // Callbacks added above this line are registered before the session starts; the ones below
        // are added only after startSession returns.
        assistTechnician?.startSession(context, "Start_Assist_Session")
        assistTechnician?.addRemoteSessionCallback(this)
        assistTechnician?.addMobileAgentCallback(this)
        assistTechnician?.addUserConcernCallback(this)
        assistTechnician?.addMacOsPermissionCallback(this)
        assistTechnician?.addSetupURSResponseStateCallback(this)
        assistTechnician?.addClipBoardCallback(this)
        assistTechnician?.addRoleChangeCallback(this)
        assistTechnician?.addMotionEventListener(this)
        // Wall-clock milliseconds, taken after startSession and all registrations.
        sessionStartTime = System.currentTimeMillis()

        // The validation callbacks are set only after startSession and the other registrations.
        technician.setCallbacks(object : AssistCallbacks {
            override fun onApiCallBegin() {}

            override fun onValidationCallback(assistValidationCallback: ValidationAPICallback?, response: Any?, sessionConfig: String?) {
                // A new map for each callback, so keys from one event never carry over into the
                // next.
                val sessionDetails = HashMap<String, Any?>()
                sessionDetails["timestamp"] = System.currentTimeMillis().toString()
                // A null session key is rendered by the template as the text "null".
                sessionDetails["sessionKey"] = "${PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)}"
                sessionDetails["SessionConfig"] = "Callback"
                // A null or unlisted callback value only sets a reason in the map: it posts no
                // state and sends no analytics event.
                when (assistValidationCallback) {
                    ValidationAPICallback.VALIDATION_API_START -> {
                        sessionDetails["reason"] = "VALIDATION_API_START"
                        // postValue may be called from any thread. If several values are posted
                        // before the main thread runs, observers receive only the last one.
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_START)
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.secondaryTechJoinSession,
                                "VALIDATION_API_START", sessionDetails, false)
                    }
                    ValidationAPICallback.VALIDATION_API_SUCCESS -> {
                        sessionDetails["reason"] = "VALIDATION_API_SUCCESS"
                        // A success with a null response posts nothing and sends no event.
                        response?.let {
                            assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_SUCCESS)
                            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.secondaryTechJoinSession,
                                    "VALIDATION_API_SUCCESS", sessionDetails, false)
                        }
                    }
                    ValidationAPICallback.VALIDATION_API_ERROR -> {
                        sessionDetails["reason"] = "VALIDATION_API_ERROR"
                        // The error state is posted before the response is inspected. When the
                        // response is null or neither Error nor ConfigError, observers still see
                        // the error, but no leave value is posted.
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_ERROR)
                        response?.let {
                            when (it) {
                                is Error -> {
                                    sessionDetails["type"] = "Error"
                                    // Error codes are compared as strings. Each known code posts
                                    // its own leave value, and any other code posts -1.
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
                                    // The ConfigError code is matched by its string form, so
                                    // "1026" matches a code whose toString() gives exactly that
                                    // text.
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
                                            // Case-sensitive exact match. Any other message,
                                            // including null, takes the else branch and posts 16.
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
                                            // A null message is stored as the text "null".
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
                        // This event is sent for every validation error, including one with a null
                        // response.
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.secondaryTechJoinSession,
                                "VALIDATION_API_ERROR", sessionDetails, false)
                    }
                    ValidationAPICallback.VALIDATION_NETWORK_ERROR -> {
                        sessionDetails["reason"] = " VALIDATION_NETWORK_ERROR "
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_NETWORK_ERROR)
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.secondaryTechJoinSession,
                                "VALIDATION_NETWORK_ERROR", sessionDetails, false)
                    }
                    ValidationAPICallback.VALIDATION_API_END -> {
                        sessionDetails["reason"] = "VALIDATION_API_END"
                        assistValidationApiCallbackLiveData.postValue(ValidationAPICallback.VALIDATION_API_END)
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.secondaryTechJoinSession,
                                "VALIDATION_API_END", sessionDetails, false)
                    }
                    else -> sessionDetails["reason"] = "SESSION_CONFIG_ERROR_ELSE "
                }
            }

            // Session key updates from the technician are ignored here.
            override fun setSessionKey(sessionKey: String?) {}
        })
    }

    companion object {
        /**
         * Must be assigned before startAssistSession runs; reading an unassigned lateinit throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var selfParticipantDetails: ParticipantDetails
    }

    fun initializeTrackPadListeners(localPointer: ImageView, remotePtr: ImageView?) {
        // The gesture type is recorded even when the technician is not initialised and no listener
        // gets attached.
        currentMouseGestureType = MenuType.TRACK_PAD_GESTURE
        if (isTechnicianInitialized()) {
            assistTechnician?.initializeTouchListeners(localPointer, remotePtr, TrackpadListener())
        }
    }

    fun initializeTouchScreenListeners(localPointer: ImageView, remotePtr: ImageView?) {
        currentMouseGestureType = MenuType.TOUCH_SCREEN_GESTURE
        if (isTechnicianInitialized()) {
            assistTechnician?.initializeTouchListeners(localPointer, remotePtr, TouchScreenListener())
        }
    }

    /**
     * This does not change currentMouseGestureType. hardwareMouseListener must be assigned before
     * this runs, or the read throws.
     */
    fun initializeHardwareMouseListener(localPointer: ImageView, remotePtr: ImageView?) {
        if (isTechnicianInitialized()) {
            assistTechnician?.initializeTouchListeners(localPointer, remotePtr, hardwareMouseListener)
            // Set only when the listener was actually attached.
            isHardwareMouseInitialised = true
        }
    }

    fun sendKeyEventProtocol(hexValue: String = "", asciiValue: Int = 0, keyboardVariables: KeyboardVariables?, from: String) {
        if (isTechnicianInitialized()) {
            assistTechnician?.sendKeyEventProtocol(hexValue, asciiValue, keyboardVariables, from)
        }
        // Posted whether or not the technician is initialised, so observers are notified even when
        // no key event was sent. keyEventLiveData must be assigned beforehand.
        keyEventLiveData.postValue(true)
    }

}
