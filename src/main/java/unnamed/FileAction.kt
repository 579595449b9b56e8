package unnamed

/** One-off effects of the file-transfer screen (open a received file, show a notice). */
abstract class FileAction

/** A notice for the file-transfer screen to show: a denied permission, an unreadable or failed file. */
data class PermissionDeniedNotice(@JvmField val message: String) : FileAction()
