package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material3.SnackbarHostState
import com.zoho.assist.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Uploads a session screenshot as a PNG to the session's cloud storage (PngUploader, api/v2/zfs/viewer)
 * with the session's and this client's tokens, and tells the outcome in the session's message host:
 * synced, not enough storage (status storage_limit), or not synced. True when the server stored it.
 * Given the screenshot state (ScreenshotSaveCoroutine), its uploading flag is cleared once the upload ends.
 */
suspend fun uploadScreenshot(
    bitmap: Bitmap,
    client: CloudUploader,
    session: SessionConnectParams,
    context: Context,
    host: SnackbarHostState,
    logger: Logger2,
    scope: CoroutineScope,
    states: SettingsState2? = null,
    @Suppress("UNUSED_PARAMETER") analytics: AnswerBotConfig? = null,
): Boolean {
    val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    val fileName = "Screenshot_" + System.currentTimeMillis() + ".png"
    val status = try {
        PngUploader(client, bytes, fileName, session.sessionToken.orEmpty(), session.clientToken.orEmpty()).invoke().status
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.log("Screenshot", "upload failed: $e")
        null
    }
    states?.setUploading(false)
    val message = context.getString(
        when (status) {
            "success" -> R.string.remote_support_session_toast_ss_sync_to_cloud
            "storage_limit" -> R.string.remote_support_session_toast_ss_sync_cloud_insuffi
            else -> R.string.remote_support_session_ss_not_synced
        }
    )
    // The message waits in the host until it is dismissed; the upload's caller does not.
    scope.launch { if (status == "success") host.showMessage(message) else host.showError(message) }
    return status == "success"
}

/**
 * The in-session failure message in the qualified form ScreenshotSaveCoroutine calls
 * (`BitmaskUtils.showFailure(host, text)`); it imports this object under that name, as the Java
 * class BitmaskUtils cannot hold suspend functions.
 */
object SessionFailureMessages {
    suspend fun showFailure(host: SnackbarHostState, text: String): Any? = host.showError(text)
}
