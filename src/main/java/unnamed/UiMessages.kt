package unnamed

import androidx.compose.material3.SnackbarHostState

/** Shows a screen message in the screen's snackbar host. */
object UiMessages {
    suspend fun showMessage(host: SnackbarHostState, text: String) {
        host.showSnackbar(text)
    }

    suspend fun showDetailMessage(host: SnackbarHostState, text: String) {
        host.showSnackbar(text)
    }
}
