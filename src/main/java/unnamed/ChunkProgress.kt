package unnamed

/**
 * Progress of one chunked file transfer (40000-byte chunks). UriUploadCoroutine fills it in when
 * an outgoing file is registered; FileTransferViewModel.sendChunks reads it as it sends, and a
 * cancel sets [cancelled] to stop the loop before its next chunk.
 */
class ChunkProgress {
    var fileName: String = ""
    var totalSize: Long = 0L

    /** The transfer's sequence number, which is also its id on the wire and its map key. */
    var sequenceNumber: Int = 0
    var totalChunks: Int = 0
    var sentChunks: Int = 0
    var sentBytes: Long = 0L
    var done: Boolean = false
    var direction: TransferDirection = TransferDirection.SEND

    @Volatile
    var cancelled: Boolean = false

    /** [sequenceNumber] under the name the chunk sender reads it by. */
    val transferId: Int get() = sequenceNumber

    /** [totalSize] under the name the chunk sender reads it by. */
    val fileSize: Long get() = totalSize
}
