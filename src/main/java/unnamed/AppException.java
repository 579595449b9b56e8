package unnamed;

/** The unchecked exception Errors.throwAppException raises, carrying its message. */
public final class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
