/*
 * Shows one user message for a streaming event, using the byte eventType to pick the event subtype
 * and the severity. Each branch casts event to the type its byte expects, so a mismatched pair
 * throws ClassCastException. Events that carry a message use their own text unless it is blank,
 * and otherwise fall back to a string resource. Events that carry an operation format it into a
 * resource string.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R

class StreamStatusNotifier(
    private val eventType: Byte,
    private val notifier: RequestGate,
    private val event: StreamEvent,
    private val context: Context,
) {
    suspend fun notify() {
        // Bytes 0, 1 and 3 show info and bytes 2 and 4 show errors.
        when (eventType) {
            0.toByte() -> {
                val e = event as ScreenBlanked
                val error = e.message.takeUnless { StringUtils.isBlank(it) }
                    ?: context.getString(R.string.stream_screen_blanked)
                BitmaskUtils.showInfo(notifier, error)
            }
            1.toByte() -> {
                val e = event as ScreenUnblanked
                val msg = e.message.takeUnless { StringUtils.isBlank(it) }
                    ?: context.getString(R.string.stream_screen_unblanked)
                BitmaskUtils.showInfo(notifier, msg)
            }
            2.toByte() -> {
                val e = event as InviteFailed
                val error = e.message.takeUnless { StringUtils.isBlank(it) }
                    ?: context.getString(R.string.streaming_invite_failed)
                BitmaskUtils.showError(notifier, error)
            }
            3.toByte() -> {
                val e = event as UrsAlreadyConfigured
                val operation = e.operation
                val msg = context.getString(R.string.streaming_urs_already_configured, operation)
                BitmaskUtils.showInfo(notifier, msg)
            }
            4.toByte() -> {
                val e = event as AutoLogonFailed
                val operation = e.operation
                val errorMsg = context.getString(R.string.streaming_auto_logon_failed, operation)
                BitmaskUtils.showError(notifier, errorMsg)
            }
            else -> {
                val e = event as ElevateAdminSucceeded
                val rawMsg = e.message.takeUnless { StringUtils.isBlank(it) }
                    ?: context.getString(R.string.elevate_admin_success)
                val finalMsg = StringUtils.trim(StringUtils.removeSuffix(rawMsg, "\"}")).toString()
                BitmaskUtils.showSuccess(notifier, finalMsg)
            }
        }
    }
}
