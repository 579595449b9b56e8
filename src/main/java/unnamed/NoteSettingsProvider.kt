package unnamed

/**
 * What the device-note editor (NoteEditorViewModel) needs to reach the notes API: the client
 * holder the note requests go through ([service], read by the save coroutine), and the department
 * the user works in ([selectedDepartmentId], the one the notes are kept under).
 */
class NoteSettingsProvider(@JvmField val service: CloudUploader, @JvmField val session: AssistUserSession) {

    /** The user's current department (switched in the department picker), or null before sign-in. */
    fun selectedDepartmentId(): String? = session.departmentIdFlow.value
}
