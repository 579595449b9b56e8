/*
 * Sends a list of content URIs as chunked file transfers, one after another in list order. For
 * each URI it reads the name and size, registers transfer state in the view model's maps, and
 * notifies the main dispatcher. It then queues the transfer on the session and launches a
 * follow-up job keyed by the sequence number. A failure on one URI is reported and the loop
 * continues.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ScopeUtils as ViewModelScopes

class UriUploadCoroutine(
    private val uris: List<Uri>,
    private val sender: FileTransferViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (uri in uris) {
            // A failure is reported for this uri only; the remaining uris are still sent
            try {
                // A missing cursor, missing columns or null values fall back to the name "file"
                // and size 0, and use closes the cursor.
                val cursor: android.database.Cursor? =
                    sender.application.contentResolver.query(uri, null, null, null, null)
                val pair: StringPair<String, Long> = if (cursor != null) {
                    cursor.use { c ->
                        var fName = "file"
                        var fSize = 0L
                        val nameIndex = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = c.getColumnIndex(android.provider.OpenableColumns.SIZE)
                        if (c.moveToFirst()) {
                            if (nameIndex >= 0 && !c.isNull(nameIndex)) fName = c.getString(nameIndex)
                            if (sizeIndex >= 0 && !c.isNull(sizeIndex)) fSize = c.getLong(sizeIndex)
                        }
                        StringPair(fName, fSize)
                    }
                } else {
                    StringPair("file", 0L)
                }

                val fileName: String = pair.first
                val fileSize: Long = pair.second
                // getFileSize receives the queried size, and its result decides whether the file
                // is sent at all.
                val resolvedSize: Long = sender.getFileSize(uri, fileSize)

                // A size of zero or less is reported on the main dispatcher, and the URI is
                // skipped without taking a sequence number.
                if (resolvedSize <= 0L) {
                    kotlinx.coroutines.withContext(Dispatchers.Main, FileTransferAction(sender, fileName, 1))
                    continue
                }

                // This is a post-increment, so this file takes the current value and the next file
                // gets one more.
                val seq: Int = (sender.randomOffset++)
                // Holds the number of 40000-byte chunks, at least 1; e.g. 100000 bytes gives
                // ceil(2.5) = 3, and 1 byte gives 1.
                val chunkSize: Int = Math.ceil(resolvedSize / 40000.0)
                    .toInt()
                    .coerceAtLeast(1)
                val transfer = ChunkProgress().also {
                    it.fileName = fileName
                    it.totalSize = resolvedSize
                    it.sequenceNumber = seq
                    it.totalChunks = chunkSize
                    it.sentChunks = 0
                    it.sentBytes = 0L
                    it.done = false
                    it.direction = TransferDirection.SEND
                }
                val seqKey: String = seq.toString()
                // State is stored under the sequence number as a string, and the same key indexes
                // activeJobs below.
                sender.receiveStates[seqKey] = ReceiveState(uri, transfer)

                kotlinx.coroutines.withContext(Dispatchers.Main, SendChunksCoroutine(seq, fileName, resolvedSize, sender))

                sender.session.enqueue(sender.pendingCount++, CollectionUtils.singletonListOf(transfer))

                val jobMap = sender.activeJobs
                // Any job already running for this key is cancelled before its replacement is
                // stored, so each key holds one job.
                jobMap[seqKey]?.cancel()
                jobMap[seqKey] = ViewModelScopes.of(sender).launch { EffectCoroutine(sender, seqKey, 29).invoke() }
            } catch (t: Throwable) {
                kotlinx.coroutines.withContext(Dispatchers.Main, ActionCoroutine2(sender, t, 10))
            }
        }
    }
}
