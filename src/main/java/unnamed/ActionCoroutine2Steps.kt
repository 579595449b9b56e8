/*
 * Standalone suspend steps that keep no state of their own and act only on the objects passed in.
 * They swap a drawing layer's active job, fold department and device-info load results into a view
 * model's state flow, release a controller, log successful HTTP responses, save a profile photo,
 * send a right click, cancel a block of notifications and put view models or stores into Compose
 * state. The two result handlers clear the loading flag first and then launch the error effect in
 * the view model's scope.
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

// Steps of ActionCoroutine2 that no screen launches (no caller builds their kind); kept out of the build.

suspend fun replaceActiveJob(scope: CoroutineScope, layer: DrawingLayer): Boolean {
    // After getAndSet the slot is empty. The coroutine launched next only cancels and joins the
    // previous job, and that coroutine is what gets published as the layer's new active job.
    val previous = layer.activeJob.getAndSet(null)
    val launched = scope.launch { previous?.cancelAndJoin() }
    // The new job is only published if no other job was installed in the meantime
    while (true) {
        // If the swap fails but the slot reads null again, it was cleared between the two reads,
        // so the loop retries. A non-null slot ends with false, and the launched coroutine keeps
        // running unpublished.
        if (layer.activeJob.compareAndSet(null, launched)) return true
        if (layer.activeJob.get() == null) continue
        return false
    }
}

/**
 * Compares stage indices: current index 2 against target 3 gives true, 3 against 3 true, 4 against
 * 3 false. Any current that is not an IndexedStage gives false.
 */
suspend fun isAtOrBefore(current: Stage, target: Stage): Boolean =
    current is IndexedStage && current.index <= (target as IndexedStage).index

suspend fun selectDefaultDepartment(pickerState: MutableState<DepartmentPickerState>, selectedId: MutableState<String?>) {
    // A default is picked only after loading ends and while nothing is selected, so a choice
    // already made is never overwritten. With no default department the selection stays null.
    if (!pickerState.value.isLoading && selectedId.value == null) {
        val defaultOption = pickerState.value.departments.firstOrNull { it.isDefault }
        selectedId.value = defaultOption?.id
    }
}

suspend fun onDepartmentsResult(viewModel: DepartmentsViewModel, result: Resource<List<Department>>) {
    when (result) {
        is ResourceLoading -> viewModel.mutableState().update { it.copy(isLoading = true) }
        is ResourceSuccess -> {
            // A default department in the new list replaces the selection. Without one the earlier
            // selection id is kept, even if the new list no longer holds it.
            val defaultDepartment = result.data.firstOrNull { it.isDefault }
            viewModel.mutableState().update {
                it.copy(
                    selectedDepartmentId = defaultDepartment?.id ?: it.selectedDepartmentId,
                    departments = result.data,
                    isLoading = false
                )
            }
        }
        is ResourceError -> {
            viewModel.mutableState().update { it.copy(isLoading = false) }
            // A throwable without a message gets a fixed text. The effect is sent from a coroutine
            // launched in the view model's scope, after the state already shows loading as
            // finished.
            val effect = DepartmentsErrorEffect(result.error.message ?: "Failed to load departments")
            scopeOf(viewModel).launch { viewModel.sendEffect(effect) }
        }
    }
}

suspend fun onDeviceInfoResult(viewModel: DeviceInfoViewModel, result: Resource<DeviceInfo>) {
    when (result) {
        is ResourceLoading -> viewModel.mutableState().update { it.copy(isLoading = true) }
        is ResourceSuccess -> viewModel.mutableState().update { it.copy(device = result.data, isLoading = false) }
        is ResourceError -> {
            viewModel.mutableState().update { it.copy(isLoading = false) }
            // Same order as the departments handler: clear loading, then launch the effect with a
            // fixed fallback message.
            val effect = DeviceInfoErrorEffect(result.error.message ?: "Failed to load device details")
            scopeOf(viewModel).launch { viewModel.sendEffect(effect) }
        }
    }
}

suspend fun releaseController(controller: ActionController, completion: CompletionHandle?) {
    // Release comes before completion, so anything waiting on the handle resumes only after the
    // controller is released. A null handle only releases.
    ActionController.release(controller)
    completion?.complete()
}

suspend fun clearFeedbackStore(viewModel: FeedbackViewModel): Result<Unit> =
    runCatching { viewModel.store.clear() }

suspend fun onFileSendAccepted(source: PollingSource, accepted: FileSendAccepted) {
    // Hands the accepted transfer's id to updateTransfer together with the fixed first argument 1.
    source.updateTransfer(1, accepted.transferId)
}

suspend fun logSuccessfulResponse(response: HttpResponse, holder: Logger2Holder) {
    // Only successful statuses are logged, as method, the URL after RegexWrapper.format, and the
    // status code.
    if (response.status.isSuccess()) {
        val method = response.call.request.method.value
        val url = RegexWrapper.format(response.call.request.url)
        holder.logger.debug("AssistApi", "✓ $method $url → ${response.status.value}")
    }
}

suspend fun saveProfilePhoto(holder: ImageUtilsHolder, bitmap: Bitmap): String? {
    return try {
        val file = File(holder.context.filesDir, "profile_photo.png")
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Every save writes the same file name, so it replaces the previous photo. When compress
        // reports false, the partial file is deleted and null returned, as for any exception.
        if (written) file.absolutePath else { file.delete(); null }
    } catch (_: Exception) {
        null
    }
}

suspend fun registerLifecycleObserver(scope: CoroutineScope, lifecycleScope: LifecycleScope) {
    // Lifecycle states are ordered with DESTROYED below INITIALIZED, so only a destroyed lifecycle
    // fails this test; the whole scope is then cancelled instead of adding an observer.
    if (lifecycleScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycleScope.lifecycle.addObserver(lifecycleScope)
    } else {
        scope.coroutineContext.cancel()
    }
}

suspend fun addMissingEntries(entries: ArrayList<FileEntry>, target: SnapshotStateList<FileEntry>) {
    for (entry in entries) {
        // An entry is skipped when its id is already in target, including entries added earlier in
        // this loop. The id list is rebuilt for each entry.
        if (target.map { it.id }.contains(entry.id)) continue
        target.add(entry)
    }
}

suspend fun updateTargetState(holder: LifecycleStateHolder, state: Lifecycle.State) {
    // The target state is stored before sync() so that sync() reads the new value.
    holder.targetState = state
    holder.sync()
}

suspend fun hasMissingKeys(source: MapSource, expected: Set<String>): Boolean {
    // Keys are compared by name: expected {a, b} against a map holding only a gives true, since b
    // is missing.
    val actualKeys = source.asMap().keys.map { it.name }
    // The sentinel set always matches; otherwise any expected key absent from the map matches
    return expected === KeySelection.ALL || expected.any { it !in actualKeys }
}

suspend fun sendRightClick(client: WssWebSocketClient, point: PointF) {
    // Coordinates are truncated toward zero, so 12.7 becomes 12.
    client.sendMouseEvent(
        point.x.toInt(),
        point.y.toInt(),
        MouseButton.MOUSE_RIGHT_CLICK,
        1
    )
}

suspend fun emitDisplayText(onText: (String) -> Unit, settings: SettingsState2) {
    onText(settings.displayText())
}

suspend fun updateOptionEnabled(settings: SettingsState2, params: SessionConnectParams) {
    settings.optionEnabled.value = isEnabled(params.option)
}

suspend fun clearNotifications(settings: SettingsState2, context: Context) {
    // Any exception while cancelling is caught by runCatching and dropped. Id 5199 is cancelled on
    // its own before the block of 256 ids that follows it.
    if (settings.shouldClearNotifications()) {
        runCatching {
            NotificationCanceller(context).apply {
                cancel(5199, null)
                // Ids 5200 to 5455
                for (i in 0 until 256) {
                    cancel(i + 5200, null)
                }
            }
        }
    }
}

/**
 * This setter and the three like it below only put the given object into a Compose state holder;
 * readers of that state see the new value.
 */
suspend fun setNoteStore(state: MutableState<NoteStore?>, store: NoteStore) {
    state.value = store
}

suspend fun setDeviceViewModel(state: MutableState<DeviceViewModel?>, viewModel: DeviceViewModel) {
    state.value = viewModel
}

suspend fun setDeviceDetailViewModel(state: MutableState<DeviceDetailViewModel?>, viewModel: DeviceDetailViewModel) {
    state.value = viewModel
}

suspend fun loadDeviceDetail(viewModel: DeviceDetailViewModel, screen: DeviceDetailScreen) {
    // Loads the device named by the detail screen key's deviceId.
    viewModel.loadDevice(screen.deviceId)
}

suspend fun setNoteEditorViewModel(state: MutableState<NoteEditorViewModel?>, viewModel: NoteEditorViewModel) {
    state.value = viewModel
}
