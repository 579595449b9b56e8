package unnamed

import android.view.View
import kotlinx.coroutines.Job
import coil3.target.ViewTarget

/**
 * On attach: re-enqueues the held request. On detach: cancels its job and removes the
 * target (when it is a [ViewTarget]) and the holder from the lifecycle.
 */
public class JobCancellingAttachListener : View.OnAttachStateChangeListener {
    public var attachHandler: AttachHandler? = null
    public var job: Job? = null
    public var holder: ViewTargetDisposable? = null
    public var attached: Boolean = false

    public override fun onViewAttachedToWindow(view: View) {
        // Both callbacks do nothing while holder is null.
        val delegate = holder ?: return
        attached = true
        delegate.loader.enqueue(delegate.request)
    }

    public override fun onViewDetachedFromWindow(view: View) {
        // Detach leaves holder and attached untouched, so a later reattach enqueues the same
        // request again.
        val delegate = holder ?: return
        val lifecycle = delegate.lifecycle
        // The job is cancelled before the observers are removed from the lifecycle.
        delegate.job.cancel()
        val target = delegate.target
        if (target is ViewTarget<*>) {
            lifecycle.removeObserver(target)
        }
        lifecycle.removeObserver(delegate)
    }
}
