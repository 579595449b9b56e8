package unnamed;

/** A caught failure standing in for a result (kotlin.Result's Failure form), as runCatching gives it. */
public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
