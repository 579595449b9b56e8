/*
 * Defines the main session event contract, with hooks for session count, monitor index, view-only
 * mode, image quality, URS confirmation, settings, validation, screen sharing, handheld states,
 * cursor, participant and chat events. Only mobileSessionCount and getAssistInternalCallbacks lack
 * default bodies, so those two are the only members an implementer must write.
 */
package com.zoho.asissttechnician

import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.model.AgentSettings
import com.zoho.asissttechnician.model.GeneralSettings
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.asissttechnician.model.SuccessParams
import com.zoho.asissttechnician.socket.AssistInternalCallbacks

interface SessionCallback : AssistEvents {
    fun mobileSessionCount(currentSessionCount: Int, maxSessionCount: Int)

    fun onCurrentMonitorIndex(currentMonitorIndex: Int) {}


    fun onViewOnlyModeCallback(enable: Boolean) {}

    fun onImageQualityChanged(imageQuality: String) {}
    fun onLogMessage(logMessage: String) {}

    fun onURSUserConfirmationPending(timeOutInSeconds: String) {}

    fun onURSUserConfirmationReject() {}

    fun onURSUserConfirmationAccept() {}
    fun onURSUserConfirmationTimedout() {}
    fun onAgentSettingsCallback(agentSettings: AgentSettings) {}
    fun onGeneralSettingsCallback(generalSettings: GeneralSettings) {}
    fun onNerdStatsProtocolReceived(nerdStats: NerdStats) {}

    /**
     * Success and failure payloads are typed as Any, so implementers must cast them to whatever
     * type they expect.
     */
    fun onSessionValidationSuccess(response: @JvmSuppressWildcards Any) {}
    fun onSessionValidationFailure(error: @JvmSuppressWildcards Any) {}
    /**
     * The error may be null, so implementations cannot count on a throwable being present.
     */
    fun onSessionValidationError(error: Throwable?) {}
    fun onSuccessResponse(successParams: SuccessParams) {}

    fun onScreenShareView(renderView: ScreenShareRenderer) {}

    fun runAsServiceStatus(isEnabled: Boolean) {}

    fun onSocketConnectionStatusChange(connectionStatus: ConnectionStatus) {}

    /**
     * Has no default body, so every implementer must return an internal callbacks object or null.
     */
    fun getAssistInternalCallbacks(): AssistInternalCallbacks?

    fun onCtrlRequestResponse(isAccepted: Boolean?) {}

    fun onLicenseUpgraded() {}

    fun onSharingRequested(customerName: String) {}
    fun onSharingAccepted() {}
    fun onSharingRejected() {}
    fun onStartScreenSharing() {}
    fun onStopScreenSharing() {}

    /**
     * These handheld hooks take no arguments and only signal that a state was reached.
     */
    fun onHandheldsUnenrolledContent() {}
    fun onHandheldsWaitingForScreenShareNotification() {}
    fun onHandheldsPausedContent() {}
    fun onHandheldsScreenShareRejected() {}

    fun onCursorPositionChanged(posX: Int, posY: Int, cursorType: Int) {}
    fun onMonitorDetails(monitorDetails: String) {}
    fun onCustomerClosedSession() {}
    fun onCustomerJoinedSession(customerName: String) {}
    /**
     * Receives the changed participant and its new state together with the whole participant map
     * keyed by string, so a roster can be refreshed in one call.
     */
    fun onParticipantStateChanged(
        participantState: ParticipantState,
        participant: ParticipantDetails,
        participantsList: HashMap<String, ParticipantDetails>
    ) {}

    fun onChatMessageReceived(
        participantDetails: ParticipantDetails,
        message: String,
        timestamp: Long
    ) {
    }
}
