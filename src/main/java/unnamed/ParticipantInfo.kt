package unnamed

/** Whether a participant of the session is the agent or a viewer. */
enum class ParticipantRole {
    AGENT,
    VIEWER,
}

/**
 * One participant of the live session as the gateway's CONN status reports it. connected is false
 * once the participant went DOWN or was LOST.
 */
data class ParticipantInfo(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val email: String?,
    @JvmField val deviceName: String?,
    @JvmField val version: String?,
    @JvmField val connected: Boolean,
    @JvmField val role: ParticipantRole,
    @JvmField val osType: String?,
    @JvmField val tech: Any?,
    @JvmField val screenName: String?,
    @JvmField val participantRole: Int,
) {
    /** The session client reads the id and the connected flag under these names. */
    val clientId: String get() = id
    val active: Boolean get() = connected
}
