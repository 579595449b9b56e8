package unnamed;

/** Why this device cannot play the remote audio (the preflight of AudioActions kind 0). */
public enum AudioCheckReason {
    UNMUTE_RESTRICTED("unmuting is restricted on this device"),
    VOLUME_LOCKED_AT_ZERO("media volume is locked at zero"),
    NO_OUTPUT_DEVICE("no audio output device"),
    TRACK_REJECTED("an audio track could not be created");

    public final String description;

    AudioCheckReason(String description) {
        this.description = description;
    }
}
