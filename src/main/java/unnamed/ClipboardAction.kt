package unnamed

import android.content.ClipboardManager
import android.content.Context
import com.zoho.assist.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The remote-control panel's Send clipboard (RemoteControlContent builds kind 6; moved here from
 * ClipboardTask's clipboard branch): the device's clipboard text, up to 50 characters, is typed on
 * the remote as keystrokes; an empty or longer clipboard gets a note instead.
 */
class ClipboardAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val tracker = first as (Any?, Any?) -> Any?
        val ctx = second as Context
        val scope2 = third as CoroutineScope
        val messageHost = fourth as MessageHost
        val client = fifth as WssWebSocketClient
        // The feature is counted on every tap, including taps that send nothing.
        SessionUtils.sendEventWithDefaults(tracker, "INSESSION_SEND_CLIPBOARD_STOKES-FeatureCount")
        // A missing clip, item or text is treated as empty.
        val text = (ctx.getSystemService("clipboard") as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        if (text.isEmpty()) {
            scope2.launch(block = NoticeJob(messageHost, ctx, null, 21))
        } else if (text.length > 50) {
            scope2.launch(block = NoticeJob(messageHost, ctx, null, 22))
        } else {
            // Only the length is logged, never the clipboard text itself.
            val eventParams = ImmutableMaps.of(StringPair("length", Integer.valueOf(text.length)))
            try {
                tracker("CLIPBOARD_SENT-Streaming", eventParams)
            } catch (unused: Throwable) {
            }
            scope2.launch(block = SocketSendJob(client, text, null, 2))
        }
        return Unit
    }
}

/** The clipboard's notes on the session screen's message host: kind 21 empty, 22 too long. */
class NoticeJob(
    private val messageHost: MessageHost,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = when (kind) {
            21 -> R.string.remote_control_clipboard_empty
            22 -> R.string.remote_control_clipboard_too_long
            else -> throw IllegalArgumentException("No notice of kind $kind")
        }
        messageHost.showSnackbar(context.getString(message))
    }
}

/** Kind 2: types [text] on the remote, one keystroke per character (as the legacy client's sendClipboardKeystrokes). */
class SocketSendJob(
    private val client: WssWebSocketClient,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (ch in text) client.sendKeyStroke(ch.code, ch.toString())
    }
}
