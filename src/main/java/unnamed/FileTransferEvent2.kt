package unnamed

import android.net.Uri

/** A user action on the file-transfer screen, handled by FileTransferViewModel. */
sealed class FileTransferEvent2 : UiIntent {
    /** Asks the technician's side to offer files for download. */
    object ReceiveFilesEvent : FileTransferEvent2()

    data class AcceptReceiveEvent(val ftId: String) : FileTransferEvent2()

    data class RejectReceiveEvent(val ftId: String) : FileTransferEvent2()

    data class CancelTransferEvent(val ftId: String) : FileTransferEvent2()

    data class OpenFileEvent(val ftId: String) : FileTransferEvent2()
}

/** The user picked files ([uris]) to send. */
data class FilesSelected(val uris: List<Uri>) : FileTransferEvent2()

/** Effect: the transfer of [fileName] ended; the screen refreshes its notice. */
data class FileReadyEffect(@JvmField val fileName: String?) : FileAction()
