package unnamed

/**
 * The state of the session's peer-to-peer transport, as its status snapshot reports it
 * (P2pTransportSnapshot; the session client logs its name). IDLE: no P2P connection is up.
 */
enum class P2pState { IDLE }
