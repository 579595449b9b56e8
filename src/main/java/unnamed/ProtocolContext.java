package unnamed;

/**
 * What the FWD channel of the session client (FwdMessageHandler channel 8) works with: the
 * logger, the session state (this client's own id) and the callback the forwarded commands' events
 * go to (the client's handleEvent), plus the two token helpers the FWD decoding uses.
 */
public final class ProtocolContext {
    public final Logger2 logger;
    public final SessionState sessionState;
    public final EventCallback callback;

    public ProtocolContext(Logger2 logger, SessionState sessionState, EventCallback callback) {
        this.logger = logger;
        this.sessionState = sessionState;
        this.callback = callback;
    }

    /** A protocol flag token: "1" or "true" (any case) is set, anything else is not. */
    public static boolean parseFlag(String token) {
        return token != null && (token.equals("1") || token.equalsIgnoreCase("true"));
    }

    /**
     * The JSON payload of a forwarded command: the text from its first '{' on, or null when it
     * carries none (the form the SERVICE_CONFIRM tail takes; assumed for BLOCK_INPUT, BLANK and
     * QUICK_LAUNCH too).
     */
    public static String extractPayload(String message) {
        int start = message.indexOf('{');
        return start < 0 ? null : message.substring(start);
    }
}
