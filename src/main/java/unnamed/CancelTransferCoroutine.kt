package unnamed

import kotlin.coroutines.Continuation

/**
 * Tells the agent that the file transfer [ftId] was stopped on this side: "FWD FT STOP <id> <0 for
 * an outgoing transfer, 1 for an incoming one>" (the legacy client's stopFileTransfer message).
 */
class CancelTransferCoroutine(
    private val viewModel: FileTransferViewModel,
    private val ftId: String,
    private val direction: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        viewModel.session.commandProcessor.send("FWD FT STOP $ftId $direction")
    }
}
