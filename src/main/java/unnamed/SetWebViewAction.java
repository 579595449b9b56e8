/*
 * Editor action carrying a WebView, with equality, hashing and text form all taken from that
 * WebView.
 */
package unnamed;

import android.webkit.WebView;

public final class SetWebViewAction extends EditorAction {
    public final WebView webView;

    public SetWebViewAction(WebView webView) {
        this.webView = webView;
    }

    /**
     * Equal to the same instance or to another SetWebViewAction whose webView is equal. webView
     * must be non-null because equals and hashCode call it directly.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SetWebViewAction) {
                SetWebViewAction setWebViewAction = (SetWebViewAction) object;
                return this.webView.equals(setWebViewAction.webView);
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        return this.webView.hashCode();
    }

    public final String toString() {
        return "SetWebView(webView=" + this.webView + ")";
    }
}
