/*
 * Turns OkHttp WebSocket callbacks into SocketEvent values on a channel, plus a deferred that
 * completes when the socket ends. Every send uses trySend, so a callback never suspends and an
 * event that cannot be sent is dropped. onClosed and onFailure both complete the deferred, post a
 * last event, then close the channel.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

internal class ChannelWebSocketListener(
    private val messages: Channel<SocketEvent>,
    private val closed: CompletableDeferred<Unit>
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        messages.trySend(SocketOpened)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        messages.trySend(TextContent2(text))
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        messages.trySend(BinaryContent(bytes.r()))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close with normal closure code 1000, and runCatching swallows any
        // exception thrown by close.
        runCatching { webSocket.close(1000, null) }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        closed.complete(Unit)
        // An empty reason with code 1001 is sent as "code 1001".
        messages.trySend(SocketClosed(reason.ifEmpty { "code $code" }))
        messages.close()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        closed.complete(Unit)
        messages.trySend(SocketFailed(t))
        messages.close()
    }
}
