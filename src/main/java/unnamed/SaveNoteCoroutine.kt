/*
 * Runs one of two follow-ups chosen by the byte kind. Kind 0 sends a note request and reports the
 * outcome; any other kind shows a tool action's result. The untyped fields change meaning per
 * kind, so each path casts them itself. For kind 0, viewModel, payload and extra are the view
 * model, the request options and the save action. Otherwise payload, extra and viewModel hold the
 * gate, the Context and the result.
 */
package unnamed

import android.content.Context

import com.zoho.assist.R

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveNoteCoroutine(
    private val `$type`: Byte,
    private val isUpdate: Boolean,
    private val viewModel: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val noteText: Any?
) {
    suspend fun run() {
        if (`$type`.toInt() == 0) saveFromViewModel() else notifyResult()
    }

    private suspend fun saveFromViewModel() {
        val vm = viewModel as NoteEditorViewModel
        val context = vm.context
        val analyticsManager = vm.errorHandler
        val settingsRepository = vm.settings
        val baseUrl = settingsRepository.service

        val optsMap = payload as Map<*, *>
        val request = NoteUploadRequest(baseUrl, optsMap, null)

        // Only RequestSuccess and ApiError are handled; any other result sends no event and shows
        // no message.
        val result = NetworkResultMapper.executeRequest(request)
        val action = extra as NoteSaveAction

        if (result is RequestSuccess) {
            result.data as String
            // isUpdate picks the updated or saved wording for the event, the log line and the text
            // shown.
            val event = if (isUpdate) "URS_NOTES_UPDATED-URSDevices" else "URS_NOTES_SAVED-URSDevices"
            analyticsManager?.trackEvent(event)

            analyticsManager?.logMessage(LogLevel.INFO, "DeviceNotesVM", "Note ${if (isUpdate) "updated" else "saved"} for ${action.name}", null)

            val successMsg = context.getString(if (isUpdate) R.string.device_notes_updated else R.string.device_notes_saved)
            withContext(Dispatchers.Main, ActionCoroutine2(vm, successMsg, null, 6))
            return
        } else if (result is ApiError) {
            val code = result.code
            val msg = result.message
            // A null error message is sent as an empty string, so the map holds no null.
            val props = Collections.singletonMap("error", msg ?: "")
            analyticsManager?.trackEventWithProps("URS_NOTES_SAVE_FAILED-URSDevices", props)
            if (analyticsManager != null) {
                LogHelpers.logFailure("saveNote failed: ", msg, analyticsManager, "DeviceNotesVM")
            }

            val errMsg = StringFormatter.format(context, R.string.device_notes_error_save, context, code, msg)
            withContext(Dispatchers.Main, ActionCoroutine2(vm, errMsg, null, 6))
        }
    }

    private suspend fun notifyResult() {
        val vm = payload as RequestGate
        val context = extra as Context
        val noteText = noteText as String?
        val codeStr = viewModel as ToolActionResult

        // With a note text, isUpdate true shows a success naming it. Otherwise it shows a failure,
        // which adds the response message only when that message is not blank.
        if (noteText != null) {
            if (isUpdate) {
                BitmaskUtils.showSuccess(vm, context.getString(R.string.tools_action_success, noteText))
            } else {
                val r = codeStr as ToolActionResponse
                if (!StringUtils2.isBlank(r.message)) {
                    BitmaskUtils.showFailure(vm, context.getString(R.string.tools_action_failed_reason, noteText, r.message))
                } else {
                    BitmaskUtils.showFailure(vm, context.getString(R.string.tools_action_failed, noteText))
                }
            }
        } else {
            // Without a note text, only a non-blank response message is shown, as a success or a
            // failure by isUpdate.
            val errStr = (codeStr as ToolActionResponse).message
            if (!StringUtils2.isBlank(errStr)) {
                if (isUpdate) BitmaskUtils.showSuccess(vm, errStr) else BitmaskUtils.showFailure(vm, errStr)
            }
        }
    }
}
