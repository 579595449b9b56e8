/*
 * Turns main-pass pointer enter and exit events into hover interactions on sink, keeping at most
 * one unmatched enter in pending. onInput launches a task on the node scope for each such event.
 * The suspend pair ensurePending and sendPending emit an enter and its matching exit, while
 * flushPending closes an open enter without suspending when the node pauses or detaches. sink must
 * be set before any event or lifecycle callback reaches it.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EnterInteraction
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ExitInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.input.pointer.PointerEvent as RemoteStateList
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.node.PointerInputModifierNode as EventListener3

/**
 * Emits enter/exit interactions to [sink] for pointer enter (type 4) and exit (type 5) events on the
 * main pass.
 */
class EventRelay : ModifierNode(), EventListener3 {
    lateinit var sink: InteractionSink
    /**
     * Holds the enter that was emitted but not yet closed; null means no hover is open.
     */
    var pending: EnterInteraction? = null

    override fun onPause() {
        flushPending()
    }

    override fun onDetach() {
        flushPending()
    }

    suspend fun ensurePending() {
        // Guards against a second enter while one is open, so repeated enter events emit only
        // once.
        if (pending == null) {
            val blank = EnterInteraction()
            sink.emit(blank)
            pending = blank
        }
    }

    suspend fun sendPending() {
        val toSend = pending
        if (toSend != null) {
            val wrapped = ExitInteraction(toSend)
            sink.emit(wrapped)
            pending = null
        }
    }

    fun flushPending() {
        val toSend = pending
        if (toSend != null) {
            val wrapped = ExitInteraction(toSend)
            // tryEmit is used because onPause and onDetach cannot suspend.
            sink.tryEmit(wrapped)
            pending = null
        }
    }

    override fun onInput(code: RemoteStateList, route: ConnectionState, size: Long) {
        // Events on any other pass return without effect.
        if (route == ConnectionState.Main) {
            val type = code.type
            if (type == 4) {
                nodeScope().launch(block = EventRelayTask(this, null, 0))
                return
            }
            if (type == 5) {
                nodeScope().launch(block = EventRelayTask(this, null, 1))
            }
        }
    }
}
