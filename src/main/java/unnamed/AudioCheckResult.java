package unnamed;

/** The preflight's answer when remote audio cannot play here: a start failure with its reason. */
public final class AudioCheckResult extends AudioStartException {
    public final AudioCheckReason reason;

    public AudioCheckResult(AudioCheckReason reason) {
        super("Audio cannot play: " + reason.description, null);
        this.reason = reason;
    }
}
