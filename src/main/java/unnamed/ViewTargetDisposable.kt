/*
 * Links an image request on a view target to a lifecycle and to the view's request manager, which
 * holds one current delegate per view. start and assertActive both cancel the previous delegate's
 * job and remove its observers before making this the current delegate. assertActive does this
 * only when the view is detached, then throws CancellationException. onDestroy replaces the
 * manager's clear job with a new ManagerTask on the main dispatcher.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import coil3.request.ImageRequest
import coil3.target.ViewTarget

class ViewTargetDisposable(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val target: ViewTarget,
    val lifecycle: Lifecycle,
    val job: Job
) : ComponentLifecycle() {

    override fun assertActive() {
        val target = this.target
        // An attached view needs nothing further.
        if (target.view.isAttachedToWindow) {
            return
        }
        val manager = Disposable2.requestManagerOf(target.view)
        val previous = manager.currentDelegate
        if (previous != null) {
            val previousLifecycle = previous.lifecycle
            previous.job.cancel()
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) {
                previousLifecycle.removeObserver(previousTarget)
            }
            previousLifecycle.removeObserver(previous)
        }
        manager.currentDelegate = this
        // The throw comes after registration, so this request stays the manager's current delegate
        // while the request itself stops.
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun start() {
        val lifecycle = this.lifecycle
        lifecycle.addObserver(this)
        val target = this.target
        if (target is LifecycleObserver) {
            // Removing first keeps the target from being added to the lifecycle twice.
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        val manager = Disposable2.requestManagerOf(target.view)
        val previous = manager.currentDelegate
        if (previous != null) {
            val previousLifecycle = previous.lifecycle
            previous.job.cancel()
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) {
                previousLifecycle.removeObserver(previousTarget)
            }
            previousLifecycle.removeObserver(previous)
        }
        manager.currentDelegate = this
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy(owner: LifecycleOwner) {
        val manager = Disposable2.requestManagerOf(target.view)
        // Locking the manager keeps two destroy calls from both reading and replacing clearJob.
        synchronized(manager) {
            val clearJob = manager.clearJob
            // Any pending clear job is cancelled, so at most one is left scheduled.
            if (clearJob != null) {
                clearJob.cancel()
            }
            manager.clearJob = GlobalScope.launch(
                Dispatchers.Main.immediate,
                block = ManagerTask(15.toByte(), manager, null) as suspend CoroutineScope.() -> Unit
            )
            manager.currentDisposable = null
        }
    }
}
