/*
 * Shows a one-time free-session warning. When the feature is enabled, the warning has not been
 * shown, and the remainder (limit minus finished count) lies in 1 to 600, it marks the warning
 * shown and sets playing to false. It then posts a message with the remainder divided by 60 and
 * rounded up, so a remainder of 61 shows 2.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope

class FreeSessionWarning(
    private val owner: AnalyticsEventSink,
    private val limitMinutes: Int,
    private val sessionState: SettingsState2,
    private val messenger: ContextHolder,
    private val context: Context,
    private val enabledFlag: ReadableState,
    private val warningShownFlag: AnalyticsTracker
) {
    suspend fun invoke(scope: CoroutineScope) {
        val remaining = limitMinutes - sessionState.finished.getCount()
        if (enabledFlag.value as Boolean) {
            if (!(warningShownFlag.value as Boolean) && remaining in 1..600) {
                warningShownFlag.value = true
                sessionState.playing.value = false
                BitmaskUtils.showMessage(messenger, context.getString(R.string.free_session_warning, kotlin.math.ceil(remaining / 60.0).toInt()))
            }
        }
    }
}
