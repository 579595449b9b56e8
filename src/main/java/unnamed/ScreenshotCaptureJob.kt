/*
 * Runs two timed session steps: capturing the renderer's bitmap into the settings, or showing an
 * admin-elevation message and then clearing the started flag. Both suspend on delay, so they must
 * be called from a coroutine.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.zoho.assist.R
import kotlinx.coroutines.delay

class ScreenshotCaptureJob(
    private val coroutineScope: RequestGate,
    private val context: Context,
    private val assistSessionSettings: SettingsState2
) {
    suspend fun captureScreenshot() {
        delay(450)
        var screenshot: Bitmap? = null

        val renderer = assistSessionSettings.getRenderer()
        if (renderer != null) {
            try {
                screenshot = renderer.getBitmap()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A missing renderer, a null bitmap or an exception from getBitmap all end up here as the
        // failure message.
        if (screenshot == null) {
            val message = context.getString(R.string.screenshot_capture_failed)
            coroutineScope.showError(message)
        } else {
            assistSessionSettings.setScreenshot(screenshot)
            assistSessionSettings.setPendingCapture(true)
        }
    }

    suspend fun elevateAdminMode() {
        coroutineScope.showMessage(
            context.getString(R.string.elevate_admin_mode_success_message)
        )
        // Waits 800 ms after the message before clearing the started flag.
        delay(800)
        assistSessionSettings.setStarted(false)
    }
}
