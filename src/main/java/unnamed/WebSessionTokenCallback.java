package unnamed;

import android.webkit.WebView;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Token callback of a KB document's web session (DispatchingFunction2 kind 25): whichever comes
 * first of this answer and the 15-second fallback (ViewTask kind 1) loads the URL into the view;
 * the shared flag keeps it to one load.
 */
public final class WebSessionTokenCallback extends IAMTokenCallback {
    public final AtomicBoolean opened;
    public final WebView view;
    public final String url;

    public WebSessionTokenCallback(AtomicBoolean opened, WebView view, String url) {
        this.opened = opened;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onTokenFetchInitiated() {
    }

    @Override
    public void onTokenFetchComplete(IAMToken token) {
        load();
    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes errorCode) {
        load();
    }

    private void load() {
        if (opened.compareAndSet(false, true)) {
            view.post(() -> view.loadUrl(url));
        }
    }
}
