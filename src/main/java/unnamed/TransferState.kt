package unnamed

/** One file being sent or received in the session. */
data class TransferItem(
    @JvmField val id: String,
    @JvmField val fileName: String,
    @JvmField val totalBytes: Long,
    @JvmField val direction: TransferDirection,
    @JvmField val status: TransferStatus,
    @JvmField val progress: Float = 0f,
    @JvmField val transferredBytes: Long = 0L,
    @JvmField val fileUri: String? = null,
)

/**
 * State of the file-transfer screen (FileTransferViewModel): the transfers, whether a send is
 * being prepared, and the notice to show, if any.
 */
data class TransferState(
    @JvmField val transfers: List<TransferItem>,
    @JvmField val isPreparing: Boolean,
    @JvmField val statusMessage: String? = null,
)
