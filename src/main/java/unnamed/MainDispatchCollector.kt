package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ViewModelCoroutine

/**
 * Waits for events on the main pass forever; for source type 2 it launches the closed handler
 * on event type 4 and unlocks the callback on event type 5.
 */
class MainDispatchCollector(
    val sideEffectScope: CoroutineScope,
    val callback: ZoomLayoutAction
) : suspend (ViewModelCoroutine) -> Unit {

    override suspend fun invoke(owner: ViewModelCoroutine) {
        val connectionState = ConnectionState.Main
        // This loop never exits by itself. It stops only on cancellation or on an exception from
        // collectState.
        while (true) {
            val event = owner.collectState(connectionState)

            // Only the first change's source type is checked; other changes in the event are
            // ignored.
            if (event.changes[0].sourceType == 2) {
                val errorCode = event.eventType
                if (errorCode == 4) {
                    // The closed handler runs in sideEffectScope, so collection resumes without
                    // waiting for it.
                    sideEffectScope.launch(
                        block = ConnectionClosedHandler(
                            callback,
                            2,
                        )
                    )
                } else if (errorCode == 5) {
                    (callback as InputLocker).unlock()
                }
            }
        }
    }
}
