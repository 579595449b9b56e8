package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Koin singleton (ScopeLambda kind 29) that RemoteSupportViewModel hands the connect commands of
 * its session list to: the primary and the alternative connect of an entry. Each command carries
 * the entry's own session id (the requested id when the entry has none) and the requested id.
 */
class RemoteSupportCommandHandler {

    /** One connect command; [alternative] marks the entry's second connect action. */
    data class ConnectCommand(val sessionId: String, val requestedId: String, val alternative: Boolean)

    private val _commands = MutableSharedFlow<ConnectCommand>(extraBufferCapacity = 1)

    /** The commands in the order they were given, for the side that opens the session. */
    val commands: SharedFlow<ConnectCommand> = _commands.asSharedFlow()

    suspend fun behaviorConnect(sessionId: String, requestedId: String) {
        _commands.emit(ConnectCommand(sessionId, requestedId, alternative = false))
    }

    suspend fun behaviorConnectAlt(sessionId: String, requestedId: String) {
        _commands.emit(ConnectCommand(sessionId, requestedId, alternative = true))
    }
}
