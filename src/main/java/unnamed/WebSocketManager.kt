/*
 * Tracks one WebSocketConnection and the Job that runs it. replaceSession cancels the old job,
 * closes the old connection on that connection's own scope, records the new id and socket name,
 * and stores the pair built by startSession. close() awaits disconnect, cancels the job and clears
 * both fields.
 */
package unnamed

import io.ktor.client.HttpClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebSocketManager(val httpClient: HttpClient, val settings: Logger2) {
    var session: WebSocketConnection? = null
    var sessionJob: Job? = null

    suspend fun close() {
        // Both steps are null-safe, so calling close twice, or before any session exists, does
        // nothing.
        session?.disconnect()
        sessionJob?.cancel()
        session = null
        sessionJob = null
    }

    /**
     * Written only by replaceSession; calling startSession directly leaves these and session
     * unchanged.
     */
    var sessionId: String = ""
    var socketName: String = "w_socket"

    fun replaceSession(
        sessionId: String,
        socketName: String,
        scope: CoroutineScope,
        onStart: RefreshTask,
        onText: WssMessageHandler,
        onBinary: WssMessageHandler,
        onRetry: WssMessageHandler,
        onClosed: WssMessageHandler,
        onConnected: Function0<Any?>,
        onGiveUp: WssMessageHandler
    ): WebSocketConnection {
        // The old job is cancelled first. The old connection is then closed in a coroutine on its
        // own scope, so replaceSession does not wait for the close.
        sessionJob?.cancel()
        sessionJob = null

        session?.let {
            it.scope.launch(block = SessionCloseBlock(it, null, 0))
        }
        session = null
        this.sessionId = sessionId
        this.socketName = socketName

        // Start new session
        val (newSession, job) = startSession(
            sessionId = sessionId,
            scope = scope,
            onStart = onStart,
            onText = onText,
            onBinary = onBinary,
            onRetry = onRetry,
            onClosed = onClosed,
            onConnected = onConnected,
            onGiveUp = onGiveUp
        )
        session = newSession
        sessionJob = job
        return newSession
    }

    /**
     * Builds and launches a connection but stores neither it nor its job; the caller has to keep
     * and cancel them.
     */
    fun startSession(
        sessionId: String,
        scope: CoroutineScope,
        onStart: r72,
        onText: r72,
        onBinary: r72,
        onRetry: r72,
        onClosed: r72,
        onConnected: Function0<Any?>,
        onGiveUp: r72
    ): Pair<WebSocketConnection, Job> {
        // Create connection with callbacks
        val connection = WebSocketConnection(httpClient, settings).apply {
            // Callbacks are assigned before the job is launched, so they are in place before the
            // connect block starts.
            this.onText = onText
            this.onBinary = onBinary
            this.onConnected = onConnected
            this.onRetry = onRetry
            this.onClosed = onClosed
            this.onGiveUp = onGiveUp
        }

        // Launch connection job
        val job = scope.launch(Dispatchers.IO, block = ConnectSessionBlock(connection, sessionId, onStart, null, 18))

        return Pair(connection, job)
    }

    companion object Companion
}
