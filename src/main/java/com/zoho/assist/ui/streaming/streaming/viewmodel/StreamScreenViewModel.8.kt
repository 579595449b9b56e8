package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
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
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.ui.streaming.streaming.options.keyboard.SpecialKeyState
import com.zoho.base.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class StreamScreenViewModel(application: Application) : AndroidViewModel(application), SessionNotesCallback,
    SessionCallback, FileTransferCallback, ToolsCallback, LeaveSessionCallback,
    RemoteSessionCallback, MobileAgentCallback,
    UserConcernCallback, MacOsPermissionCallback,
    SetupURSResponseStateCallback, ClipboardCallback,
    RoleChangeCallback, MotionEventListener {


    private var keyEventLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var isRunAsServiceEnabled: Boolean = false
    private var agentParticipantDetails: ParticipantDetails? = null
    override fun onFilePartAckReceived(assistFile: AssistFile) {
        // postValue can be called from any thread. Values posted before the main thread runs are
        // merged, so observers may skip intermediate progress and see only the latest file state.
        fileTransferProgressLiveData.postValue(assistFile)
    }

    override fun onFileTransferStopped(assistFile: AssistFile) {
        // A stop is reported on its own LiveData, so a merged progress post cannot hide it.
        fileTransferCompletedLiveData.postValue(assistFile)
    }

    fun acknowledgeFileReceiveRequest(filesList: ArrayList<AssistFile>?) {
        // A null list or an unknown clientId sends no acknowledgement, and nothing reports that to
        // the caller.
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
        viewModelScope.launch {
            // Loading is emitted before the request starts, so the screen can react even if the
            // source emits no loading state of its own.
            secondaryTechnicianInviteResponse.emit(ResponseState.ResponseLoading("GET_SECONDARY_TECH_INVITE_TAG"))
            // The tokens are passed on even when assistInternalCallbacks is null.
            gatewayApiDataSource.generateSecondaryTechnicianInviteLink(
                assistInternalCallbacks?.techClientToken,
                assistInternalCallbacks?.techSessionToken
            ).collect {
                // Every upstream state is emitted again under the same fixed tag, so collectors
                // can match it to this request.
                when (it) {
                    is ResponseState.ResponseLoading -> {
                        secondaryTechnicianInviteResponse.emit(ResponseState.ResponseLoading("GET_SECONDARY_TECH_INVITE_TAG"))
                    }

                    is ResponseState.ResponseEmpty -> {
                        secondaryTechnicianInviteResponse.emit(ResponseState.ResponseEmpty("GET_SECONDARY_TECH_INVITE_TAG"))
                    }

                    is ResponseState.ResponseError -> {
                        secondaryTechnicianInviteResponse.emit(
                            ResponseState.ResponseError(
                                "GET_SECONDARY_TECH_INVITE_TAG",
                                it.throwable
                            )
                        )
                    }

                    is ResponseState.Response -> {
                        // The link is stored on the technician before the response is emitted, so
                        // collectors see the new URL. A missing body or data keeps the previous
                        // URL.
                        it.response?.let { responseBody ->
                            responseBody.data?.let { data ->
                                assistTechnician?.secondaryTechInviteURL = data.inviteLink
                            }
                        }
                        secondaryTechnicianInviteResponse.emit(
                            ResponseState.Response(
                                "GET_SECONDARY_TECH_INVITE_TAG",
                                it.response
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
        // Only the latest reported status is kept; each call overwrites the previous value.
        isRunAsServiceEnabled = isEnabled
    }

    // When the agent OS is unknown, the key events are sent as for Windows
    fun sendSpecialKeyEvent(option: String, comboKey: Boolean, state: SpecialKeyState) {
        if (comboKey) {
            // An unrecognised option changes no flag but is still sent to the agent below.
            when (option) {
                "OPTION" -> {
                    // LOCK marks the key both pressed and locked, DOWN marks it pressed only, and
                    // UP clears both flags, so a locked key is released only by an UP.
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
            // An agent that reports any OS other than Windows gets false here; the UP branch sends
            // a key up and every other state sends a key down.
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
            // Only single keys notify keyEventLiveData; combo presses and releases do not.
            keyEventLiveData.postValue(true)
        }
    }

    fun sendSpecialKeyDownEvent(option: String, comboKey: Boolean) {
        when (option) {
            "OPTION" -> {
                KeyboardVariables.optionKey = true
                // Both flag sets are raised together here, unlike the combo path, which changes
                // only the plain key flag and its lock flag.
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
        // Every down event notifies keyEventLiveData, even for an option that matched no flag.
        keyEventLiveData.postValue(true)
    }

    fun sendSpecialKeyUpEvent(option: String, comboKey: Boolean) {
        when (option) {
            "OPTION" -> {
                // Releasing clears both flag sets, including any lock that is still set.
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

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Only this
     * class can assign it, and the invite link request needs it.
     */
    lateinit var gatewayApiDataSource: AssistDataSource
        private set

    /**
     * With no replay or buffer, emit does not wait for collectors, and a state emitted while
     * nothing is collecting is lost, so the screen must collect before the invite link is
     * requested.
     */
    val secondaryTechnicianInviteResponse = MutableSharedFlow<ResponseState<SecondaryTechnicianInviteResponse>>()

}
