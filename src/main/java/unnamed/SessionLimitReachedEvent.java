package unnamed;

/** The session reached the duration limit of the license (ZP3 GW_NOTIFICATION). */
public final class SessionLimitReachedEvent extends TransferEvent {
    public static final SessionLimitReachedEvent INSTANCE = new SessionLimitReachedEvent();

    private SessionLimitReachedEvent() {
    }
}
