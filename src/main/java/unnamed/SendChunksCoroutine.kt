package unnamed

/**
 * Runs on the main thread before an outgoing file is offered to the agent: lists it as a pending
 * send under its sequence number, so the screen shows it waiting and the 30 s acceptance timeout
 * (EffectCoroutine kind 29) finds it. Its chunks go out once the agent permits the file.
 */
class SendChunksCoroutine(
    private val sequenceNumber: Int,
    private val fileName: String,
    private val fileSize: Long,
    private val viewModel: FileTransferViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        val item = TransferItem(sequenceNumber.toString(), fileName, fileSize, TransferDirection.SEND, TransferStatus.PENDING)
        viewModel.updateState { copy(transfers = transfers + item) }
    }
}
