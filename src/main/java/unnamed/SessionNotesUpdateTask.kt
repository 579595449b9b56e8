/*
 * Saves edited session notes and title after a 2-second debounce, driving the Compose state
 * holders the UI reads. It returns early when editing is off, when nothing differs from the saved
 * originals, or when the notes exceed maxNotesLength. Otherwise it sets isSaving, clears the error
 * and result states and calls ReportIssueUtils.saveSessionNotes with the current text. On success
 * the saved text moves into the originals and the session id is recorded; on failure the error
 * string is set.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.assist.R
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class SessionNotesUpdateTask(
    val maxNotesLength: Int,
    val sessionId: String,
    val context: Context,
    val canEditState: MutableState<Any?>,
    val notesEditState: MutableState<Any?>,
    val originalNotes: MutableState<Any?>,
    val titleEditState: MutableState<Any?>,
    val originalTitle: MutableState<Any?>,
    val isSaving: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val savedSessionState: MutableState<Any?>,
    val sessionTitleState: MutableState<Any?>,
    val sessionKey: String,
    val sessionNumber: Long?,
    val cloudUploader: CloudUploader,
    val ownerName: String,
    val ownerEmail: String,
    val notesSaveState: MutableState<Any?>,
    val titleSaveState: MutableState<Any?>,
) {

    suspend fun run() {
        // Nothing to do while editing is disabled
        if (!(canEditState.value as Boolean)) return

        val notes = notesEditState.value as String
        val title = titleEditState.value as String

        val notesUnchanged = notes == originalNotes.value
        val titleUnchanged = title == originalTitle.value
        // A change to the title alone is enough to save, and the title has no length limit here.
        if (notesUnchanged && titleUnchanged) return

        if (notes.length > maxNotesLength) return

        // Debounce
        delay(2000.milliseconds)
        // Rechecked because the notes can grow during the wait: with a limit of 500, notes of 480
        // chars that reach 510 during the delay are not saved. If the caller's coroutine is
        // cancelled during the wait, nothing is saved.
        if ((notesEditState.value as String).length > maxNotesLength) return

        isSaving.value = true
        errorMessage.value = null
        savedSessionState.value = null
        sessionTitleState.value = null

        // These are re-read after the delay, so edits made meanwhile are saved. Only the length
        // check is repeated on them, just above; the change check is not.
        val normalTitle = titleEditState.value as String
        val normalNotes = notesEditState.value as String

        val isUpdated = ReportIssueUtils.saveSessionNotes(
            sessionKey,
            sessionNumber,
            cloudUploader,
            ownerName,
            ownerEmail,
            context,
            notesSaveState,
            titleSaveState,
            normalTitle,
            normalNotes,
            false
        )

        if (isUpdated) {
            originalTitle.value = normalTitle
            originalNotes.value = normalNotes
            savedSessionState.value = sessionId
            sessionTitleState.value = null
        } else {
            errorMessage.value = context.getString(R.string.session_notes_update_failed)
        }

        // Reset save state
        isSaving.value = false
    }
}
