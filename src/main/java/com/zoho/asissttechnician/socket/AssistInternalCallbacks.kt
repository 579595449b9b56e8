/*
 * Declares the callback contract through which socket-level events reach the rest of the app: file
 * transfer progress, session lifecycle and expiry, participant and role changes, screen sharing
 * and remote input results, clipboard, cursor and image frames, and URS setup outcomes. Nearly
 * every member is a one-way notification returning Unit. The three get methods are the only ones
 * that return values, letting the socket side pull the technician's tokens and a flag from the
 * implementer. Many results arrive as raw strings or as an Int code plus a String body, so parsing
 * and interpreting them stays with the implementer.
 */
package com.zoho.asissttechnician.socket

import android.view.MotionEvent
import com.neovisionaries.ws.client.WebSocketException
import com.zoho.asissttechnician.MobileAgentProtocol
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.AssistFilePart
import com.zoho.asissttechnician.model.ImageData
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.asissttechnician.model.SuccessParams
import com.zoho.asissttechnician.model.UserConcern
import java.util.Queue

interface AssistInternalCallbacks {
    fun onConnectError(exception: WebSocketException?)
    /**
     * Part number and received byte count come as strings, so an implementer that compares or sums
     * them must parse them first.
     */
    fun onFilePartSentAck(ftId: String, partNumber: String, receivedBytesCount: String)
    fun onFileSendAccepted(transferId: String, fileName: String)
    fun onFileSendStopped(ftId: String, ftTransferMode: String)
    fun onFileSendCanceled(ftId: String)
    /**
     * The whole batch of offered files arrives at once, in one list.
     */
    fun onFileReceiveRequestReceived(filesList: ArrayList<AssistFile>)
    fun onFileTransferStartReceived(viewerClientId: String, ftId: String)
    fun onFilePartReceived(assistFilePart: AssistFilePart)
    fun onFileReceiveRequestRejected()
    fun onLicenseUpgraded()
    fun onLeftSession()
    fun onAgentSettings(agentSettings: String)
    fun onGeneralSettings(generalSettings: String)
    fun onMonitorDetails(monitorDetails: String)
    fun onRunAsServiceStatus(runAsServiceStatus: Boolean)
    fun onLeaveSession()
    fun onSessionExpired()
    fun onSessionExpireTimeLimitReached()
    fun onFreeSessionTimeOut()
    fun onGatewayFreeSessionTimeOut()
    fun onReconnectLaterReceived()
    /**
     * These return types are nullable, so an implementer may answer null when it has no token or
     * flag, and callers must handle that case.
     */
    fun getTechSessionToken(): String?
    fun getTechClientToken(): String?
    fun getZiaEnableStatus(): Boolean?
    fun onImageQualityChanged(imageQuality: String)
    fun onRoleChangeRequest(isAccepted: Boolean)
    fun onRoleChangeResponse(success: Boolean)
    /**
     * Nullable Boolean: besides true and false, null is a third outcome that implementers must
     * handle.
     */
    fun onCtrlRequestResponse(isAccepted: Boolean?)
    fun onSharingStatusResponse(responseCode: String, customerName: String)
    fun onCurrentMonitorIndex(currentMonitorIndex: Int)
    fun onStartScreenSharing()
    fun onStoppedScreenSharing()
    fun onCustomerClosedSession()
    fun onCustomerJoinsSession(customerName: String)
    fun onChatMessageReceived(participantDetails: ParticipantDetails, message: String)
    fun onLogMessage(logMessage: String)
    /**
     * Passes both the single participant that changed and the full participant map keyed by
     * String, so an implementer can refresh one entry or rebuild the whole list.
     */
    fun onParticipantStateChanged(
        participantState: ParticipantState,
        participant: ParticipantDetails, participantsList: HashMap<String,
                ParticipantDetails>
    )
    fun onThreeFingerTap(event: MotionEvent)
    /**
     * These result callbacks share one shape: an Int response code plus a raw String response that
     * the implementer interprets.
     */
    fun onEnableRemoteInput(responseCode: Int, response: String)
    fun onDisableRemoteInput(responseCode: Int, response: String)
    fun onBlankScreen(responseCode: Int, response: String)
    fun onUnBlankScreen(responseCode: Int, response: String)
    fun onInviteResponse(responseCode: Int, response: String)
    fun onToolsOptionsResponse(responseCode: Int, response: String)
    fun onHandheldsScreenShareRejected()
    fun onImgAccessDeniedError()
    fun onSetupURSInstallationSuccess()
    fun onSetupURSInstallationFailed(remarksJSON: String)
    fun onSetupURSAccepted()
    fun onSetupURSDenied()
    fun onHandheldsWaitingForScreenShareNotification()
    fun onHandheldsPausedContent()
    fun onHandheldsUnenrolledContent()
    fun onScreenResolution(width: Int, height: Int)
    /**
     * Frames are handed over as a Queue rather than a single image, so several may be pending in
     * one call.
     */
    fun onImagesReady(imageQueue: Queue<ImageData>)
    /**
     * deviceManufacturer defaults to null; under Kotlin rules an overriding implementation
     * inherits that default and cannot redeclare it, so callers may omit the argument.
     */
    fun onMobileAgentProtocol(
        mobileAgentProtocol: MobileAgentProtocol,
        isControlSupported: Boolean,
        deviceManufacturer: String? = null
    )

    fun onClipboardCopy(copiedText: String)
    fun onClipboardFailure(reason: String)
    fun onCursorPosition(posX: Int, posY: Int, cursorType: Int)
    fun mobileSessionCount(currentSessionCount: Int, maxSessionCount: Int)
    fun onViewOnlyMode(enable: Boolean)
    fun onNerdStatsProtocolReceived(nerdStats: NerdStats)
    fun onSuccessResponse(successParams: SuccessParams)
    fun onMacOSPermissionResponse(appTrustPermission: String, appCapturePermission: String)
    fun onUserConcernResponse(userConcernObject: UserConcern, response: Boolean)
    fun onSetupURSAlreadyConfigured(technicianName: String)
    /**
     * The timeout arrives as a string count of seconds, not a number.
     */
    fun onURSUserConfirmationPending(timeOutInSeconds: String)
    fun onURSUserConfirmationTimedout()
    fun onURSUserConfirmationAccept()
    fun onURSUserConfirmationReject()
}
