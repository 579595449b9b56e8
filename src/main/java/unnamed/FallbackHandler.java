package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The session client's handler of the gateway's DISCONNECTED, SWITCHGW and DIFFCONN lines (and of
 * any FwdMessageHandler channel without its own parser). SWITCHGW names the gateway to move to and
 * goes to the redirect callback (the client's redirectGateway); DISCONNECTED ends the shared
 * session (ShareEnded to the client's handleEvent). The gateway's own text for DIFFCONN is not
 * known here: it is only logged.
 */
public final class FallbackHandler {
    public final Logger2 logger;
    public final Function1 redirect;
    public final Function1 callback;

    public FallbackHandler(Logger2 logger, Function1 redirect, Function1 callback) {
        this.logger = logger;
        this.redirect = redirect;
        this.callback = callback;
    }

    public final void handle(String message) {
        String line = message.trim();
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "SWITCHGW":
                if (words.length > 1) {
                    redirect.invoke(words[1]);
                } else {
                    logger.warn("FallbackHandler", "SWITCHGW without a gateway", null);
                }
                break;
            case "DISCONNECTED":
                callback.invoke(ShareEnded.INSTANCE);
                break;
            default:
                logger.debug("FallbackHandler", "unhandled: " + line);
                break;
        }
    }
}
