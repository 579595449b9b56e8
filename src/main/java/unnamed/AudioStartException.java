package unnamed;

/** Remote audio could not be started (the engine failed, or the customer cannot capture audio). */
public abstract class AudioStartException extends RuntimeException {
    protected AudioStartException(String message, Throwable cause) {
        super(message, cause);
    }
}
