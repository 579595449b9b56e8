package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The unattended devices' notes (NoteEditorViewModel) over the notes API, api/v2/unattended/note.
 * Each call hands back its answer (the note, or the save's raw response text), or the failure, as
 * an [ApiResult].
 */
class NoteRepository(@JvmField val service: CloudUploader) {

    /**
     * The note of the device [note] names, in its department: the HTML of the answer's
     * representation.note (URSDeviceNotesDto), or null when the device has none yet.
     */
    suspend fun loadDeviceNote(note: DeviceNote): ApiResult<String?> =
        NetworkResultMapper.executeRequest {
            val body = service.client.get("api/v2/unattended/note") {
                parameter("department_id", note.departmentId)
                parameter("resource_id", note.deviceId)
            }.bodyAsText()
            (Json.parseToJsonElement(body) as? JsonObject)?.get("representation")
                ?.let { it as? JsonObject }?.get("note")?.jsonPrimitive?.contentOrNull
        }

    /**
     * Saves the note's HTML for the device ([NoteSaveAction.name], the resource id the editor
     * names it by) in its department. [isUpdate] tells whether the device
     * had a note before; the request (NoteUploadRequest) is the same either way.
     */
    suspend fun saveNote(note: NoteSaveAction, isUpdate: Boolean): ApiResult<String> =
        NetworkResultMapper.executeRequest {
            NoteUploadRequest(service, mapOf("department_id" to note.department, "resource_id" to note.name, "note" to note.content))()
        }
}
