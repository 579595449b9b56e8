package unnamed

/**
 * The remote-audio part of the streaming diagnostics (RemoteAudioController.snapshotStatus; the
 * debug panel's report prints state, connected, customerSupports, techCodecs, agentCodecs and
 * expected).
 */
data class RemoteAudioDiagnostics(
    @JvmField val state: String,
    @JvmField val active: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val connected: Boolean,
    @JvmField val customerSupports: Boolean,
    @JvmField val techCodecs: String,
    @JvmField val agentCodecs: String?,
    @JvmField val expected: String,
    @JvmField val agentEntry: String?,
    @JvmField val requested: Boolean,
)
