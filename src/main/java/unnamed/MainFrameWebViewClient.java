/*
 * Mirrors a WebView's main-frame page lifecycle into two Compose states and an error callback.
 * Page start sets loading and clears any error, page finish clears loading, and main-frame
 * failures store a message, log the request and pass text to onError. Navigations to the allowed
 * host are replayed through loadUrl with the header map, and lastUrl keeps that replay from being
 * intercepted again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;
import androidx.compose.runtime.MutableState;

/**
 * WebViewClient for the main frame:
 * - updates loading/error state
 * - reloads main-frame navigations to the allowed host with the extra headers
 * - reports HTTP/network errors to the error callback
 */
public final class MainFrameWebViewClient extends WebViewClient {
    public final Ref config;
    public final Map headers;
    public final String allowedHost;

    public final MutableState loading;
    public final MutableState error;
    public final Function1 onError;

    /**
     * URL last replayed with headers; when the WebView asks about the same URL again, the request
     * is let through instead of looping.
     */
    public String lastUrl;

    public MainFrameWebViewClient(Ref config, Map headers,
                                  String allowedHost,
                                  MutableState loading,
                                  MutableState error,
                                  String logTag,
                                  Function1 onError) {
        this.config = config;
        this.headers = headers;
        this.allowedHost = allowedHost;
        this.loading = loading;
        this.error = error;
        this.onError = onError;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loading.setValue(true);
        error.setValue(null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loading.setValue(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Interception happens only when config.disabled is false, the request is for the main
        // frame and headers exist; returning false lets the WebView load normally.
        if (!this.config.disabled && request.isForMainFrame() && !this.headers.isEmpty()) {
            String url = request.getUrl().toString();
            if (NumberParser.textEquals(request.getUrl().getHost(), this.allowedHost, true) && !url.equals(this.lastUrl)) {
                this.lastUrl = url;
                view.loadUrl(url, this.headers);
                // Returning true cancels the WebView's own load, since loadUrl has already started
                // one that carries the headers.
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request != null && request.isForMainFrame()) {
            final Integer status = (response != null) ? response.getStatusCode() : null;
            // With no response the status is null, giving the text HTTP null.
            final String msg = "HTTP " + status;
            error.setValue(msg);

            WebResourceDebug.logRequest(request, response);

            this.onError.invoke("HTTP " + status);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError err) {
        if (request != null && request.isForMainFrame()) {
            String msg = (err != null && err.getDescription() != null) ? err.getDescription().toString() : null;
            error.setValue(msg);
            // Only this path clears loading; the HTTP-error path leaves it as it is.
            loading.setValue(false);

            // Example: with no error object the message reads WebView error null: unknown.
            String message = "WebView error " + (err != null ? err.getErrorCode() : null)
                    + ": " + (msg != null ? msg : "unknown");

            // No HTTP response is available for network errors
            WebResourceDebug.logRequest(request, null);

            onError.invoke(message);
        }
    }


}
