package unnamed

/**
 * The state of the session's connections for the diagnostics view: the gateway socket (engine,
 * host, whether it is open) and the peer-to-peer transport (on or off, mode, state, whether its
 * data channel is open), with this client's id.
 */
data class SocketStatus(
    val engine: String,
    val gatewayHost: String,
    val connected: Boolean,
    val p2pEnabled: Boolean,
    val p2pMode: String,
    val p2pState: String,
    val p2pChannelOpen: Boolean,
    val clientId: String?,
)
