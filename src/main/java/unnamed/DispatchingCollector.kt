/*
 * Handles each value a flow emits with a behavior chosen by `kind`. `target` is cast to whatever
 * receiver that kind expects. Kinds 0, 4, 9 and 17 are handled, and any other kind throws on the
 * first emission. Kinds 0, 4 and 17 start work, while kind 9 stores the value. The emitted value
 * itself is ignored by kind 0 and cast to a kind-specific type by the rest.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DispatchingCollector(
    val kind: Byte,
    val target: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val controller = target as StylusController
                // The stylus handwriting call exists only from API 34, so emissions on older
                // devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.inputMethodManager().startStylusHandwriting(controller.view)
                }
            }
            4 -> {
                val w = value as TransferEvent
                // Other transfer events are dropped. A missing sender name becomes "Unknown", and
                // the timestamp is the local time of receipt.
                if (w is IncomingEvent) {
                    val ra = ChatMessage(
                        w.sender.name ?: "Unknown",
                        w.text,
                        System.currentTimeMillis(),
                        MessageDirection.RECEIVED,
                    )
                    val gb = target as ChatViewModel
                    // `update` applies the copy atomically, appending the message to the end of
                    // the list.
                    gb.state.update { s -> s.copy(messages = s.messages + ra) }
                    // Launched rather than awaited, so `emit` returns without waiting for the
                    // callback.
                    gb.viewModelScope.launch { gb.onMessageReceived() }
                }
            }
            // Each emitted settings value replaces the previous state wholesale.
            9 -> (target as StateHolder).state.value = value as Settings2
            17 -> {
                val str = value as String
                val ws = target as DeviceViewModel
                // Empty or whitespace-only strings poll network stats; any other string is sent as
                // a system action, and both are launched without waiting.
                if (str.isBlank()) {
                    ws.viewModelScope.launch { ws.pollNetworkStats() }
                } else {
                    ws.viewModelScope.launch { ws.sendSystemAction(str) }
                }
            }
            else -> throw IllegalStateException("No body of kind $kind")
        }
    }
}
