package unnamed;

/**
 * An audio-focus change of the remote-audio renderer, as reported to the tracker: type names the
 * change in analytics, loss tells a loss (ducked, lost) from a regain.
 */
public enum AudioFocusEvent {
    DUCKED("ducked", true),
    LOST_TRANSIENT("transient", true),
    LOST_PERMANENT("permanent", true),
    REGAINED_BY_SYSTEM("system", false),
    REGAINED_ON_RESUME("resume", false);

    public final String type;
    public final boolean loss;

    AudioFocusEvent(String type, boolean loss) {
        this.type = type;
        this.loss = loss;
    }
}
