/*
 * Drives a ScrollState and an optional editor gate from lifecycle events. ON_CREATE launches a
 * task that is given this observer and the owner. ON_START opens the gate once and resumes any
 * continuation parked while stopped. ON_STOP marks the state stopped, and ON_DESTROY releases it.
 * The stopped flag and the gate fields are touched only under their objects' locks.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver as LifecycleObserver2
import androidx.lifecycle.LifecycleOwner as LifecycleHost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class ScopeLifecycleObserver(
    val scope: CoroutineScope,
    val handler: DisposableOwner?,
    val state: ScrollState,
    val dispatcher: ResultHolder2,
) : LifecycleObserver2 {
    override fun onStateChanged(owner: LifecycleHost, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs the block on the calling thread up to its first suspension,
                // before onStateChanged returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CoroutineTask3(dispatcher, state, owner, this, 22),
                )
            }
            Lifecycle.Event.ON_START -> {
                if (handler != null) {
                    val callbacks = (handler.target as Editor)
                    synchronized(callbacks.lock) {
                        // Java monitors are reentrant, so taking the same lock again inside itself
                        // cannot deadlock.
                        val isClosed = synchronized(callbacks.lock) {
                            callbacks.closed
                        }
                        if (!isClosed) {
                            // Swap the waiting list with the spare one, then resume everything that was waiting
                            val awaiters = callbacks.awaiters
                            callbacks.awaiters = callbacks.spare
                            callbacks.spare = awaiters
                            // closed is set before any resume, so later ON_START events skip this
                            // block. The drained list is then cleared and kept as the next spare.
                            callbacks.closed = true
                            val size = awaiters.size
                            for (i in 0 until size) {
                                awaiters[i].resume(Unit)
                            }
                            awaiters.clear()
                        }
                    }
                }
                // The continuation is taken under the lock but resumed outside it. It is taken
                // only when stopped is set, and that flag is reset in the same step.
                val continuation = synchronized(state.lock) {
                    if (state.stopped) {
                        state.stopped = false
                        state.takeContinuation()
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
            }
            Lifecycle.Event.ON_STOP -> synchronized(state.lock) {
                state.stopped = true
            }
            Lifecycle.Event.ON_DESTROY -> state.release()
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_ANY -> {}
            else -> ErrorReporter.reportUnexpected()
        }
    }
}
