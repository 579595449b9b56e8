package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The unattended devices' notes (NoteEditorViewModel) over the notes API, api/v2/unattended/note.
 * Each call hands back the raw response text, or the failure, as an [ApiResult].
 */
class NoteRepository(@JvmField val service: CloudUploader) {

    /** The note of the device [note] names, in its department. */
    suspend fun loadDeviceNote(note: DeviceNote): ApiResult<String> =
        NetworkResultMapper.executeRequest {
            service.client.get("api/v2/unattended/note") {
                parameter("department_id", note.departmentId)
                parameter("resource_id", note.deviceId)
            }.bodyAsText()
        }

    /**
     * Saves the note's HTML for the device in its department. [isUpdate] tells whether the device
     * had a note before; the request is the same either way.
     */
    suspend fun saveNote(note: NoteSaveAction, isUpdate: Boolean): ApiResult<String> =
        NetworkResultMapper.executeRequest {
            service.client.post("api/v2/unattended/note") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("department_id", note.department)
                    put("name", note.name)
                    put("note", note.content)
                })
            }.bodyAsText()
        }
}
