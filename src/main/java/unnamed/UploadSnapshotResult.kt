package unnamed

/** What an in-session snapshot upload (PngUploader, api/v2/zfs/viewer) hands back: the server's status and the stored file's id. */
data class UploadSnapshotResult(val status: String?, val fileId: String?)
