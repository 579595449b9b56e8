/*
 * Waits one or three minutes while controls are pending. If the control flag is then still set and
 * the stream has not started, it clears the flag, marks the controller unfinished and shows a
 * localized no-response message.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class ControlTimeoutWatcher(
    private val streamController: SettingsState2,
    private val logger: Logger2,
    private val messageSink: RequestGate,
    private val context: Context
) {
    suspend fun watch() {
        // The flag is captured before the delay, so the check afterwards reads its value at that
        // later moment.
        val controlAnswered = streamController.controlAnswered
        // The pending count is checked only here, not again after the delay.
        if (streamController.pendingControls.count() == 0) return

        // Wait longer (3 min instead of 1 min) when the controller asks for an extended timeout.
        val timeoutMs = if (streamController.isExtendedTimeout()) 180000L else 60000L
        delay(timeoutMs.milliseconds)

        if (controlAnswered.value && !streamController.isStarted()) {
            logger.d("StreamingScreen", "CONTROL → no answer to CTRL ASK within ${timeoutMs}ms — releasing pending state")
            controlAnswered.value = false
            streamController.setFinished(false)
            val str = context.getString(R.string.stream_status_control_no_response)
            messageSink.showMessage(str)
        }
    }
}
