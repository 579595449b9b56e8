package unnamed;

/** The CN=4 audio socket gave up for good (refused, or no SUCCEEDED after its retries). */
public final class Cn4Failure extends AudioStartException {
    public final String reason;

    public Cn4Failure(String reason) {
        super(reason, null);
        this.reason = reason;
    }
}
