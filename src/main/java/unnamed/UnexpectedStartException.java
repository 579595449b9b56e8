package unnamed;

/** Remote audio could not be started because the link's connector failed in an unexpected way. */
public final class UnexpectedStartException extends AudioStartException {
    public UnexpectedStartException(Throwable cause) {
        super("Unexpected failure starting remote audio: " + cause, cause);
    }
}
