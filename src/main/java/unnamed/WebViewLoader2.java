package unnamed;

import android.webkit.WebView;

import com.zoho.assistlens.shared.kbbot.WebViewLoader;

import kotlin.jvm.functions.Function2;

/**
 * The answer bot's document loader (kind 0, made by AnswerBotStarter): a document link is opened
 * through the given function (DispatchingFunction2 kind 25, the signed-in user's web session,
 * falling back to a plain load); whether it started is logged.
 */
public final class WebViewLoader2 implements WebViewLoader {
    public final Function2 loader;
    public final Logger2 logger;
    public final byte kind;

    public WebViewLoader2(Function2 loader, Logger2 logger, byte kind) {
        this.loader = loader;
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public boolean load(WebView webView, String url) {
        if (this.kind != 0) {
            throw new IllegalStateException("WebViewLoader2 kind " + this.kind);
        }
        boolean started = (Boolean) this.loader.invoke(webView, url);
        if (this.logger != null) {
            this.logger.log("AnswerBot", "document web session started=" + started);
        }
        return started;
    }
}
