package unnamed

/**
 * The session client's parts, built when first used (its DeferredLazy initializers), and its two
 * connection hooks, picked by kind. Each protocol holder gets the client's WssMessageHandler kind
 * that calls handleEvent as its callback (and kind 3 / 12 as its sender, kind 8 to move gateway).
 * The session client imports this class as ClientAction.
 *
 * 5 remote audio, 6 frame parser (StreamingProtocolHandler), 7 file-transfer parser, 12 ZS /
 * PINGGW, 14 SUCCEEDED block, 17 ATT / USER_CONFIRMATION, 18 CMD (chat), 19 FWD, 20 CTRL,
 * 21 ACT, 22 DISCONNECTED / SWITCHGW / DIFFCONN; 13 and 15 run when the socket opens (after a
 * gateway redirect, after start), 16 when the P2P channel opens.
 */
class ClientPartFactory(private val client: WssWebSocketClient, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val client = client
        return when (kind) {
            5 -> RemoteAudioController(
                client.context,
                client.logger,
                { client.sessionState.clientId },
                { client.sessionState.clientId },
                { client },
                { client.sessionState.agentFeatures?.toString() },
                WssMessageHandler(client, 14),
            )
            6 -> {
                val parser = StreamingProtocolHandler(client.logger)
                parser.callback = WssMessageHandler(client, 5)
                client.frameDecoderActive = true
                parser
            }
            7 -> {
                val parser = FileListParser(client.context)
                parser.callback = WssMessageHandler(client, 15)
                parser
            }
            12 -> ConnectionStateHandler(client.sessionState, client.logger, WssMessageHandler(client, 2), WssMessageHandler(client, 3))
            13, 15 -> {
                client.connectionStateFlow.value = ConnectedState
                Unit
            }
            14 -> {
                val parser = SessionMessageHandler(client.sessionState, client.logger)
                parser.onEvent = WssMessageHandler(client, 4)
                parser.onVideoCodec = WssMessageHandler(client, 10)
                parser
            }
            16 -> {
                // A new transport needs a key frame to start the picture on.
                client.requestKeyFrame()
                Unit
            }
            17 -> {
                val parser = MeetingMessageParser(client.sessionState)
                parser.onEvent = WssMessageHandler(client, 6)
                parser.onEchoResponse = WssMessageHandler(client, 12)
                parser
            }
            18 -> ChatMessageHandler(client.sessionState, client.logger, WssMessageHandler(client, 7))
            19 -> ProtocolContext(client.logger, client.sessionState, WssMessageHandler(client, 9))
            20 -> RemoteControlContext(client.sessionState, client.logger, WssMessageHandler(client, 11))
            21 -> RoleChangeHandler(WssMessageHandler(client, 13))
            22 -> FallbackHandler(client.logger, WssMessageHandler(client, 8), WssMessageHandler(client, 16))
            else -> throw IllegalArgumentException("No client part of kind $kind")
        }
    }
}
