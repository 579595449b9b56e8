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
    @JvmField val tech: DeviceModel?,
    @JvmField val screenName: String?,
    @JvmField val participantRole: Int,
) {
    /** The session client reads the id and the connected flag under these names. */
    val clientId: String get() = id
    val active: Boolean get() = connected

    /** The participant's client technology under the name SessionInfoScreen reads it by. */
    val deviceModel: DeviceModel? get() = tech

    /**
     * The technician role the session gave this participant (participant_role: 0 primary, 2
     * external, another number secondary; none, -1, unknown), the parsing SessionUtils.resolveUserRole
     * applies to this viewer's own role.
     */
    fun screenRole(): UserRole = when {
        participantRole < 0 -> UserRole.UNKNOWN
        participantRole == 0 -> UserRole.PRIMARY
        participantRole == 2 -> UserRole.EXTERNAL
        else -> UserRole.SECONDARY
    }
}
