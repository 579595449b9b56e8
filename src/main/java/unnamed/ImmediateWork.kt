/*
 * Suspends until a LifecycleWorkObserver resumes or cancels the continuation, unless the lifecycle
 * is already destroyed, in which case run returns at once. The observer gets the start event for
 * the target state, the matching down event, a new mutex, the scope, the validator and the shared
 * job holder. Whether run returns normally or is cancelled, the finally block cancels any launched
 * job and removes the observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ImmediateWork(private val lifecycle: Lifecycle, private val state: Lifecycle.State, private val scope: CoroutineScope, private val validator: CoroutineBlock) {

    suspend fun run() {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Ref holders let objects built inside the suspend block publish a job and an observer
        // that the finally block can still reach.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                // event on which the lifecycle reaches the target state
                val startEvent = when (state) {
                    // INITIALIZED and DESTROYED give a null start event.
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // For example, STARTED gives ON_STOP and RESUMED gives ON_PAUSE.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val workObserver = LifecycleWorkObserver(startEvent, launchedJob, scope, cancelEvent, cont, mutex, validator)
                observer.element = workObserver
                lifecycle.addObserver(workObserver)
            }
        } finally {
            // Cleanup order: stop the work first, then detach the observer so it cannot fire
            // again.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }
}
