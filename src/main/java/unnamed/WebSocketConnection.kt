package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import java.net.URI
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One WebSocket connection to the session gateway, over the app's Ktor client (OkHttp engine, with
 * the WebSockets plugin installed). runSocket connects, retrying a failed connect with a growing
 * pause, and hands each text frame to onText and each binary frame to onBinary. The callbacks:
 * onConnected once the socket is open, onRetry with the failure before each new try, onClosed with
 * the close reason's text when the gateway closes the socket, onGiveUp with the last failure once
 * the tries are used up. send queues a text frame; the queue is written while the socket is open.
 */
class WebSocketConnection(val httpClient: HttpClient, val logger: Logger2) {

    /** The socket implementation in use, shown on the diagnostics screen. */
    enum class Engine { KTOR_OKHTTP }

    val engine: Engine = Engine.KTOR_OKHTTP

    /** The connection's own scope; closing the connection cancels it. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var onText: ((Any?) -> Any?)? = null
    var onBinary: ((Any?) -> Any?)? = null
    var onRetry: ((Any?) -> Any?)? = null
    var onClosed: ((Any?) -> Any?)? = null
    var onGiveUp: ((Any?) -> Any?)? = null
    var onConnected: (() -> Any?)? = null

    /** The host of the gateway this connection goes to, once runSocket has been given a url. */
    @Volatile
    var gatewayHost: String? = null

    private val mutableConnected = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = mutableConnected

    private val outbox = Channel<Frame>(Channel.UNLIMITED)

    @Volatile
    private var socket: DefaultClientWebSocketSession? = null

    @Volatile
    private var closing = false

    /** Queues one text frame; false once the connection is closed. */
    fun send(text: String): Boolean = outbox.trySend(Frame.Text(text)).isSuccess

    /** Queues one binary frame; false once the connection is closed. */
    fun send(bytes: ByteArray): Boolean = outbox.trySend(Frame.Binary(true, bytes)).isSuccess

    /**
     * Connects to url and reads frames until the socket closes. listener, when given, is the
     * suspend task run right after the socket opens (the INIT handshake). Returns when the socket
     * closed, the tries ran out or the connection was closed.
     */
    suspend fun runSocket(url: String?, listener: ((Any?) -> Any?)?) {
        val target = url ?: return
        gatewayHost = runCatching { URI(target).host }.getOrNull() ?: target
        var failures = 0
        while (!closing) {
            val session = try {
                httpClient.webSocketSession(target)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures++
                logger.warn(TAG, "connect to $gatewayHost failed (try $failures)", e)
                if (failures >= MAX_TRIES) {
                    onGiveUp?.invoke(e)
                    return
                }
                onRetry?.invoke(e)
                delay(RETRY_PAUSE_MS * failures)
                continue
            }
            socket = session
            mutableConnected.value = true
            logger.debug(TAG, "connected to $gatewayHost")
            onConnected?.invoke()
            try {
                @Suppress("UNCHECKED_CAST")
                if (listener != null) (listener as suspend () -> Any?).invoke()
                coroutineScope {
                    val writer = launch { drainOutbox() }
                    try {
                        for (frame in session.incoming) {
                            when (frame) {
                                is Frame.Text -> onText?.invoke(frame.readText())
                                is Frame.Binary -> onBinary?.invoke(frame.readBytes())
                                else -> {}
                            }
                        }
                    } finally {
                        writer.cancel()
                    }
                }
            } catch (e: Throwable) {
                withContext(NonCancellable) {
                    runCatching { session.close(CloseReason(CloseReason.Codes.NORMAL, "client closed")) }
                }
                throw e
            } finally {
                socket = null
                mutableConnected.value = false
            }
            val reason = runCatching { session.closeReason.await() }.getOrNull()
            logger.debug(TAG, "socket to $gatewayHost closed: $reason")
            onClosed?.invoke(reason?.message)
            return
        }
    }

    /** Writes the queued frames to the open socket, in order, until the socket goes. */
    suspend fun drainOutbox() {
        for (frame in outbox) {
            val open = socket ?: break
            open.send(frame)
        }
    }

    /** Closes the socket (if open) and stops any further connect tries. */
    suspend fun disconnect() {
        closing = true
        val open = socket
        socket = null
        mutableConnected.value = false
        if (open != null) {
            runCatching { open.close(CloseReason(CloseReason.Codes.NORMAL, "client closed")) }
        }
    }

    /** Disconnects and ends the connection's scope and queue; the connection is not used again. */
    suspend fun close() {
        disconnect()
        outbox.close()
        scope.cancel()
    }

    companion object {
        private const val TAG = "WebSocketConnection"
        private const val MAX_TRIES = 5
        private const val RETRY_PAUSE_MS = 2_000L
    }
}

/** The task that opens a connection and runs it (kind is the shrunk lambda's number, unused). */
class ConnectSessionBlock(
    val connection: WebSocketConnection,
    val url: String,
    val onStart: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.runSocket(url, onStart)
    }
}

/** The task that closes a replaced connection on that connection's own scope. */
class SessionCloseBlock(
    val connection: WebSocketConnection,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.close()
    }
}
