package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the CTRL channel of the session client (FwdMessageHandler channel 9) works with: the
 * session state (this client's own id), the logger, and the callback the control events go to
 * (the client's handleEvent).
 */
public final class RemoteControlContext {
    public final SessionState sessionState;
    public final Logger2 logger;
    public final Function1 callback;

    public RemoteControlContext(SessionState sessionState, Logger2 logger, Function1 callback) {
        this.sessionState = sessionState;
        this.logger = logger;
        this.callback = callback;
    }
}
