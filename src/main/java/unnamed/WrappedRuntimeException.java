package unnamed;

/**
 * A RuntimeException that wraps another throwable as its cause.
 */
public final class WrappedRuntimeException extends RuntimeException {

    /**
     * The message is cause.toString(), or null when cause is null.
     */
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
