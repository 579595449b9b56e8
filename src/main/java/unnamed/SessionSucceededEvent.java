package unnamed;

/** The gateway accepted the session (SUCCEEDED) with the given session info. */
public final class SessionSucceededEvent extends TransferEvent {
    public final SessionSuccessParams info;
    public final boolean handled;

    public SessionSucceededEvent(SessionSuccessParams info, boolean handled) {
        this.info = info;
        this.handled = handled;
    }
}
