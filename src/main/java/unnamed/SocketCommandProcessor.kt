package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SocketCommandProcessor(
    val transport: WebSocketConnection,
    val logger: Logger2,
) {
    var scope: CoroutineScope? = null
    val outbound = Channel<OutboundCommand>(512)

    /** The queue under the name the session client closes it by. */
    val channel: Channel<OutboundCommand> get() = outbound

    /** Sends the queued commands in order until the queue is closed. */
    suspend fun processCommands() {
        for (command in outbound) {
            when (command) {
                is OutboundText -> transport.send(command.text)
                is BinaryCommand -> transport.send(command.bytes)
            }
        }
    }

    /** Peer-to-peer signalling goes out ahead of the queued commands, like any critical message. */
    fun sendSignal(message: String) {
        sendCritical(message)
    }

    fun send(text: String) {
        SessionDiagnostics.recordOut(text)
        enqueue(OutboundText(text))
    }

    /**
     * Bypasses the channel when a scope is set, so this text can reach the transport before older
     * queued messages.
     */
    fun sendCritical(text: String) {
        if (logger.isEnabled(LogLevel.DEBUG)) {
            logger.log(LogLevel.DEBUG, TAG, "enqueueCritical: $text", null)
        }
        SessionDiagnostics.recordOut(text)
        val launchScope = scope
        if (launchScope != null) {
            launchScope.launch {
                transport.send(text)
            }
        } else {
            enqueue(OutboundText(text))
        }
    }

    // When the channel is full, the oldest message is dropped to make room
    fun enqueue(command: OutboundCommand) {
        val result = outbound.trySend(command)
        if (!result.isSuccess) {
            outbound.tryReceive()
            // The retry can still fail if another sender took the freed slot or the channel is
            // closed; the command is then lost.
            val retry = outbound.trySend(command)
            if (!retry.isSuccess) {
                logger.w(TAG, "Outbound message dropped (channel full)", null)
            }
        }
    }

    companion object {
        private const val TAG = "SocketCommandProcessor"
    }
}
