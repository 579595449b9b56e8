/*
 * A single remote-audio state that reports itself active and prints as "Active".
 */
package unnamed;

/** Remote audio is playing. */
public final class ActiveAudioState extends RemoteAudioState {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ActiveAudioState INSTANCE = new ActiveAudioState();

    private ActiveAudioState() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String toString() {
        return "Active";
    }
}
