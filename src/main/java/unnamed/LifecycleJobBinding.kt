/*
 * Ties a job to a lifecycle: start calls a on the owner, complete removes this observer, onEvent
 * delegates to whenStarted, and onDestroy cancels the job.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver as LifecycleObserver3
import androidx.lifecycle.Lifecycle as j93
import androidx.lifecycle.LifecycleOwner as t93
import kotlinx.coroutines.Job

class LifecycleJobBinding(val owner: j93, val job: Job) : LifecycleCallbacks, LifecycleObserver3 {

    override fun start() {
        owner.a(this)
    }

    override fun onEvent(continuation: Continuation3): Any? {
        return DeviceUiHelpers.whenStarted(owner, continuation)
    }

    override fun complete() {
        owner.removeObserver(this)
    }

    override fun onDestroy(lifecycleOwner: t93) {
        job.cancel()
    }
}
