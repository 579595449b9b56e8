package unnamed

import org.json.JSONArray

/**
 * What the session client knows of the live session: its participants by client id (in arrival
 * order), this client's id, the agent's features and the video codec in use. shutdown clears it
 * for the next session.
 */
class SessionState {
    @JvmField val participants: LinkedHashMap<String, ParticipantInfo> = LinkedHashMap()
    @JvmField var label: String = ""
    @JvmField var clientId: String? = null
    @JvmField var hostInfo: String? = null
    @JvmField var extraInfo: String? = null
    /** The attendee e-mail the last ATT join line named (MeetingMessageParser). */
    @JvmField var attendeeEmail: String? = null
    @JvmField var agentFeatures: JSONArray? = null

    /** The codec the stream uses; avc1.42002A (H.264 baseline) until the gateway names another. */
    @JvmField var videoCodec: String = "avc1.42002A"
}

/** The state of the session client's gateway connection. */
sealed class SessionConnectionState

object IdleState : SessionConnectionState()

object ConnectingState : SessionConnectionState()

object ConnectedState : SessionConnectionState()

/** The connection failed for good with this cause. */
data class ErrorState(val cause: Throwable) : SessionConnectionState()

/** Whether the client waits for the first video frame of the stream. */
enum class FirstFrameState {
    IDLE,
    AWAITING,
}

/** A screen share of another participant that this client is watching. */
data class ShareSession(val shareId: String?)
