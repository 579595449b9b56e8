/*
 * Ties one image request to its view target and an optional lifecycle, and keeps only the newest
 * tracker as the holder on the view's request manager. start() registers this tracker and the
 * target as observers, cancels the previous holder's job, unhooks that holder's observers and
 * stores this tracker. stop() does the same swap only for a detached view, then throws. onDestroy
 * replaces the manager's pending job and clears current. onEvent waits on the lifecycle, or
 * returns Unit at once when there is none.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil3.target.ViewTarget
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleObserver3
import coil3.request.ImageRequest as AsyncCallback

class ImageRequestTracker(
    val imageLoader: ImageLoaderEngine,
    val request: AsyncCallback,
    val target: ViewTarget<*>,
    val lifecycle: Lifecycle?,
    val job: Job,
) : LifecycleCallbacks, LifecycleObserver3 {

    override fun onEvent(ur: Continuation3): Any {
        val lifecycle = lifecycle
        if (lifecycle != null) {
            return lifecycle.whenStarted(ur)
        }
        return Unit
    }

    override fun stop() {
        // An attached view returns here untouched, so only a detached view reaches the swap and
        // the throw below.
        if (target.view.isAttachedToWindow) {
            return
        }
        val requestManager = target.view.getOrCreateRequestManager()
        val tracker = requestManager.holder

        // Detach the tracker previously bound to this view
        if (tracker != null) {
            val trackerLifecycle = tracker.lifecycle
            tracker.job.cancel()
            if (trackerLifecycle != null) {
                trackerLifecycle.removeObserver(tracker.target)
                trackerLifecycle.removeObserver(tracker)
            }
        }
        requestManager.holder = this
        // The throw comes after the swap, so the manager already holds this tracker when the
        // caller sees the cancellation.
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val requestManager = target.view.getOrCreateRequestManager()
        // Cancelling the old pending job and storing the new one happen under the manager's lock,
        // so another caller locking on the same manager can't interleave between them.
        synchronized(requestManager) {
            requestManager.pendingJob?.cancel()
            requestManager.pendingJob = GlobalScope.launch(
                Dispatchers.Main.immediate,
                block = ScopedTaskLambda(14, requestManager, null)
            )
            requestManager.current = null
        }
    }

    override fun start() {
        lifecycle?.addObserver(this)

        val viewTarget = target
        if (lifecycle != null) {
            // Removing the target before adding it again leaves it registered once, after this
            // tracker.
            lifecycle.removeObserver(viewTarget)
            lifecycle.addObserver(viewTarget)
        }

        val requestManager = target.view.getOrCreateRequestManager()
        val tracker = requestManager.holder

        // Detach the tracker previously bound to this view
        if (tracker != null) {
            val trackerLifecycle = tracker.lifecycle
            // The old job is cancelled before its observers are removed.
            tracker.job.cancel()
            if (trackerLifecycle != null) {
                trackerLifecycle.removeObserver(tracker.target)
                trackerLifecycle.removeObserver(tracker)
            }
        }
        requestManager.holder = this
    }
}
