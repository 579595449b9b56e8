/*
 * Holds small suspend steps that a screen or view model runs: show a toast, report a failed file
 * send, clear a text field, dispatch a non-blank schedule entry, hold an app link for later, and
 * load device notes. ActionCoroutine2 stores two arguments and a kind code, and its invoke picks
 * the matching step. Steps that send effects launch them on the owner's scope rather than waiting
 * for them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle

import com.zoho.assist.R
import com.zoho.assist.app.mobile.ZAssistActivity
import com.zoho.assist.app.mobile.ZAssistApplication
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceDetailScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesScreen

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.Callable

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.FileTransferViewModel as PollingSource
import unnamed.ScopeUtils.scopeOf
import unnamed.ShowErrorCommand as ErrorAction

/**
 * Resumes the continuation with the callable's result, or with the throwable it raises, so the
 * failure reaches the waiting coroutine instead of escaping from here.
 */
suspend fun resumeWithCallable(block: Callable<Any?>, continuation: CancellableContinuation<Any?>) {
    try {
        continuation.resumeWith(Result.success(block.call()))
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
    }
}

suspend fun showToast(viewModel: NoteEditorViewModel, message: String) {
    Toast.makeText(viewModel.context, message, Toast.LENGTH_SHORT).show()
}

suspend fun onFileSendFailed(source: PollingSource, error: Throwable) {
    // A throwable with a null message falls back to the fixed text, and the launched coroutine
    // means this returns before the effect is delivered.
    val effect = PermissionDeniedNotice(error.message ?: "Failed to send file")
    scopeOf(source).launch { source.sendEffect(effect) }
}

suspend fun clearText(text: MutableState<TextFieldValue>, onValueChange: (String) -> Unit) {
    // Resets the field state and tells the listener the same empty string, so both sides stay in
    // step.
    text.value = TextFieldValue("")
    onValueChange("")
}

suspend fun addNoteIfNotBlank(text: String?, store: ScheduleViewModel) {
    // Null, empty or whitespace-only text dispatches nothing.
    if (text.isNullOrBlank()) return
    store.dispatch(OpenSchedule(text))
}

suspend fun applyAppLink(payload: AppLinkPayload?, activity: ZAssistActivity) {
    // The link is kept only when no session is active, and any pending navigation is cleared at
    // the same time.
    if (payload != null && !ZAssistApplication.isSessionActive) {
        activity.pendingAppLink.value = payload
        activity.pendingNavigation.value = null
    }
}

suspend fun openDeviceNotes(viewModel: NoteEditorViewModel, screen: DeviceNotesScreen) {
    val deviceId = screen.resourceId
    // A missing department id becomes an empty string, which the blank check below treats as the
    // error case.
    val departmentId = viewModel.settings.selectedDepartmentId() ?: ""
    // Both ids are written before branching, so the error path still records the device id.
    viewModel.mutableState().update { it.copy(deviceId = deviceId, departmentId = departmentId) }
    if (departmentId.isBlank()) {
        val effect = ErrorAction(viewModel.context.getString(R.string.device_notes_error_no_dept))
        scopeOf(viewModel).launch { viewModel.sendEffect(effect) }
    } else {
        // For example, department "D1" and resource "R9" send DeviceNote("D1", "R9").
        viewModel.onIntent(DeviceNote(departmentId, deviceId))
    }
}

/** The payload the launcher's banner effect hands on: the banner's title and message. */
typealias AppLinkPayload = Pair<String, String>

/**
 * The suspend block a screen or view model launches for one of the steps above: [kind] is the
 * step's place in this file, [first] and [second] are its two arguments (as the step takes them).
 */
class ActionCoroutine2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {

    // Passes no continuation and narrows the int kind to a byte, so 6 becomes 6.toByte().
    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, null, kind.toByte())

    // The scope argument is ignored. Each branch casts first and second to that step's parameter
    // types, so a mismatched pair throws ClassCastException, and an unknown kind goes to
    // noWhenBranch.
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            6 -> showToast(first as NoteEditorViewModel, second as String)
            10 -> onFileSendFailed(first as PollingSource, second as Throwable)
            17 -> addNoteIfNotBlank(first as String?, second as ScheduleViewModel)
            23 -> applyAppLink(first as AppLinkPayload?, second as ZAssistActivity)
            else -> Failures.noWhenBranch()
        }
        return Unit
    }
}
