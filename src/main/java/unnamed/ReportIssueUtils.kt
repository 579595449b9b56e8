package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.assist.network.notes.SessionNotesSummary
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The session notes calls of the notes sheet (SessionNotesContent) and its save task (SessionNotesUpdateTask). */
object ReportIssueUtils {

    /**
     * Saves a session's title and notes (SaveNotesRequest, PUT api/v2/session/notes) in the user's
     * preferred department (0 when none is set). A live session is named by its session token
     * ([sessionKey]); without one the session number (sys_id) names it. On success the saved
     * values go to [notesSaveState] and [titleSaveState] and true is returned; a failed request or
     * an answer without a representation gives false. The owner's name and e-mail and the last flag
     * (false from the save task) are not sent: the server knows the signed-in user.
     */
    suspend fun saveSessionNotes(
        sessionKey: String?,
        sessionNumber: Long?,
        uploader: CloudUploader,
        @Suppress("UNUSED_PARAMETER") ownerName: String,
        @Suppress("UNUSED_PARAMETER") ownerEmail: String,
        context: Context,
        notesSaveState: MutableState<Any?>,
        titleSaveState: MutableState<Any?>,
        title: String,
        notes: String,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
    ): Boolean {
        val departmentId = AssistUserSession(context).getDepartmentId()?.toLongOrNull() ?: 0L
        val sessionToken = sessionKey?.takeIf { it.isNotBlank() }
        val payload = SessionNotesSummary(title, notes, sessionNumber ?: 0L, departmentId)
        val result = NetworkResultMapper.executeRequest { SaveNotesRequest(uploader, sessionToken, null, payload)() }
        val saved = result is RequestSuccess &&
            (runCatching { Json.parseToJsonElement(result.data) }.getOrNull() as? JsonObject)?.get("representation") is JsonObject
        if (saved) {
            notesSaveState.value = notes
            titleSaveState.value = title
        }
        return saved
    }

    /**
     * A session's saved notes (GET api/v2/session/notes, by sys_id): the representation's
     * context_title and notes, either null when the session has none; null when the request fails.
     */
    suspend fun loadSessionNotes(uploader: CloudUploader, sessionNumber: Long): Pair<String?, String?>? {
        val result = NetworkResultMapper.executeRequest {
            uploader.client.get("api/v2/session/notes") { parameter("sys_id", sessionNumber) }.bodyAsText()
        }
        if (result !is RequestSuccess) return null
        val representation = (Json.parseToJsonElement(result.data) as? JsonObject)?.get("representation") as? JsonObject
        return Pair(
            representation?.get("context_title")?.jsonPrimitive?.contentOrNull,
            representation?.get("notes")?.jsonPrimitive?.contentOrNull,
        )
    }
}

/** Encodes a session's notes as the JSON object SaveNotesRequest sends (the fields of SessionNotesSummary). */
object NotesSerializer {
    fun encode(notes: SessionNotesSummary): JsonObject = buildJsonObject {
        put("title", notes.title)
        put("notes", notes.notes)
        put("sys_id", notes.sys_id)
        put("department_id", notes.department_id)
    }
}
