package unnamed

/**
 * What the device-note editor (NoteEditorViewModel) needs to reach the notes API: the client
 * holder the note requests go through ([service], read by the save coroutine).
 */
class NoteSettingsProvider(@JvmField val service: CloudUploader)
