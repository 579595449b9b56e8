package unnamed;

/** Remote audio cannot start: the decoder could not be configured or started. */
public final class EncodingException2 extends AudioStartException {
    public EncodingException2(Throwable cause) {
        super("Audio decoder failed: " + cause, cause);
    }
}
