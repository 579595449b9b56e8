package unnamed;

/**
 * The listener a remote-audio link (its RemoteAudioPlayer) reports to. The controller builds it
 * for one enable and sets {@link #link} once the session's connector returned the player; events
 * of a player that is no longer the session's live one are ignored.
 */
public final class ObserverHolder {
    public final RemoteAudioSession session;
    public volatile RemoteAudioPlayer link;

    public ObserverHolder(RemoteAudioSession session) {
        this.session = session;
    }

    /** Whether this listener's player is still the session's live renderer. */
    public boolean isActive() {
        RemoteAudioPlayer current = link;
        return current != null && session.audioRenderer == current;
    }

    /** Stops the live player and reports the failure, as a failed enable does. */
    public void reportError(AudioStartException error) {
        if (!isActive()) {
            return;
        }
        session.cancelPending();
        session.reportFailure(error);
    }
}
