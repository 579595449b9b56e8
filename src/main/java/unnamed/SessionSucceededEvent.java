package unnamed;

/** The gateway accepted the session (SUCCEEDED) with the given session info. */
public final class SessionSucceededEvent extends TransferEvent {
    public final SessionInfo info;
    public final boolean handled;

    public SessionSucceededEvent(SessionInfo info, boolean handled) {
        this.info = info;
        this.handled = handled;
    }
}
