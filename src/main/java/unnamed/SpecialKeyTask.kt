package unnamed

import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a named special key from the stream activity: kind 1 presses it, kind 2 releases it (the
 * client looks up the key code and keeps the modifier flags), and kind 0 sends a key combination
 * keyword such as "ALT_TAB" or "CTRL_ALT_DEL" as a forwarded command, as the session keyboard
 * options do.
 */
class SpecialKeyTask(
    val activity: ZAssistStreamActivity,
    val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = activity.getSessionManager()
        when (kind) {
            1 -> client.sendKeyDown(key)
            2 -> client.sendKeyUp(key)
            else -> {
                // The same control gate as the key methods of the client.
                if (client.viewOnly && !client.controlGranted) {
                    return
                }
                client.sendForward(key)
            }
        }
    }
}
