package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the live session's connection marked alive: it works over the session's websocket client
 * in the app-wide scope. One per app (KoinModules single); the first resolution's parameters fix
 * it.
 */
class SessionHeartbeat(
    @JvmField val session: WssWebSocketClient,
    @JvmField val scope: CoroutineScope,
)
