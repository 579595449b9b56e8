/*
 * Routes UI events from two view models to caller-supplied callbacks, and uploads a screenshot
 * while updating Compose state. Both collectors suspend for as long as their event flow is active,
 * so they are meant to run inside a long-lived coroutine. The device collector hands dispatch to a
 * UiEventHandler. The profile collector maps each UiEvent type to a callback. The upload helper
 * uses the upload result to drive the isUploading flag and to reset the settings state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun collectDeviceEvents(
    viewModel: DeviceViewModel,
    onOpenUrl: (String) -> Unit,
    onSettings: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    activityClass: Class<*>,
    context: Context,
    sessionRepository: ContextHolder,
    onError: (String?) -> Unit
) {
    // With collectLatest, an event that arrives while the previous one is still being handled
    // cancels that earlier handling.
    viewModel.eventFlow.collectLatest(
        action = UiEventHandler(
            onOpenUrl,
            onSettings,
            onRefresh,
            onBack,
            onClose,
            onRetry,
            activityClass,
            context,
            sessionRepository,
            onError
        )
    )
}

suspend fun collectProfileEvents(
    viewModel: MyProfileViewModel,
    onOpenUrl: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onSettings: () -> Unit,
    onError: () -> Unit,
    onValue: (Any?) -> Unit,
    sessionRepository: ContextHolder
) {
    // The when is exhaustive over the UiEvent cases listed, and only Value forwards a payload.
    viewModel.eventFlow.collectLatest { event ->
        when (event) {
            is UiEvent.OpenUrl -> onOpenUrl()
            is UiEvent.Refresh -> onRefresh()
            is UiEvent.Back -> onBack()
            is UiEvent.Close -> onClose()
            is UiEvent.Retry -> onRetry()
            is UiEvent.Settings -> onSettings()
            is UiEvent.Error -> onError()
            is UiEvent.Value -> onValue(event.value)
            is UiEvent.Message -> {
                // Message events have no callback; they show a failure snackbar through the
                // repository instead.
                SupportUiUtils.showFailureSnackbar(sessionRepository, event.message)
            }
        }
    }
}

suspend fun uploadScreenshotAndUpdate(
    bitmap: Bitmap,
    cloudUploader: CloudUploader,
    sessionInfo: SessionInfo,
    context: Context,
    sessionRepository: ContextHolder,
    logger: Logger2,
    coroutineScope: CoroutineScope,
    settingsState: SettingsState2,
    isUploading: MutableState<Boolean>,
    screenshotUploadCompleted: MutableState<Boolean>
) {
    val safe = ComposeUiHelpers.uploadScreenshot(
        bitmap,
        cloudUploader,
        sessionInfo,
        context,
        sessionRepository,
        logger,
        coroutineScope
    )
    // The upload result becomes the uploading flag directly. For example, a false result leaves
    // the settings state untouched.
    isUploading.value = safe
    // The completion flag is reset on every call, whatever the result.
    screenshotUploadCompleted.value = false
    // Only a true result clears the loading state, the message and the dialog.
    if (isUploading.value) {
        settingsState.setLoading(false)
        settingsState.setMessage(null)
        settingsState.setDialogShown(false)
    }
}
