package unnamed

/** The AI assistant's data over the live session's websocket client (KoinModules single). */
class AiAssistRepository(@JvmField val session: WssWebSocketClient)
