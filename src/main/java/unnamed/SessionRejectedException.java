package unnamed;

/** Remote audio cannot start: this device has no decoder for the stream's MIME type. */
public final class SessionRejectedException extends AudioStartException {
    public SessionRejectedException(String mimeType, Throwable cause) {
        super("No decoder for " + mimeType, cause);
    }
}
