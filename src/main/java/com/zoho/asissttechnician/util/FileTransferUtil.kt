/*
 * Runs both directions of a file transfer over AssistSocket. Outgoing files are split into
 * 40000-byte parts and announced as a batch. Once the peer accepts a file, its parts are read from
 * its content URI and sent three at a time, after a 200 ms delay on the main looper. Each
 * acknowledgement sends the next three parts, and when a file's last part is acknowledged the next
 * accepted file starts. Incoming files are recorded, then each part is written to the stream
 * registered in outputStreamsMap, with an acknowledgement after every third part and after the
 * last. Ids, the active file, both maps and the listeners are shared object state, and clearAll
 * resets them.
 */
package com.zoho.asissttechnician.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import com.zoho.asissttechnician.FileTransferCallback
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.AssistFilePart
import com.zoho.asissttechnician.model.FileTransferMode
import com.zoho.asissttechnician.socket.AssistSocket
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

object FileTransferUtil {

    /**
     * Bytes per part; part n starts at byte offset (n - 1) * 40000.
     */
    private const val FILE_PART_SIZE = 40000L
    /**
     * Next per-file id; it keeps increasing across batches until clearAll, so ids stay unique
     * within a session.
     */
    private var ftId = 0
    /**
     * Batch counter, advanced once per sendFiles call and once per acknowledgeFileReceive call.
     */
    private var ftZbId = 0
    /**
     * Only this file is sent at a time; other accepted files wait until getNextFile picks them.
     */
    private var currentlyTransferringFile: AssistFile? = null
    internal var fileSendList: HashMap<Int, AssistFile> = hashMapOf()
    internal var fileReceiveList: HashMap<Int, AssistFile> = hashMapOf()
    var fileTransferCallbacks: ArrayList<FileTransferCallback> = arrayListOf()
    /**
     * Destination streams keyed by ftId, read by writePartToFile; a stream must be registered
     * before that file's parts arrive.
     */
    var outputStreamsMap = hashMapOf<Int, OutputStream>()

    /**
     * Ids are handed out in order: with ftId at 5 and two files, they get 5 and 6 and the counter
     * ends at 7. The whole batch is then announced in one socket call.
     */
    fun sendFiles(filesList: ArrayList<AssistFile>) {
        for (assistFile in filesList) {
            assistFile.ftId = ftId
            fileSendList[ftId] = assistFile
            ftId++
            calculateParts(assistFile)
        }
        AssistSocket.initiateFileSend(ftZbId, filesList)
        ftZbId++
    }

    fun onFileSendAccepted(context: Context, ftId: String, fileName: String) {
        // The id arrives as text; a non-numeric value makes toInt throw. Unknown ids are ignored.
        val ftIdInt = ftId.toInt()
        val assistFile = fileSendList[ftIdInt]
        if (assistFile != null) {
            assistFile.isAccepted = true
            logDebug(assistFile, "File Accepted")
            // If another file is already active, this file is only marked accepted, and the ack
            // handler starts it later through getNextFile.
            beginFileSend(context, assistFile)
        }
    }

    fun onFileSendCancelled(context: Context, ftId: String) {
        val ftIdInt = ftId.toInt()
        val assistFile = fileSendList[ftIdInt]
        if (assistFile != null) {
            logDebug(assistFile, "File Send Cancelled")
            // Removing the entry hides the file from getNextFile, and later acks for this id take
            // the "unknown file" path.
            fileSendList.remove(ftIdInt)
            fileTransferCallbacks.forEach {
                it.onFileSentCancelled(assistFile)
            }
        }
    }

    fun onFileReceiveRequestRejected() {
        fileTransferCallbacks.forEach {
            it.onFileReceiveRequestRejected()
        }
    }

    /**
     * Listeners are dropped too, so they must register again; outputStreamsMap is not cleared
     * here.
     */
    fun clearAll() {
        fileTransferCallbacks.clear()
        fileSendList.clear()
        fileReceiveList.clear()
        currentlyTransferringFile = null
        ftId = 0
        ftZbId = 0
    }

    fun beginFileSend(context: Context, assistFile: AssistFile) {
        // Starts only when idle or when the active file was stopped. It resumes after the last
        // acknowledged part, so a fresh file (0) starts at part 1.
        if (currentlyTransferringFile == null || currentlyTransferringFile!!.isStopped) {
            currentlyTransferringFile = assistFile
            sendFileDataToSocket(context, assistFile.lastAckTransferPartNumber + 1, assistFile)
        }
    }

    private fun calculateParts(assistFile: AssistFile) {
        val fileSize = assistFile.size

        // This is ceiling division. 100000 bytes gives 2 full parts plus 20000 left, so 3 parts;
        // 80000 gives 2; 0 gives 1, an empty part, so that an empty file is acknowledged too.
        val parts = (fileSize / FILE_PART_SIZE).toInt()
        assistFile.totalParts = if (fileSize % FILE_PART_SIZE != 0L || fileSize == 0L) {
            parts + 1
        } else {
            parts
        }
        // Zero means nothing acknowledged yet.
        assistFile.lastAckTransferPartNumber = 0
    }

    /**
     * Returns the first eligible file in HashMap iteration order, which is not guaranteed to be
     * the order the files were added in.
     */
    private fun getNextFile(): AssistFile? {
        val entries = fileSendList.entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val assistFile = entry.value
            if (assistFile.isAccepted && assistFile.transferEndTime == 0L && !assistFile.isCancelled && !assistFile.isStopped && assistFile.transferMode == FileTransferMode.SEND) {
                return assistFile
            }
        }
        return null
    }

    private fun sendFileDataToSocket(
        context: Context,
        nextPartNumber: Int,
        assistFile: AssistFile
    ) {
        // Reading and sending run on the main thread once the 200 ms delay has passed.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            for (filePart in readThreeParts(context, nextPartNumber, assistFile)) {
                if (filePart.partNumber == 1) {
                    // This timestamp is taken inside the delayed task and 200 ms is added to it;
                    // the progress estimate at part 3 measures from it.
                    assistFile.transferInitiatedTime = System.currentTimeMillis() + 200
                }
                AssistSocket.sendFilePart(filePart)
            }
        }, 200)
    }

    private fun readThreeParts(
        context: Context,
        nextPartNumber: Int,
        assistFile: AssistFile
    ): ArrayList<AssistFilePart> {
        val filePartList = arrayListOf<AssistFilePart>()
        var nextPartPos = (nextPartNumber - 1) * FILE_PART_SIZE
        var fis: FileInputStream? = null
        var pfd: ParcelFileDescriptor? = null
        try {
            // A null uri leaves fis null, so the parts read as empty. An exception stops the
            // transfer and returns no parts.
            pfd = assistFile.uri?.let { context.contentResolver.openFileDescriptor(it, "r") }
            fis = pfd?.fileDescriptor?.let {
                FileInputStream(
                    it
                )
            }
        } catch (exception: Exception) {
            stopFileTransfer(assistFile)
            return filePartList
        }
        if (nextPartNumber == 1) {
            nextPartPos = 0L
        } else {
            nextPartPos = (nextPartNumber - 1) * FILE_PART_SIZE
            try {
                // Skip errors are swallowed, and reading then continues from wherever the stream
                // stands.
                val skiped = fis?.skip(nextPartPos)
                logDebug("$skiped $nextPartPos", "FT Skipped")
            } catch (exception: Exception) {
            }
        }

        var partNumber = nextPartNumber
        // Reads at most three parts, stopping once past totalParts: with 5 parts starting at part
        // 4, only parts 4 and 5 are read.
        for (index in 0..2) {
            if (nextPartNumber + index > assistFile.totalParts) {
                break
            }
            val data = ByteArray(FILE_PART_SIZE.toInt())
            // The last part is usually short, so partData is trimmed to the bytes actually read.
            // With no stream opened, or at the end of the file (an empty file's part), the part is empty.
            val readBytes = (fis?.read(data, 0, data.size) ?: 0).coerceAtLeast(0)
            val partData = ByteArray(readBytes)
            data.copyInto(partData, 0, 0, readBytes)
            filePartList.add(AssistFilePart(partNumber, partData, readBytes, nextPartPos, assistFile.totalParts, assistFile.ftId, assistFile.size))
            // The offset advances by the bytes actually read, so a short read shifts the next
            // part's start.
            nextPartPos += readBytes
            partNumber++
        }
        // Only the descriptor is closed explicitly.
        pfd?.close()
        return filePartList
    }

    /**
     * Counts arrive as text. An unknown or stopped file hands control to the next eligible file by
     * re-entering with that file's own last ack values, which then match the active-file branch.
     */
    fun onFilePartAckReceived(context: Context, ftId: String, partNumber: String, receivedBytesCount: String) {
        val ftIdInt = ftId.toInt()
        val assistFile = fileSendList[ftIdInt]
        if (assistFile == null || assistFile.isStopped) {
            // Send next file
            val nextFile = getNextFile()
            if (nextFile != null) {
                currentlyTransferringFile = nextFile
                onFilePartAckReceived(context, "${nextFile.ftId}", "${nextFile.lastAckTransferPartNumber}", "${nextFile.lastAckTransferSize}")
            } else {
                currentlyTransferringFile = null
            }
        } else if (currentlyTransferringFile != null && currentlyTransferringFile!!.ftId == assistFile.ftId) {
            val ackedPartNumber = partNumber.toInt()
            val transferredFileSize = receivedBytesCount.toLong()
            val lastAckPartNumber = assistFile.lastAckTransferPartNumber
            // An ack counts as on track when the bytes equal one part or ackedPartNumber full
            // parts. Part 3 with 120000 passes, and parts 4 to 6 go out. A fresh file re-entered
            // with part 0 and 0 bytes also passes (0 == 0 * 40000), so sending starts at part 1.
            if (transferredFileSize == FILE_PART_SIZE || transferredFileSize == ackedPartNumber * FILE_PART_SIZE) {
                assistFile.lastAckTransferPartNumber = ackedPartNumber
                assistFile.lastAckTransferSize = transferredFileSize
                updateFileTransferProgress(context, ackedPartNumber, assistFile)
                // When the acked part is the last one, readThreeParts returns no parts, so nothing
                // more is sent.
                sendFileDataToSocket(context, ackedPartNumber + 1, assistFile)
                if (assistFile.totalParts == partNumber.toInt()) {
                    // Set next file or null
                    assistFile.transferEndTime = System.currentTimeMillis()
                    assistFile.lastAckTransferPartNumber = partNumber.toInt()
                    assistFile.lastAckTransferSize = receivedBytesCount.toLong()
                    updateFileTransferCompleted(assistFile)
                    val nextFile = getNextFile()
                    if (nextFile != null) {
                        currentlyTransferringFile = nextFile
                        onFilePartAckReceived(context, "${nextFile.ftId}", "${nextFile.lastAckTransferPartNumber}", "${nextFile.lastAckTransferSize}")
                    } else {
                        currentlyTransferringFile = null
                    }
                }
            } else {
                // A short final part lands here. For a 100000-byte file, part 3 acked with 100000
                // bytes matches neither 40000 nor 120000, but it is the last part, so the file
                // completes.
                if (assistFile.totalParts == partNumber.toInt()) {
                    // Set next file or null
                    assistFile.transferEndTime = System.currentTimeMillis()
                    assistFile.lastAckTransferPartNumber = partNumber.toInt()
                    assistFile.lastAckTransferSize = receivedBytesCount.toLong()
                    updateFileTransferCompleted(assistFile)
                    val nextFile = getNextFile()
                    if (nextFile != null) {
                        currentlyTransferringFile = nextFile
                        onFilePartAckReceived(context, "${nextFile.ftId}", "${nextFile.lastAckTransferPartNumber}", "${nextFile.lastAckTransferSize}")
                    } else {
                        currentlyTransferringFile = null
                    }
                } else {
                    // Any other mismatched ack resends starting right after the last accepted
                    // part.
                    sendFileDataToSocket(context, lastAckPartNumber + 1, assistFile)
                }
            }
        }
    }

    fun updateFileTransferCompleted(assistFile: AssistFile) {
        assistFile.transferProgress = 100
        assistFile.transferTimeRemaining = 0L.toString()
        // Each listener gets the sent or received event, depending on transferMode.
        fileTransferCallbacks.forEach {
            if (assistFile.transferMode == FileTransferMode.SEND) {
                it.onFileSent(assistFile)
            } else {
                it.onFileReceived(assistFile)
            }
        }
    }

    fun updateFileTransferStopped(assistFile: AssistFile) {
        assistFile.transferProgress = 0
        assistFile.transferTimeRemaining = 0L.toString()
        // The stopped flag lets beginFileSend replace this file as the active one and keeps
        // getNextFile from picking it.
        assistFile.isStopped = true
        fileTransferCallbacks.forEach {
            it.onFileTransferStopped(assistFile)
        }
    }

    /**
     * At part 3 the time elapsed since transferInitiatedTime is stored and multiplied by the parts
     * left. With 10 parts and 900 ms, that gives 6300 ms remaining and 30% progress. Every ninth
     * part recomputes both figures from the same stored duration. Listeners are notified on every
     * call.
     */
    fun updateFileTransferProgress(context: Context, partNumber: Int, assistFile: AssistFile) {
        if (partNumber == 3 ) {
            assistFile.firstPartTransferredDuration = System.currentTimeMillis() - assistFile.transferInitiatedTime
            val timeRemaining = (assistFile.totalParts - partNumber) * assistFile.firstPartTransferredDuration
            assistFile.transferProgress = partNumber * 100 / assistFile.totalParts
            assistFile.transferTimeRemaining = timeRemaining.toString()
        } else if (partNumber % 9 == 0 && assistFile.totalParts != 0) {
            val timeRemaining = (assistFile.totalParts - partNumber) * assistFile.firstPartTransferredDuration
            assistFile.transferProgress = partNumber * 100 / assistFile.totalParts
            assistFile.transferTimeRemaining = timeRemaining.toString()
        }
        if (assistFile.transferMode == FileTransferMode.SEND) {
            fileTransferCallbacks.forEach {
                it.onFilePartAckReceived(assistFile)
            }
        } else {
            fileTransferCallbacks.forEach {
                it.onFilePartReceived(assistFile)
            }
        }
    }

    //region FileReceive
    fun receiveFiles(selfClientId: String) {
        AssistSocket.initiateFileReceive(selfClientId)
    }

    /**
     * Accepted and rejected files are both recorded by ftId, and only accepted ones get a start
     * time. The accepted reply is sent first, then the batch counter advances, then the rejected
     * reply is sent.
     */
    fun acknowledgeFileReceive(filesList: ArrayList<AssistFile>, clientId: String) {
        val acceptedFilesList = arrayListOf<AssistFile>()
        val rejectedFilesList = arrayListOf<AssistFile>()
        filesList.forEach {
            fileReceiveList[it.ftId] = it
            if (it.isAccepted) {
                acceptedFilesList += it
                it.transferInitiatedTime = System.currentTimeMillis()
            } else {
                rejectedFilesList += it
            }
        }

        //Accepted Response
        AssistSocket.acknowledgeFileReceiveAccepted(clientId, acceptedFilesList)

        ftZbId++

        //Rejected Response
        AssistSocket.acknowledgeFileReceiveRejected(rejectedFilesList)
    }

    //endregion

    //region onReceiveFilePart
    fun receivedFilePart(context: Context, assistFilePart: AssistFilePart) {
        logError("FilePartReceived", "FileTransferUtil---->")
        writePartToFile(context, assistFilePart)
        // The acknowledgement pattern matches a sender that sends three parts at a time. A 5-part
        // file is acknowledged at part 3, and at part 5 because there startPos + partSize reaches
        // fileSize.
        if(assistFilePart.partNumber % 3 == 0 || assistFilePart.startPos + assistFilePart.partSize == assistFilePart.fileSize){
            AssistSocket.sendFileReceiveAck(assistFilePart)
        }
    }
    //endregion

    fun stopFileTransfer(assistFile: AssistFile) {
        // The peer is told first, then the file is marked stopped locally and listeners are
        // notified.
        AssistSocket.stopFileTransfer(assistFile.ftId, assistFile.transferMode)
        updateFileTransferStopped(assistFile)
    }

    fun writePartToFile(context: Context, assistFilePart: AssistFilePart) {
        // Parts for ids missing from fileReceiveList are dropped.
        val assistFile = fileReceiveList[assistFilePart.ftId]
        if (assistFile != null) {
            try {
                assistFile.totalParts = assistFilePart.totalParts
                val fos = outputStreamsMap[assistFile.ftId]
                // Each part gets a new buffer around the same registered stream. Closing it on the
                // last part also closes that stream.
                val bos = BufferedOutputStream(fos)
                try {
                    if ((assistFilePart.partData?.size ?: 0) >= 0) {
                        bos.write(assistFilePart.partData)
                    }
                    if (assistFilePart.partNumber == assistFile.totalParts) {
                        bos.flush()
                        bos.close()
                        // Tell File Transfer Receive is finished
                        updateFileTransferCompleted(assistFile)
                    } else {
                        // Update file transfer progress
                        updateFileTransferProgress(context, assistFilePart.partNumber, assistFile)
                    }
                } catch (e: IOException) {
                    try {
                        bos.close()
                    } catch (closeException: IOException) {
                    }
                    // After a write failure the wrapper is closed and the transfer is stopped on
                    // both sides.
                    stopFileTransfer(assistFile)
                }
            } catch (e: FileNotFoundException) {
            }
        }
    }
}
