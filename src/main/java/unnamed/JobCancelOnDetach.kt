/*
 * Cancels a job when the view detaches from its window, removing itself first, so only the first
 * detach triggers it.
 */
package unnamed

import kotlinx.coroutines.Job

class JobCancelOnDetach(val job: Job) : android.view.View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: android.view.View) {}
    override fun onViewDetachedFromWindow(view: android.view.View) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
