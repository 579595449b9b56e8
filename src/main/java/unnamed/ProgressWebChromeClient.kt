package unnamed

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * The legacy app's web pages (policy, network-statistics help, settings links) share this chrome
 * client: the page's progress bar follows the load and hides once it is complete.
 */
class ProgressWebChromeClient private constructor(
    private val activity: Activity,
    private val progressBar: ProgressBar
) : WebChromeClient() {

    /** kind: which screen created it (0 policy page, 1 network-statistics help); both behave alike. */
    constructor(activity: Activity, progressBar: ProgressBar, kind: Int) : this(activity, progressBar)

    constructor(activity: Activity, webView: WebView, progressBar: ProgressBar) : this(activity, progressBar)

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (activity.isFinishing) return
        progressBar.progress = newProgress
        progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
