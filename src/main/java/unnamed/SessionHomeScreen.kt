package unnamed

/**
 * The live session's home panel, built per request (KoinModules factory) with the transfer it
 * shows, the session's websocket client, the REST client wrapper and the action that opens the
 * chat.
 */
class SessionHomeScreen(
    @JvmField val session: TransferItem,
    @JvmField val remoteSession: WssWebSocketClient,
    @JvmField val settingsService: NetworkService,
    @JvmField val onOpenChat: () -> Unit,
)
