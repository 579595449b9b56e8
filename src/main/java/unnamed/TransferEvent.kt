package unnamed

/**
 * An event of the live session, raised by the protocol handlers and published by
 * WssWebSocketClient.handleEvent on its events flow. Open, so the Java events extend it too.
 */
abstract class TransferEvent

/** The answer to this client's request for control: granted true, false, or unknown ("CTRL ... ACCEPT/REJECT"). */
data class ApprovalRecord(val granted: Boolean?) : TransferEvent()

typealias RequestState = ApprovalRecord

/** The customer asks to share a screen with this client. */
class ScreenShareRequest : TransferEvent()

/** Another participant started a screen share; ownShare is true when it is this client's own. */
data class ScreenShareStarted(val ownShare: Boolean, val session: ShareSession?) : TransferEvent()

/** A screen share stopped; clientId is the participant it applied to, or null for this client. */
data class ScreenShareStopped(val clientId: String?) : TransferEvent()

/** The screen share of the session ended altogether. */
object ShareEnded : TransferEvent()

/** The viewer was switched to view-only (true) or back to control (false): "FWD ENFORCE/RELAX_VIEW_ONLY_MODE". */
data class ViewOnlyModeEvent(val viewOnly: Boolean) : TransferEvent()

typealias ViewModeChanged = ViewOnlyModeEvent

/** A chat message from a participant. */
data class ChatMessageReceived(val sender: ParticipantInfo, val text: String) : TransferEvent()

/** Chat text that came in a binary "CL TXT" frame. */
data class ChatTextReceived(val text: String) : TransferEvent()

/** The session configuration the gateway sent, as text. */
data class SessionConfigEvent(val payload: String) : TransferEvent()

/** The feature configuration the gateway sent, as text. */
data class FeatureConfigEvent(val payload: String) : TransferEvent()

/** The participants of the session changed; the map is keyed by client id. */
data class ParticipantsUpdated(val participants: Map<String, ParticipantInfo>) : TransferEvent()

/** Peer-to-peer signalling: an ICE candidate from peerId. */
data class PeerCandidateEvent(val peerId: String?, val kind: String?, val payload: String) : TransferEvent()

/** Peer-to-peer signalling: an offer. */
data class PeerOfferEvent(val payload: String) : TransferEvent()

/** Peer-to-peer signalling: an answer. */
data class PeerAnswerEvent(val payload: String) : TransferEvent()

/** Peer-to-peer signalling: the remote peer's connection state. */
data class PeerStateEvent(val payload: String) : TransferEvent()

/** The remote side paused the session. */
object SessionPaused : TransferEvent()

/** The remote side resumed the session. */
object SessionResumed : TransferEvent()

/** The remote screen stream started. */
object StreamStarted : TransferEvent()

/** The remote screen stream stopped. */
object StreamStopped : TransferEvent()

/** Whether the remote screen stream is active. */
data class StreamStatusEvent(val active: Boolean) : TransferEvent()

/** A message that could not be handled; message is the cause's text. */
data class ErrorEvent(val message: String?) : TransferEvent()

/**
 * One chunk of a file the remote side sends ("ZB <session> FT FB <id> ... ZB END"): its transfer
 * and file ids, the chunk's data and position, the file size and the technician it is meant for.
 */
data class FileInfo(
    @JvmField val success: Int,
    @JvmField val data: ByteArray,
    @JvmField val sessionId: Int,
    @JvmField val rank: Long,
    @JvmField val totalItems: Int,
    @JvmField val id: Int,
    @JvmField val size: Long,
    @JvmField val agentId: String?,
)

/** A file chunk arrived; the socket callbacks read it as descriptor, the transfer screen as chunk. */
class FileDataEvent(@JvmField val chunk: FileInfo) : TransferEvent() {
    @JvmField
    val descriptor: FileInfo = chunk
}

/** A file the technician lets the remote side send: its id, the permit status and its name. */
data class FilePermit(val id: Int, val status: Int, val name: String?)
