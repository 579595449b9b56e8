/*
 * Holds one of two pointer-input bodies, picked by which constructor built it. Built with a pass,
 * invoke delegates to awaitFor with that pass. Built with a callback, it awaits events in the
 * Initial pass and calls the callback with the negation of EventChecks.matches for each event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as StateScope

internal class StateCollector {

    private val mode: UByte
    private val argument: Any

    constructor(function: Function1<Boolean, Any?>) {
        this.mode = 1u
        this.argument = function
    }

    constructor(connectionState: ConnectionState) {
        this.mode = 0u
        this.argument = connectionState
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: StateScope): Any? = when (mode.toUInt()) {
        0u -> {
            awaitFor(scope, argument as ConnectionState)
        }
        else -> {
            val function = argument as Function1<Boolean, Any?>
            // Reports every event awaited in the initial state until the coroutine is cancelled
            while (true) {
                val event = scope.awaitEvent(ConnectionState.Initial)
                function(!EventChecks.matches(event))
            }
        }
    }
}
