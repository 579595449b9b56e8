package unnamed

import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one half of a typed key from the stream activity: kind 0 the press ("D"), kind 1 the
 * release ("U"). The fields follow the client's sendKeyStroke: with modifiers held a lowercase
 * letter's code is lowered by 32 and the flag is 0, otherwise the flag repeats the code; a code of
 * 0 sends [text] (a ready hex value such as "0x0D") unchanged.
 */
class KeyTask(
    val activity: ZAssistStreamActivity,
    val code: Int,
    val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = activity.getSessionManager()
        // Input is dropped for view-only viewers who have not been granted control.
        if (client.viewOnly && !client.controlGranted) {
            return
        }
        val modifiers = client.inputHandler.modifierState.mask()
        val value = if (modifiers == 0 || code !in 97..122) code else code - 32
        val flag = if (modifiers == 0) code else 0
        val key = if (code != 0) "0x" + value.toString(16) else text
        val phase = if (kind == 0) "D" else "U"
        client.sendCommand("K " + key + " " + flag + " " + phase + " " + KeyboardInputHandler.timestamp() + " " + modifiers + " 0")
    }
}
