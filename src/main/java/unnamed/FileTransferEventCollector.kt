/*
 * Listens to the session client's events for the life of the file-transfer view model and turns
 * the file-transfer ones into state changes, disk writes, outgoing chunks, notices and
 * notifications. handleTransferEvent dispatches each event in arrival order. Chunk writes and
 * chunk sends are launched on the view model's IO dispatcher. The collector and those coroutines
 * share the view model's maps: cancelledIds, receiveStates, openFiles and fileNames. stopTransfer
 * is the shared exit path: it marks the id cancelled before releasing anything, so later events
 * for that id are ignored.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/* Its events ProgressEvent, RejectEvent, CancelEvent and ResetEvent stand in FwdEvents.kt, beside the parser that builds them. */

/**
 * The file-transfer view model's start-up coroutine (kind 14): collects the session client's
 * events for as long as the view model lives and applies the file-transfer ones to its state.
 */
class FileTransferEventCollector(
    private val kind: Byte,
    private val viewModel: FileTransferViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 14 throws before collection starts.
        if (kind.toInt() != 14) throw IllegalArgumentException("kind $kind")
        // collect suspends until the view model's scope is cancelled, and each event is handled
        // fully before the next one.
        viewModel.session.events.collect { handleTransferEvent(it) }
    }

    private fun handleTransferEvent(w: TransferEvent) {
        val xy = viewModel
        val context: Context = xy.application
        when (w) {
            is ListEvent -> {
                // Each raw item becomes a pending incoming transfer, and a missing file name shows
                // as "Unknown". An item that is not a RawItem fails the cast.
                val list = w.files.map { item ->
                    val uw = item as RawItem
                    TransferItem(
                        uw.id.toString(), uw.fileName ?: "Unknown", uw.size,
                        TransferDirection.RECEIVE, TransferStatus.PENDING
                    )
                }
                // New offers are appended to the list, never merged, so an id offered twice
                // appears twice.
                xy.mutableState.update { it.copy(transfers = it.transfers + list) }
                // Only notify when the app is not in the foreground
                if (!isInForeground(context)) {
                    list.forEach { notifyOffer(context, it.id, it.fileName) }
                }
            }

            // Chunks are written one at a time on the view model's single-task dispatcher.
            is FileDataEvent -> {
                val chunk = w.chunk
                val ftId = chunk.id.toString()
                // Chunks for a cancelled id are dropped before any write is launched.
                if (ftId !in xy.cancelledIds) {
                    xy.viewModelScope.launch(xy.ioDispatcher) { writeChunk(ftId, chunk) }
                }
            }

            // The agent accepted a file this client offered: its chunks go out.
            is FileSendAccepted -> {
                val ftId = w.transferId
                // Sending starts only for an id that still has a send state and was not cancelled;
                // any other accept is ignored.
                if (xy.receiveStates[ftId] != null && ftId !in xy.cancelledIds) {
                    setStatus(ftId, TransferStatus.IN_PROGRESS)
                    xy.viewModelScope.launch(xy.ioDispatcher) { xy.sendChunks(1, ftId) }
                }
            }

            is ProgressEvent -> {
                val ftId = w.id
                // An index or byte count that is not a number, or an unknown id, makes the event a
                // no-op.
                val part = w.chunkIndex.toIntOrNull() ?: return
                val bytes = w.bytes.toLongOrNull() ?: return
                val sendState = xy.receiveStates[ftId] ?: return
                val info = sendState.chunkInfo
                info.sentChunks = part
                info.sentBytes = bytes
                val total = info.totalSize
                // With totalChunks 4, an acknowledged part of 4 completes the transfer, while 3
                // keeps it in progress.
                val done = part >= info.totalChunks
                xy.mutableState.update { s ->
                    s.copy(transfers = s.transfers.map {
                        // The byte count is capped at the total and progress is clamped to the 0
                        // to 1 range: 250 of 1000 bytes gives 0.25. A total of 0 shows as 1.
                        if (it.id == ftId) it.copy(
                            status = if (done) TransferStatus.COMPLETED else TransferStatus.IN_PROGRESS,
                            transferredBytes = if (bytes > total) total else bytes,
                            progress = if (total > 0L) (bytes.toFloat() / total).coerceIn(0f, 1f) else 1f,
                        ) else it
                    })
                }
                // Removing the send state makes any later progress event for this id return early
                // at the lookup above.
                if (done) {
                    info.done = true
                    xy.receiveStates.remove(ftId)
                    xy.closeStream(ftId)
                } else if (xy.streamChunkIndex[ftId] == part + 1) {
                    // The last chunk of the batch sent is acknowledged: the next batch goes out.
                    xy.viewModelScope.launch(xy.ioDispatcher) { xy.sendChunks(part + 1, ftId) }
                }
            }

            is RejectEvent -> {
                val ftId = w.id
                // Only the status changes here, so the item is still in the list for the lookup
                // below.
                stopTransfer(ftId, TransferStatus.REJECTED)
                val item = xy.state.transfers.firstOrNull { it.id == ftId }
                // The notice needs a listed item; otherwise only the state changes.
                item?.fileName?.let {
                    val ox = PermissionDeniedNotice(context.getString(R.string.file_transfer_permission_denied, it))
                    // The effect is launched in its own coroutine, so the collector doesn't wait
                    // for it.
                    xy.viewModelScope.launch { xy.sendEffect(ox) }
                }
            }

            is CancelEvent -> stopTransfer(w.id, TransferStatus.CANCELED)

            is ResetEvent -> {
                // Only PENDING items are reset, each with its own notice.
                xy.state.transfers.filter { it.status == TransferStatus.PENDING }.forEach { cy ->
                    stopTransfer(cy.id, TransferStatus.REJECTED)
                    // Each pending item gets its own notice, carrying its own file name.
                    val ox = PermissionDeniedNotice(context.getString(R.string.file_transfer_permission_denied, cy.fileName))
                    xy.viewModelScope.launch { xy.sendEffect(ox) }
                }
            }

            else -> {}
        }
    }

    /**
     * Writes one received chunk at its offset in the cache file of the transfer, acknowledges it
     * and updates the item; the last chunk completes the transfer with the file's uri.
     */
    private fun writeChunk(ftId: String, chunk: FileInfo) {
        val xy = viewModel
        // If the item has left the list, the chunk is discarded.
        val transfer = xy.state.transfers.firstOrNull { it.id == ftId } ?: return
        // Chunks arrive only for an accepted transfer; late chunks of a stopped one are dropped.
        if (transfer.status != TransferStatus.IN_PROGRESS) return
        // The name stored for the transfer wins over the listed one. Both pass through
        // sanitizeFileName, and every chunk of one id lands in the same cache file.
        val name = FileTransferViewModel.sanitizeFileName(xy.fileNames[ftId] ?: transfer.fileName)
        val file = File(xy.application.cacheDir, "ft_${ftId}_$name")
        val written = runCatching {
            // The file is opened once per transfer and reused by later chunks. rank is the byte
            // offset: rank 4096 with 1024 bytes of data gives received 5120.
            val out = xy.openFiles.getOrPut(ftId) { RandomAccessFile(file, "rw") }
            out.seek(chunk.rank)
            out.write(chunk.data)
        }
        // When a write fails, the transfer is stopped as FAILED and the chunk is not acknowledged.
        if (written.isFailure) {
            stopTransfer(ftId, TransferStatus.FAILED)
            return
        }
        val received = chunk.rank + chunk.data.size
        // The acknowledgement carries the chunk's success count and the end offset of the bytes
        // written so far.
        xy.session.commandProcessor.send("FWD FT ACK $ftId ${chunk.success} $received")
        // The chunk's size is used when it is positive; otherwise the listed total is used.
        val total = if (chunk.size > 0L) chunk.size else transfer.totalBytes
        val done = chunk.success >= chunk.totalItems
        if (done) {
            // When the transfer is done, the file is closed and its stored name dropped; an error
            // on close is ignored.
            runCatching { xy.openFiles.remove(ftId)?.close() }
            xy.fileNames.remove(ftId)
        }
        xy.mutableState.update { s ->
            s.copy(transfers = s.transfers.map {
                if (it.id == ftId) it.copy(
                    status = if (done) TransferStatus.COMPLETED else TransferStatus.IN_PROGRESS,
                    transferredBytes = received,
                    progress = if (total > 0L) (received.toFloat() / total).coerceIn(0f, 1f) else 1f,
                    fileUri = if (done) Uri.fromFile(file).toString() else it.fileUri,
                ) else it
            })
        }
    }

    /** Ends a transfer the agent stopped or refused: its jobs, files and streams are released. */
    private fun stopTransfer(ftId: String, status: TransferStatus) {
        val xy = viewModel
        // The id is marked cancelled first so that chunks or accepts still queued for it are
        // dropped. The removed send state's chunkInfo is flagged as cancelled.
        xy.cancelledIds.add(ftId)
        xy.receiveStates.remove(ftId)?.chunkInfo?.cancelled = true
        xy.cancelJob(ftId)
        xy.cleanupTransfer(ftId)
        xy.closeStream(ftId)
        setStatus(ftId, status)
    }

    /**
     * Only the item with a matching id changes; an unknown id leaves the list as it is.
     */
    private fun setStatus(ftId: String, status: TransferStatus) {
        viewModel.mutableState.update { s ->
            s.copy(transfers = s.transfers.map { if (it.id == ftId) it.copy(status = status) else it })
        }
    }

    private fun isInForeground(context: Context): Boolean {
        // A missing ActivityManager, a null process list or any exception counts as not in the
        // foreground, so the offer notification is posted.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val myPid = Process.myPid()
        return runCatching {
            manager.runningAppProcesses?.any {
                // Lower importance values mean higher priority, so this is true for the foreground
                // level or above.
                it.pid == myPid && it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } ?: false
        }.getOrDefault(false)
    }

    /**
     * Request code and notification id are the id hash's low byte plus 5100 (5100..5355), the id
     * FileTransferViewModel.cancelNotification clears.
     */
    private fun notifyOffer(context: Context, id: String, fileName: String) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The channel is created only when it does not exist yet.
        if (notificationManager != null && notificationManager.getNotificationChannel("assist_file_transfer_requests") == null) {
            val channel = NotificationChannel(
                "assist_file_transfer_requests",
                context.getString(R.string.file_transfer_notification_channel),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent().apply {
            setClassName(context, "com.zoho.assist.sdk.streaming.ZAssistStreamActivity")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("extra_open_file_transfer", true)
            putExtra("extra_from_pip", true)
        }
        // With FLAG_UPDATE_CURRENT, an existing intent for the same request code gets the new
        // extras. Two ids whose hashes share a low byte get the same code and notification, so the
        // later offer replaces the earlier one: a low byte of 42 gives 5142.
        val pendingIntent = PendingIntent.getActivity(
            context,
            (id.hashCode() and 0xFF) + 5100,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "assist_file_transfer_requests")
            .setContentTitle(context.getString(R.string.file_transfer_notification_title))
            .setContentText(context.getString(R.string.file_transfer_notification_text, fileName))
            .setSmallIcon(context.applicationInfo.icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        try {
            // Any error from posting is swallowed, so a failed notification never stops event
            // collection.
            NotificationManagerCompat.from(context).notify((id.hashCode() and 0xFF) + 5100, notification)
        } catch (_: Throwable) {
        }
    }
}
