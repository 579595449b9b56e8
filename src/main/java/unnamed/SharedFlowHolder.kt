/*
 * Sets up a shared event stream fed from an upstream flow within an application scope. events
 * keeps one replayed value plus an extra buffer of Int.MAX_VALUE, and eventsFlow runs a validator
 * for each new subscriber. A lazily started job collects the upstream and has a completion hook,
 * and flow is a cold flow built over this holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class SharedFlowHolder(upstream: Flow<Any?>, scope: ApplicationScope) {
    @JvmField
    val lock: EventHandler
    @JvmField
    val events: MutableSharedFlow<Any?>
    @JvmField
    val eventsFlow: SharedFlow<Any?>
    @JvmField
    val job: Job
    @JvmField
    val flow: Flow<Any?>

    init {
        this.lock = EventHandler(5.toByte())
        this.events = MutableSharedFlow(1, Int.MAX_VALUE, BufferOverflow.SUSPEND)
        this.eventsFlow = this.events.onSubscription(FormValidator(2.toByte(), this, null))
        val jobObserverCoroutine = VersionFlow(upstream, this, null, 13.toByte())
        // Collection of the upstream starts only when the job is started.
        val job = scope.launch(start = CoroutineStart.LAZY, block = jobObserverCoroutine)
        val onCompletion = ActionRunnable(24.toByte(), this)
        // Registered before any start, so the hook also runs if the lazy job is cancelled without
        // ever having started.
        job.invokeOnCompletion(onCompletion)
        this.job = job
        this.flow = kotlinx.coroutines.flow.flow(VersionFlow(12.toByte(), this, null))
    }
}
