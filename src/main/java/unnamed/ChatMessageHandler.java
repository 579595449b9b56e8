package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the CMD channel of the session client (FwdMessageHandler channel 7) works with: the
 * session's participants, to name the sender of a chat line, the logger, and the callback the
 * chat events go to (the client's handleEvent).
 */
public final class ChatMessageHandler {
    public final SessionState sessionState;
    public final Logger2 logger;
    public final Function1 callback;

    public ChatMessageHandler(SessionState sessionState, Logger2 logger, Function1 callback) {
        this.sessionState = sessionState;
        this.logger = logger;
        this.callback = callback;
    }
}
