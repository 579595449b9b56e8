/*
 * Bundles four pointer-input routines chosen by mode, each casting holder and state to the types
 * that branch needs. Mode 0 repeats a suspend action while a coroutine context stays active. Mode
 * 1 brackets a pointer's press with start() and finish() on a StateSource. Mode 2 updates the
 * connection once and may call a bounds callback. Any other mode waits on events until it can
 * write an outcome into a shared ObjectRef.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.isActive
import androidx.compose.ui.input.pointer.PointerEvent as RemoteStateList
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer
import kotlin.jvm.internal.Ref

class ConnectionRetryCoroutine(
    val holder: Any?,
    val state: Any?,
    val mode: Byte
) : suspend (DensityContinuation) -> Unit {

    /**
     * Selects mode 1 with a null holder, so only the StateSource branch can be used from this
     * constructor.
     */
    constructor(source: StateSource) : this(null, source, 1)

    override suspend fun invoke(receiver: DensityContinuation) {
        when (mode.toInt()) {
            0 -> {
                val holderRef = holder as CoroutineContext
                val action = state as suspend (DensityContinuation) -> Unit
                // After each run, or after a cancellation while the context is still active, it
                // delays through delayAndRetry on the Final pass and loops. A cancellation seen
                // once the context is inactive is rethrown. Other exceptions are not caught.
                while (holderRef.isActive) {
                    try {
                        action(receiver)
                        CloseSuppressor.delayAndRetry(receiver, ConnectionState.Final)
                    } catch (e: CancellationException) {
                        if (!holderRef.isActive) {
                            throw e
                        }
                        CloseSuppressor.delayAndRetry(receiver, ConnectionState.Final)
                    }
                }
            }

            1 -> {
                val source = state as StateSource
                val timer = CoroutineUtil.awaitStart(receiver, 2) as ConnectionTimer
                val start = timer.startTime
                source.start()
                // Each new event is searched for an active item whose id equals the first
                // pointer's id. The loop exits at the first event with no such item.
                while (true) {
                    val list = receiver.awaitOnDispatcher(ConnectionState.Main) as RemoteStateList
                    var exists = false
                    for (item in list.items) {
                        if (RequestManagers.areLongsEqual(item.id, timer.id) && item.active) {
                            exists = true
                            break
                        }
                    }
                    if (!exists) break
                }
                // Reached only through the break, so an exception while awaiting skips finish().
                source.finish()
            }

            2 -> {
                val selection = holder as Receiver
                val bounds = state as SelectionBoundsProvider
                val timer = CoroutineUtil.awaitStartOn(receiver, ConnectionState.Main) as ConnectionTimer
                val updated = ConnectionKt.updateConnection(receiver, timer, ConnectionState.Initial)
                // bounds runs only when updateConnection returned false and the selection has no
                // current value. If either condition fails, nothing more happens.
                if (!updated && selection.getCurrent() == null) {
                    bounds.invoke()
                }
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here: holder must be the pass to await on,
                // and state the Ref that receives the outcome.
                val pass = holder as ConnectionState
                val result = state as Ref.ObjectRef<Any?>
                // The loop exits only by returning, and result.element is written exactly once before
                // each return.
                while (true) {
                    val event = receiver.awaitOnDispatcher(pass) as RemoteStateList
                    val items = event.items
                    // Every item settled: report the first one
                    if (items.all { TimerChecks.isSettled(it) }) {
                        result.element = PendingState(items[0])
                        return
                    }
                    // Checked after the settled test, so an event that is both fully settled and
                    // of type 2 yields PendingState.
                    if (event.type == 2) {
                        result.element = SkippedState
                        return
                    }
                    for (item in items) {
                        // A single done or out-of-bounds item cancels the whole wait.
                        if (item.isDone() || TimerChecks.isOutside(item, receiver.info.bounds, receiver.padding())) {
                            result.element = CanceledState
                            return
                        }
                    }
                    // Before the next iteration, an event on the Final pass is also awaited, and
                    // any done item there cancels too. Otherwise the loop awaits on pass again.
                    val finalItems = (receiver.awaitOnDispatcher(ConnectionState.Final) as RemoteStateList).items
                    for (item in finalItems) {
                        if (item.isDone()) {
                            result.element = CanceledState
                            return
                        }
                    }
                }
            }
        }
    }
}
