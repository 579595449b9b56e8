/*
 * Cancels job when the observed owner reaches onDestroy, and b detaches this observer from
 * lifecycle.
 */
package unnamed

import kotlinx.coroutines.Job
import androidx.lifecycle.Lifecycle as j93
import androidx.lifecycle.LifecycleOwner as t93

class JobLifecycleObserver(val lifecycle: j93, val job: Job) : bz4() {
    override fun onDestroy(owner: t93) {
        job.cancel()
    }

    override fun b() {
        lifecycle.removeObserver(this)
    }

    override fun c() {
        lifecycle.a(this)
    }
}
