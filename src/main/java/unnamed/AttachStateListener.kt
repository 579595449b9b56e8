/*
 * Restarts a request's load when its view reattaches to a window and stops it on detach. Both
 * callbacks do nothing while `holder` is null. Attach sets `isRestart` and hands the request a
 * fresh async `URLResolver` run in the loader's scope; detach cancels the holder's job and removes
 * target and holder as lifecycle observers.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class AttachStateListener : View.OnAttachStateChangeListener {
    @JvmField
    var loader: RequestDisposable? = null

    @JvmField
    var job: Job? = null

    @JvmField
    var holder: RequestDelegate? = null

    @JvmField
    var isRestart = false

    override fun onViewAttachedToWindow(v: View) {
        val h = holder ?: return
        isRestart = true
        val imageLoader = h.imageLoader
        val request = h.request

        request.acquireImageTarget(
            imageLoader.scope.async(imageLoader.options.requestService.value) {
                URLResolver(imageLoader, request, null, 0).invoke()
            },
        )
    }

    override fun onViewDetachedFromWindow(v: View) {
        val h = holder ?: return
        val request = h.lifecycle
        h.job.cancel()
        h.target?.let { request?.removeObserver(it) }
        if (request != null) {
            request.removeObserver(h)
        }
    }
}
