/*
 * One shared instance stands for stopped remote audio, and it prints as Idle.
 */
package unnamed;

/** Remote audio is not running. */
public final class IdleAudioState extends RemoteAudioState {
    public static final IdleAudioState INSTANCE = new IdleAudioState();

    private IdleAudioState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
