/*
 * Runs file transfers over a websocket session and mirrors each transfer in the state's list,
 * keyed by its ftId. UI events become text commands sent through the session's command processor.
 * Per-transfer resources live in the maps below, and cancel and cleanup remove them. Outgoing data
 * is read from a content URI in 40,000-byte chunks, and each chunk is framed with ZB header and
 * footer lines and queued as a binary command. Each sendChunks call queues at most three chunks,
 * so a caller must call again with the next chunk index to continue.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FileTransferEventCollector as ViewModelCoroutine
import unnamed.UiIntent as BaseCallback
import unnamed.WssWebSocketClient as WssWebSocketClient2

class FileTransferViewModel(
    val session: WssWebSocketClient2,
    val application: Application,
    val analytics: AnalyticsTracker2?
) : StateViewModel2<TransferState>() {

    val openFiles = mutableMapOf<String, RandomAccessFile>()
    val fileNames = mutableMapOf<String, String?>()
    val receiveStates = mutableMapOf<String, ReceiveState>()
    val inputStreams = mutableMapOf<String, InputStream>()
    val streamChunkIndex = mutableMapOf<String, Int>()
    /**
     * Drawn once per view model from 100,000,000 up to, but not including, 2,000,000,000.
     */
    var randomOffset = Random.nextInt(100_000_000, 2_000_000_000)
    /**
     * No more than one task at a time runs on this dispatcher.
     */
    val ioDispatcher = Dispatchers.IO.limitedParallelism(1)
    val activeJobs = mutableMapOf<String, Job>()
    /**
     * A concurrent set, so it can be updated and read from different threads without external
     * locking.
     */
    val cancelledIds = ConcurrentHashMap.newKeySet<String>()
    var pendingCount = 0

    override fun initialState(): TransferState =
        TransferState(emptyList(), false)

    init {
        viewModelScope.launch(block = ViewModelCoroutine(14.toByte(), this@FileTransferViewModel, null))
    }

    override fun handle(event: BaseCallback) {
        event as FileTransferEvent2
        when (event) {

            is FilesSelected -> {
            logFeatureUsage("INSESSION_FILE_TRANSFER_SEND_FILES_FROM_DOCUMENTS-FeatureCount")
            val uris = event.uris
            // Clears any old status message before the upload coroutine starts on the IO
            // dispatcher.
            mutableState.update { it.copy(statusMessage = null) }

            viewModelScope.launch(Dispatchers.IO, block = UriUploadCoroutine(uris, this@FileTransferViewModel, null))
        }

            FileTransferEvent2.ReceiveFilesEvent -> {
            logFeatureUsage("INSESSION_FILE_TRANSFER_RECEIVE_FILES-FeatureCount")
            // Without a client id nothing is sent and chatPending is left unchanged.
            val grantNumber = session.sessionState.clientId ?: return
            session.chatPending = true
            session.commandProcessor.send("FWD FT OPEN SEND_FILE $grantNumber")
        }

            is FileTransferEvent2.AcceptReceiveEvent -> {
            logEvent("FILE_RECEIVE_ACCEPTED-Streaming", mapOf("ftId" to event.ftId))
            val ftId = event.ftId
            // An accept for an unknown ftId is ignored.
            val transfer = state.transfers.find { it.id == ftId } ?: return
            val fileName = transfer.fileName
            fileNames[ftId] = fileName
            cancelNotification(ftId)

            mutableState.update { s ->
                s.copy(transfers = s.transfers.map {
                    if (it.id == ftId) it.copy(status = TransferStatus.IN_PROGRESS) else it
                })
            }

            // A non-numeric ftId is sent as 0.
            val ftIdInt = ftId.toIntOrNull() ?: 0
            // URL-encoding keeps the name free of spaces and line breaks inside the
            // space-separated command.
            val remoteFileName = fileName?.let { URLEncoder.encode(it, "UTF-8") } ?: fileName
            val fileAccept = "FT ID FILE $ftIdInt 0 $remoteFileName\n"
            val grantNumber = session.sessionState.clientId ?: return
            // The body is framed by a header that carries its length twice and an END line. For
            // ftId 7 and file a.txt the body "FT ID FILE 7 0 a.txt\n" is 21 characters long, so
            // the header reads "ZB 21 FT ID <grant> 1 1 0 21".
            val htmlPage = buildString {
                append("ZB ${fileAccept.length} FT ID $grantNumber 1 1 0 ${fileAccept.length}\n")
                append(fileAccept)
                append("ZB END FT $grantNumber 1")
            }
            session.commandProcessor.send(htmlPage)
        }

            is FileTransferEvent2.RejectReceiveEvent -> {
            logEvent("FILE_RECEIVE_REJECTED-Streaming", mapOf("ftId" to event.ftId))
            val ftId = event.ftId
            cancelNotification(ftId)

            mutableState.update { s ->
                s.copy(transfers = s.transfers.map {
                    if (it.id == ftId) it.copy(status = TransferStatus.FAILED) else it
                })
            }

            viewModelScope.launch(block = FileTransferAction(
                this@FileTransferViewModel,
                ftId,
                null,
                2.toByte()
            ))
        }

            is FileTransferEvent2.CancelTransferEvent -> {
            // The direction is logged as UNKNOWN when the id is not in the list.
            val loggedTransfer = state.transfers.find { it.id == event.ftId }
            logEvent(
                "FILE_TRANSFER_CANCELLED-Streaming", mapOf(
                    "ftId" to event.ftId,
                    "direction" to (loggedTransfer?.direction?.name ?: "UNKNOWN")
                )
            )
            val ftId = event.ftId
            val states = receiveStates

            val transfer = state.transfers.find { it.id == ftId } ?: return
            // Only pending or in-progress transfers are cancelled. Finished, failed or already
            // cancelled ones are left alone.
            if (transfer.status == TransferStatus.IN_PROGRESS ||
                transfer.status == TransferStatus.PENDING
            ) {

                // Both flags are set before cleanup, so a running sendChunks loop stops before its
                // next chunk.
                cancelledIds.add(ftId)
                states[ftId]?.chunkInfo?.cancelled = true
                cancelJob(ftId)
                cancelNotification(ftId)
                mutableState.update { s ->
                    s.copy(transfers = s.transfers.map {
                        if (it.id == ftId) it.copy(status = TransferStatus.CANCELED) else it
                    })
                }
                cleanupTransfer(ftId)
                states.remove(ftId)
                closeStream(ftId)

                // The remote cancel carries 0 for outgoing transfers and 1 for incoming ones.
                val remoteId = if (transfer.direction == TransferDirection.SEND) 0 else 1
                viewModelScope.launch(block = CancelTransferCoroutine(this@FileTransferViewModel, ftId, remoteId, null))
                val effect = FileReadyEffect(transfer.fileName)
                viewModelScope.launch(block = EmitEffectTask(this@FileTransferViewModel, effect, null, 4.toByte()))
            }
        }

            is FileTransferEvent2.OpenFileEvent -> {
            val transfer = state.transfers.find { it.id == event.ftId } ?: return
            val uriString = transfer.fileUri
            // A transfer without a stored URI yields a notice instead of an open request.
            val effect = if (uriString.isNullOrBlank()) {
                PermissionDeniedNotice("File location is no longer available")
            } else {
                val contentUri = uriString
                val mime = getMimeType(transfer.fileName)
                OpenFile(contentUri, mime)
            }
            viewModelScope.launch(block = EmitEffectTask(this@FileTransferViewModel, effect, null, 4.toByte()))
        }
    } }

    // Notification ids are derived from the transfer id
    private fun cancelNotification(ftId: String) {
        // The id is the low 8 bits of the hash plus 5100, so it falls between 5100 and 5355, and
        // different transfers can share an id. For example, "1".hashCode() is 49, which gives
        // 5149.
        runCatching { NotificationHelper(application).cancel((ftId.hashCode() and 0xFF) + 5100, null) }
    }

    fun cancelJob(ftId: String) {
        // Removes the job before cancelling it. An id without a job does nothing.
        activeJobs.remove(ftId)?.cancel()
    }

    fun cleanupTransfer(ftId: String) {
        // A failure to close is ignored so the remaining cleanup still runs.
        runCatching { openFiles.remove(ftId)?.close() }
        fileNames.remove(ftId)
        // Deletes cache files named with the ft_<ftId>_ prefix. If the listing returns null, this
        // step is skipped.
        application.cacheDir.listFiles { it.name.startsWith("ft_${ftId}_") }?.forEach { it.delete() }
    }

    fun closeStream(ftId: String) {
        runCatching { inputStreams.remove(ftId)?.close() }
        streamChunkIndex.remove(ftId)
    }

    fun logEvent(eventName: String, data: Map<String, String?>) {
        // A missing tracker, or one that throws, never interrupts the caller.
        runCatching { analytics?.trackEvent(eventName, data) }
    }

    fun logFeatureUsage(featureName: String) {
        val data = mutableMapOf<String, String?>(
            "TimeStamp" to System.currentTimeMillis().toString(),
            "OS" to "Android"
        )
        logEvent(featureName, data)
    }

    /**
     * Tries three sources in order: a positive known size, the descriptor's statSize, then a full
     * read that counts bytes. It returns 0 when all three fail. The > 0 checks also skip
     * statSize's -1, which it returns when the size is unknown.
     */
    fun getFileSize(uri: Uri, knownSize: Long): Long {
        if (knownSize > 0) return knownSize
        val resolver = application.contentResolver
        val fdSize = runCatching {
            resolver.openFileDescriptor(uri, "r")?.use { it.statSize }
        }.getOrNull()
        if (fdSize != null && fdSize > 0) return fdSize
        val streamSize = runCatching {
            resolver.openInputStream(uri)?.use { s ->
                val buffer = ByteArray(65536)
                var size = 0L; var n: Int
                while (s.read(buffer).also { n = it } > 0) size += n
                size
            }
        }.getOrNull()
        return streamSize ?: 0L
    }

    override fun onCleared() {
        openFiles.values.forEach { runCatching { it.close() } }
        openFiles.clear()
        inputStreams.values.forEach { runCatching { it.close() } }
        inputStreams.clear()
        streamChunkIndex.clear()
        activeJobs.values.forEach { it.cancel() }
        activeJobs.clear()
    }

    /**
     * Chunk indexes are 1-based. An index past totalChunks, or a cancelled transfer, only releases
     * the cached stream.
     */
    fun sendChunks(startChunk: Int, ftId: String) {
        val sendState = receiveStates[ftId] ?: return
        val chunkInfo = sendState.chunkInfo
        val totalChunks = chunkInfo.totalChunks
        if (startChunk > totalChunks || chunkInfo.cancelled) {
            closeStream(ftId)
            return
        }
        val uri = sendState.uri
        var chunkIndex = startChunk
        var stream = inputStreams[ftId]
        // Reopen the source when no stream is cached or it is positioned at another chunk
        if (stream == null || streamChunkIndex[ftId] != chunkIndex) {
            closeStream(ftId)
            val reopened = runCatching { application.contentResolver.openInputStream(uri) }.getOrNull()
            if (reopened != null) {
                // The Long arithmetic avoids Int overflow past about 53,687 chunks. For chunk 3
                // the target is 80,000 bytes. skip can return fewer bytes than asked, so the loop
                // repeats and stops when it returns 0.
                val target = (chunkIndex - 1L) * CHUNK_SIZE
                var skipped = 0L
                while (skipped < target) {
                    val count = runCatching { reopened.skip(target - skipped) }.getOrDefault(0L)
                    if (count <= 0L) break
                    skipped += count
                }
                inputStreams[ftId] = reopened
                streamChunkIndex[ftId] = chunkIndex
            }
            stream = reopened
        }
        // If the URI cannot be opened, nothing is sent.
        val input = stream ?: return
        var offset = (chunkIndex - 1L) * CHUNK_SIZE
        val buffer = ByteArray(CHUNK_SIZE)
        var sent = 0
        // At most three chunks are sent per call
        while (sent < 3 && chunkIndex <= totalChunks && !chunkInfo.cancelled) {
            var length = 0
            // read may return fewer bytes than asked, so the loop fills the buffer until it is
            // full or the stream ends.
            while (length < CHUNK_SIZE) {
                val count = runCatching { input.read(buffer, length, CHUNK_SIZE - length) }.getOrDefault(-1)
                if (count <= 0) break
                length += count
            }
            // A chunk with no data stops the batch.
            if (length <= 0) break
            val chunk = buffer.copyOf(length)
            val transferId = chunkInfo.transferId
            val fileSize = chunkInfo.fileSize
            val processor = session.commandProcessor
            // For a 100,000-byte file in 3 chunks, chunk 3 has length 20,000 and offset 80,000.
            val header = "ZB $length FT FB $transferId 1 $chunkIndex $totalChunks $offset $fileSize\n"
            val footer = "ZB END FT $transferId $chunkIndex\n"
            // ISO-8859-1 encodes each character as one byte, so the header and footer byte counts
            // match their character counts.
            val charset = Charset.forName("ISO-8859-1")
            val headerBytes = header.toByteArray(charset)
            val footerBytes = footer.toByteArray(charset)
            val packetSize = headerBytes.size + length + footerBytes.size
            val packet = ByteArray(packetSize)
            System.arraycopy(headerBytes, 0, packet, 0, headerBytes.size)
            System.arraycopy(chunk, 0, packet, headerBytes.size, length)
            System.arraycopy(footerBytes, 0, packet, headerBytes.size + length, footerBytes.size)
            val logger = processor.logger
            if (logger.isLoggable(LogLevel.DEBUG)) {
                logger.log(LogLevel.DEBUG, "SocketCommandProcessor", "enqueueBinary: $packetSize bytes", null)
            }
            processor.enqueue(BinaryCommand(packet))
            chunkIndex++
            sent++
            offset += length
        }
        // Records where the stream now stands. A next call with this index reuses the cached
        // stream and does not reopen or skip.
        streamChunkIndex[ftId] = chunkIndex
        // The stream is closed once the last chunk has been queued.
        if (chunkIndex > totalChunks) {
            closeStream(ftId)
        }
    }

    companion object {
        private const val CHUNK_SIZE = 40_000

        fun getMimeType(fileName: String): String {
            val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        }

        fun sanitizeFileName(name: String): String {
            // Keeps only the part after the last / and after the last \, then replaces ".." with
            // "_". For example, "dir/..a.txt" becomes "_a.txt". A blank result becomes
            // received_file.
            val afterSlash = name.substringAfterLast('/', name)
            val sanitized = afterSlash.substringAfterLast('\\', afterSlash).replace("..", "_")
            return if (sanitized.isBlank()) "received_file" else sanitized
        }
    }
}
