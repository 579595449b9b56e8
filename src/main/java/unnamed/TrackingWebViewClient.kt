package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The web view screen's client: keeps [tracker] at true while a page loads and false once it has
 * finished, so the screen can show its progress.
 */
class TrackingWebViewClient(
    @JvmField val tracker: MutableState<Any?>,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        tracker.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        tracker.value = false
    }
}
