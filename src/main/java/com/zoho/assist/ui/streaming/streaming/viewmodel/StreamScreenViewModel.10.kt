package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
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
import com.zoho.asissttechnician.model.AgentSettings
import com.zoho.asissttechnician.model.ClientProperties
import com.zoho.asissttechnician.model.License
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.assist.ui.streaming.Constants
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.options.session.SessionDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model for the streaming screen that implements the session SDK callback interfaces. In the
 * code shown, it turns the agent's licence, settings and OS into the list of options for the
 * session dialog.
 */
class StreamScreenViewModel(application: Application) : AndroidViewModel(application),
    SessionNotesCallback, SessionCallback, FileTransferCallback, ToolsCallback,
    LeaveSessionCallback, RemoteSessionCallback, MobileAgentCallback, UserConcernCallback,
    MacOsPermissionCallback, SetupURSResponseStateCallback, ClipboardCallback, RoleChangeCallback,
    MotionEventListener {

    private var license: License? = null
    private var agentSettings: AgentSettings? = null
    private var agentParticipantDetails: ParticipantDetails? = null
    private var clientproperties: ClientProperties? = null
    private var sessionType: ConnectionMode? = null
    /**
     * lateinit with no initialiser, so reading it before assignment throws. Only the DISABLE_INPUT
     * and BLACKEN_SCREEN paid checks read it, and only after the three earlier conditions in the
     * same expression pass.
     */
    private lateinit var licenseType: MutableStateFlow<String>
    private var isRunAsServiceEnabled: Boolean = false
    /**
     * These three request-control flags are read and also reset by generateSessionOptions.
     * Building the menu therefore changes request-control state, not just the list.
     */
    private var requestControlNotResponded: Boolean = false
    private var requestControlResponseDenied: Boolean = false
    private var isRequestControlAccepted: Boolean = false
    private var isRequestControlResponsePending: Boolean = false
    /**
     * Gates request control, the input and screen-blanking items, the OS shortcut keys and the URS
     * setup item.
     */
    private var isSharingEnabled: Boolean = false

    // Builds the list of session options for the current agent, based on its licence, permissions and settings.
    fun generateSessionOptions(): ArrayList<SessionDialogFragment.SessionOptionItem> {
        // A fresh list on every call. Nothing from an earlier menu survives, so each option is
        // decided only by the state at call time.
        val sessionOptions = ArrayList<SessionDialogFragment.SessionOptionItem>()
        // When permissions are null the whole block is skipped and an empty list is returned, even
        // for items like network statistics that need no feature.
        val permissions = getLicensePermissions()
        // Reads the field once into a local, so every check in this call uses the same settings
        // object even if the field is reassigned meanwhile.
        val agentSettings = agentSettings
        if (permissions != null) {
            // The invite item is always offered when permissions exist. Without the feature it is
            // still listed, but with the crown drawable as an extra argument.
            if (hasFeature(permissions, "SESSION_TRANSFER_OR_INVITE_TECHNICIAN")) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_invite_technician,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_invite_inviteTechnicianTitle),
                        Constants.SessionActionOption.INVITE_TECHNICIAN_OPTION
                    )
                )
            } else {
                // Same icon, title and action as the item above. The crown drawable is the only
                // difference.
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_invite_technician,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_invite_inviteTechnicianTitle),
                        Constants.SessionActionOption.INVITE_TECHNICIAN_OPTION,
                        R.drawable.ic_stream_crown
                    )
                )
            }
            // Needs all three: a REMOTE_SUPPORT session, an agent that is not an iPad, and the
            // SHARE_MY_SCREEN feature. A null OS passes the iPad check, because null is not IPAD.
            if (sessionType === ConnectionMode.REMOTE_SUPPORT && agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.IPAD && hasFeature(permissions, "SHARE_MY_SCREEN")) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_share_my_screen,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_shareScreen),
                        Constants.SessionActionOption.SHARE_MY_SCREEN_OPTION
                    )
                )
            }
            // Everything inside this block, including the OS shortcut keys, is offered only while
            // sharing is on. The clipboard, network and URS items below are decided separately.
            if (isSharingEnabled) {
                // View-only can come from the client properties or from the socket, and either one
                // is enough. Request control is hidden once accepted and never shown for an iPad
                // agent.
                if ((clientproperties?.viewOnlyAccess == true || AssistSocket.isViewOnlyMode()) && !isRequestControlAccepted && agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.IPAD) {
                    // While a request is pending, the option is withheld until the request is
                    // denied or goes unanswered. Only then does it return.
                    if (isRequestControlResponsePending) {
                        // A denied or unanswered request clears all three flags before the option
                        // is re-added. The next call then treats the state as not pending and
                        // shows the option again.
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
                        // No request is pending, so the option is shown as-is.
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
                    // Input locking is offered only to Windows and Mac agents. Without
                    // DISABLE_INPUT the same status-driven items are still built, under a slightly
                    // different edition check.
                    if (hasFeature(permissions, "DISABLE_INPUT")) {
                        // 0 means input is not locked, so "disable" is offered. 1 means it is
                        // locked, so "enable" is offered. Missing settings fall back to -1.
                        val lockKeyboardStatus =
                            agentSettings?.lockKeyboardStatus ?: -1
                        // Plain items need an edition that is neither FREE nor TRIAL, a licence
                        // type that is not TRIAL, and licenseType.value not TRIAL. Failing any one
                        // of these selects the crown variants below. A null licence detail or
                        // licence passes these inequality checks.
                        if (getLicenseDetails()?.edition != "FREE" && getLicenseDetails()?.edition != "TRIAL" && license?.licenseType != "TRIAL" && licenseType.value != "TRIAL") {
                            // Any status other than 0, 1 or -1 adds no input item.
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
                                    // The -1 path only removes, never adds, so a missing setting
                                    // leaves no input-lock item. contains and remove match through
                                    // SessionOptionItem.equals, so the probe must be built with
                                    // the same arguments as the added item.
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
                            // Crown variants of the same two input items, used when the edition or
                            // licence type is FREE or TRIAL.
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
                                    // Probes for the crown variant of the disable item. Matching
                                    // depends on SessionOptionItem.equals and on the crown
                                    // argument.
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
                        // Same status mapping as above. Here the edition check omits
                        // licenseType.value, so this branch never touches the lateinit flow.
                        val lockKeyboardStatus =
                            agentSettings?.lockKeyboardStatus ?: -1
                        // Three conditions instead of four. A TRIAL value held only in licenseType
                        // does not switch this branch to the crown items.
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
                            // Crown variants for the non-DISABLE_INPUT branch. Keep these in step
                            // with the branch above when adding statuses.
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
                    // Screen blanking mirrors the input-lock logic, with isScreenBlanked as the
                    // status and the same Windows/Mac restriction.
                    if (hasFeature(permissions, "BLACKEN_SCREEN")) {
                        // 0 means not blanked, so "blank" is offered. 1 means blanked, so
                        // "unblank" is offered. Missing settings fall back to -1 and add nothing.
                        val lockScreenStatus =
                            agentSettings?.isScreenBlanked ?: -1
                        // Same four-way edition and licence check as the DISABLE_INPUT path, and
                        // the only other place that reads licenseType.value.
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
                                    // Blank and unblank share the session_options_menu icon, so
                                    // only the title and action tell the probes apart.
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
                            // Crown variants of blank/unblank, chosen when any of the four licence
                            // conditions reports FREE or TRIAL.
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
                        // Same status mapping for agents whose permissions lack BLACKEN_SCREEN.
                        val lockScreenStatus =
                            agentSettings?.isScreenBlanked ?: -1
                        // As in the input branch without the feature, licenseType.value is not
                        // consulted here.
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
                            // Crown variants for the branch without the feature.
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

                // A null or unlisted OS, such as IPAD, gets no shortcut-key items.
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
                        // Ctrl+Alt+Del is feature-gated, while Alt+Tab below is always added for
                        // Windows.
                        if (hasFeature(permissions, "SEND_CTRL_ALT_DEL")) {
                            sessionOptions.add(
                                SessionDialogFragment.SessionOptionItem(
                                    R.drawable.ic_send_ctrl_alt_delete,
                                    StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendCtrlAltDel),
                                    Constants.SessionActionOption.SEND_CTRL_ALT_DELETE_OPTION
                                )
                            )
                        }
                        // Alt+Tab is added for Windows even when neither of the two feature-gated
                        // items above applies.
                        sessionOptions.add(
                            SessionDialogFragment.SessionOptionItem(
                                R.drawable.ic_send_alt_tab,
                                StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendAltTab),
                                Constants.SessionActionOption.SEND_ALT_TAB_OPTION
                            )
                        )
                    }

                    // Linux gets only Alt+Tab. Run-as-service and Ctrl+Alt+Del are Windows-only
                    // here.
                    ParticipantDetails.ParticipantOS.LINUX -> sessionOptions.add(
                        SessionDialogFragment.SessionOptionItem(
                            R.drawable.ic_send_alt_tab,
                            StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_sendAltTab),
                            Constants.SessionActionOption.SEND_ALT_TAB_OPTION
                        )
                    )

                    // Mac gets Cmd+Tab, with its own string and action, rather than Alt+Tab.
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
            // Clipboard keystrokes are offered for desktop agents whether or not sharing is on.
            // Null, iPad and other OS values are excluded.
            if (agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.LINUX || agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC  ) {
                sessionOptions.add(
                    SessionDialogFragment.SessionOptionItem(
                        R.drawable.ic_send_clipboard_strokes,
                        StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_send_clipboard_strokes),
                        Constants.SessionActionOption.SEND_CLIPBOARD_KEYSTROKES_OPTION
                    )
                )
            }
            // Network statistics is the one item added whenever permissions are non-null, with no
            // OS, sharing or licence condition.
            sessionOptions.add(
                SessionDialogFragment.SessionOptionItem(
                    R.drawable.ic_wifi,
                    StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_network_statistics),
                    Constants.SessionActionOption.NETWORK_STATISTICS_OPTION
                )
            )
            // URS setup needs sharing on, a REMOTE_SUPPORT session and a desktop agent. Unlike the
            // items above, no feature flag gates it.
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
        // Order follows insertion: invite first, then the share, control, input, blanking and
        // shortcut items, with network statistics and URS last. The dialog shows whatever order
        // this builds.
        return sessionOptions
    }
}
