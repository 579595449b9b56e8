package unnamed

import androidx.compose.material3.SnackbarHostState

/*
 * A screen message and an error message in the screen's snackbar host, as the in-session jobs call
 * them on the host (ScreenshotCaptureJob): the message as UiMessages shows it, the error as the
 * failure snackbar of SupportUiUtils.kt.
 */

suspend fun SnackbarHostState.showMessage(text: String): Any? = showSnackbar(text)

suspend fun SnackbarHostState.showError(text: String): Any? = showFailureSnackbar(text)
