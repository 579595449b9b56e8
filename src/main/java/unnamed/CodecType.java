package unnamed;

/**
 * The remote-audio codecs: Opus (always decodable) and AAC (when the device has an
 * audio/mp4a-latm decoder). code is the name in the codec lists exchanged with the agent, label
 * the name shown; both are assumed, the callers do not give them.
 */
public enum CodecType {
    OPUS("opus", "Opus"),
    AAC("aac", "AAC");

    public final String code;
    public final String label;

    CodecType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /** The codec's id in analytics events: its code. */
    public String getId() {
        return code;
    }
}
