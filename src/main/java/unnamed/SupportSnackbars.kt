package unnamed

import androidx.compose.material3.SnackbarHostState

/**
 * The support screens' failure and success snackbars (SupportUiUtils.kt's showFailureSnackbar /
 * showSuccessSnackbar), in the qualified form the shrunk Kotlin callers use
 * (`SupportUiUtils.showFailureSnackbar(host, message)`); those callers import this object under
 * that name, as the Java class SupportUiUtils cannot hold suspend functions.
 */
object SupportSnackbars {
    suspend fun showFailureSnackbar(host: SnackbarHostState, message: String): Any? = host.showFailureSnackbar(message)

    suspend fun showSuccessSnackbar(host: SnackbarHostState, message: String): Any? = host.showSuccessSnackbar(message)
}
