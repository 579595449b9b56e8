package unnamed;

/** The state of the session's remote audio: idle, active (playing) or failed with a cause. */
public abstract class RemoteAudioState {
    /** Whether audio is playing; only the active state is. */
    public boolean isActive() {
        return false;
    }
}
