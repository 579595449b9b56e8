package unnamed

/*
 * The live-session events that FwdMessageHandler parses from the gateway's text channels and hands
 * to the client's callbacks (WssWebSocketClient.handleEvent publishes them on the events flow).
 * Field names follow the legacy client's callbacks for the same protocols (AssistSocket).
 */

/** Channel 0 "ZS" CONN: the connection state of one participant. */
enum class ConnectionState { UP, DOWN, LOST }

/** A participant came up, went down or was lost; participants is the map after the change. */
data class ParticipantStateChanged(
    val state: ConnectionState,
    val participant: ParticipantInfo,
    val participants: Map<String, ParticipantInfo>,
) : TransferEvent()

/** The agent's connection: true for UP, false for DOWN or LOST. */
data class AgentConnectionChanged(val connected: Boolean) : TransferEvent()

/** "CUR_MONITOR n": the remote's current monitor, zero-based. */
data class CurrentMonitorEvent(val monitorIndex: Int) : TransferEvent()

/** "CUR x y color": the remote cursor position and its colour. */
data class CurEvent(val x: Int, val y: Int, val cursorColor: Int) : TransferEvent()

/** "RES w h ...": the remote screen size, divider and monitor number (null when not sent). */
data class ResolutionEvent(val width: Int, val height: Int, val divider: Int, val monitor: Int?) : TransferEvent()

/** "MONITOR_DETAILS ...": the monitors of the remote, as text. */
data class MonitorDetailsEvent(val details: String) : TransferEvent()

/** "FT TRANSFER_START a b": a file transfer started (words 2 and 3 as sent). */
data class TransferStartEvent(val transferId: String, val details: String) : TransferEvent()

/** The nerd statistics of the stream. */
data class NerdStatsEvent(val stats: OrgInfo) : TransferEvent()

/** "CTRL ASK id": another participant asks for control. */
data class CtrlRequestReceived(val initiatorId: String) : TransferEvent()

/** "CTRL ... REVOKE": this client's control was revoked. */
object ControlRevoked : TransferEvent()

/** "ROLE_CHANGE APPROVED/REJECTED" (and "TURN_TO AGENT"). */
data class RoleChangeResult(val approved: Boolean) : TransferEvent()

/** "ROLE_CHANGE REQUEST". */
class RoleChangeRequested : TransferEvent()

/** "FWD INIT_P2P": peer-to-peer set-up. */
data class InitP2pEvent(val peerId: String, val initiator: Boolean, val relay: Boolean) : TransferEvent()

/** "FWD SDP ...": a peer-to-peer session description. */
data class SdpEvent(val sdp: String) : TransferEvent()

/** "FWD CANDIDATE ...": a peer-to-peer ICE candidate. */
data class CandidateEvent(val candidate: String) : TransferEvent()

/** "FWD SWITCH_CONNECTION mode". */
data class SwitchConnectionEvent(val connection: String) : TransferEvent()

/** "FWD CLEAR_CACHE". */
object ClearCacheEvent : TransferEvent()

/** "FWD IMAGE_QUALITY DETAILS q". */
data class ImageQualityDetails(val imageQuality: String) : TransferEvent()

/** "FWD ... QUICK_LAUNCH ...": the answer to a tools (quick launch) command. */
data class QuickLaunchEvent(val responseCode: Int, val response: String) : TransferEvent()

/** "FWD AGENT_SERVICE_DETAILS 1": whether the agent runs as a service. */
data class AgentServiceDetails(val runAsService: Boolean) : TransferEvent()

/** "FWD DEVICE_DETAILS {...}". */
data class DeviceDetailsEvent(val details: DeviceDetails) : TransferEvent()

/** "FWD MONITOR_RESOLUTION_DETAILS {...}": the sizes each monitor supports. */
data class MonitorResolutionDetails(val resolutions: Map<String, List<Resolution>>) : TransferEvent()

/** "FWD CURRENT_RESOLUTION w h". */
data class CurrentResolutionEvent(val width: Int, val height: Int) : TransferEvent()

/** "FWD AGENT_SETTINGS ...", as text. */
data class AgentSettings(val settings: String) : TransferEvent()

/** "FWD GENERAL_SETTINGS ...", as text. */
data class GeneralSettingsEvent(val settings: String) : TransferEvent()

object StartRecordingEvent : TransferEvent()

object StopRecordingEvent : TransferEvent()

/** "FWD BLOCK_INPUT 1 code": remote input was blocked. */
data class BlockInputEnabledEvent(val responseCode: Int, val response: String) : TransferEvent()

/** "FWD BLOCK_INPUT x code" (x other than 1): remote input was unblocked. */
data class BlockInputEvent(val responseCode: Int, val response: String) : TransferEvent()

/** "FWD BLANK 1 code": the remote screen was blanked. */
data class BlankScreenEnabledEvent(val responseCode: Int, val response: String) : TransferEvent()

/** "FWD BLANK x code" (x other than 1): the remote screen was unblanked. */
data class BlankEvent(val responseCode: Int, val response: String) : TransferEvent()

data class MobileSessionRestriction(val first: Int, val second: Int, val third: Int) : TransferEvent()

/** "FWD SERVICE_CONFIRM code {...}". */
data class ServiceConfirm(val code: Int, val json: String?) : TransferEvent()

/** A service-mode answer: its code and JSON text. */
data class ServiceModeResponse(val code: String, val json: String) : TransferEvent()

/** "FWD SERVICE_MODE_ACK 1". */
class ServiceModeAck : TransferEvent()

/** The viewer credentials (RAS_VCRED, SERVICE_MODE_VIEWERCRED, AUTOLOGON PUBLIC_KEY), as text. */
data class ViewerCredentials(val credentials: String) : TransferEvent()

/** "FWD USER_CONCERN_RESPONSE {...}": the customer's answer to a feature request. */
data class UserConcernResponse(
    val featureId: String,
    val clientId: String,
    val allowed: Boolean,
    val onceApproved: Boolean,
) : TransferEvent()

/** The agent acknowledged a chunk of a file this client sends ("FWD FT ACK <id> <chunk> <bytes>", FwdMessageHandler). */
class ProgressEvent(@JvmField val id: String, @JvmField val chunkIndex: String, @JvmField val bytes: String) : TransferEvent()

/** The agent refused a file this client offered ("FT PERMIT CANCEL"). */
class RejectEvent(@JvmField val id: String) : TransferEvent()

/** The agent stopped a transfer ("FT STOP <id> <direction>"). */
class CancelEvent(@JvmField val id: String, @JvmField val direction: String) : TransferEvent()

/** The agent refused to send files ("FT OPEN SEND_FILE ... REJECTED"). */
class ResetEvent(@JvmField val id: String?) : TransferEvent()

/** "FWD CONTROL_STATUS flag". */
data class ControlStatus(val enabled: Boolean) : TransferEvent()

/** "FWD SOFT_KEYS_NEEDED flag". */
data class SoftKeysNeeded(val needed: Boolean) : TransferEvent()

/** "FWD MOBILE_AGENT protocol flag [manufacturer] [flag] [flag]". */
data class MobileAgentEvent(
    val protocol: String,
    val enabled: Boolean,
    val deviceManufacturer: String?,
    val fifthFlag: Boolean?,
    val sixthFlag: Boolean?,
) : TransferEvent()

/** "FWD MAC_OSX_ACCESSIBILITY trust capture": the macOS permissions of the agent. */
data class MacAccessibility(val appTrustPermission: String, val appCapturePermission: String) : TransferEvent()

object ErrorImgAccessDenied : TransferEvent()

/** "FWD SETUP_URS_STATUS ...": unattended set-up outcomes. */
object UrsAccepted : TransferEvent()

object UrsDenied : TransferEvent()

object UrsInstallSuccess : TransferEvent()

data class UrsInstallFailed(val message: String) : TransferEvent()

data class UrsAlreadyConfigured(val operation: String) : TransferEvent()

/** "FWD CONN_LOST_REASON TECH_REBOOT". */
object TechRebootEvent : TransferEvent()

object AutoLogonSuccess : TransferEvent()
