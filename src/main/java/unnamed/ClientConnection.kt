package unnamed

/**
 * The session client's current transports, as the live-session screen reads them: the gateway
 * socket and the P2P peer.
 */
class ClientConnection(@JvmField val socket: WebSocketConnection?, @JvmField val peer: PeerConnection)

/**
 * The P2P side of the session: its video channel, or null while no P2P channel is open (always, as
 * no sink in the tree opens one: DefaultEventSink).
 */
class PeerConnection(@JvmField val videoChannel: VideoChannel?)
