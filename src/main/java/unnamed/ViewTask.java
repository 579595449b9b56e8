package unnamed;

import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task posted to a web view. Kind 1 (DispatchingFunction2 kind 25): the fallback plain load of
 * the URL when the web session has not opened it within the delay.
 */
public final class ViewTask implements Runnable {
    public final AtomicBoolean opened;
    public final WebView view;
    public final String url;
    public final byte kind;

    public ViewTask(AtomicBoolean opened, WebView view, String url, byte kind) {
        this.opened = opened;
        this.view = view;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("ViewTask kind " + kind);
        }
        if (opened.compareAndSet(false, true)) {
            view.loadUrl(url);
        }
    }
}
