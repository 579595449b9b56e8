package unnamed

/**
 * One participant's network figures from the gateway's client list (the CLIENT_* and *_RATE /
 * *_LATENCY fields), each as the text the gateway sent or null when it sent none.
 */
data class ParticipantStats(
    @JvmField val clientName: String?,
    @JvmField val role: String?,
    @JvmField val clientId: String?,
    @JvmField val lastMinuteLatency: String?,
    @JvmField val lastMinuteDownloadRate: String?,
    @JvmField val lastMinuteUploadRate: String?,
    @JvmField val overallLatencyMin: String?,
    @JvmField val overallLatencyMax: String?,
    @JvmField val overallLatencyAvg: String?,
    @JvmField val overallDownloadRateMin: String?,
    @JvmField val overallDownloadRateAvg: String?,
    @JvmField val overallDownloadRateMax: String?,
    @JvmField val overallUploadRateMin: String?,
    @JvmField val overallUploadRateAvg: String?,
    @JvmField val overallUploadRateMax: String?,
)

/** What the session tells the streaming UI about its participants after each change. */
data class ParticipantUpdate(
    val participantCount: Int,
    val agentName: String?,
    val peerToPeer: Boolean,
    val paused: Boolean,
)
