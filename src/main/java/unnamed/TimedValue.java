package unnamed;

/**
 * Immutable pair of a timestamp and the payload recorded with it.
 */
public final class TimedValue {
    public final long timestamp;
    public final Payload payload;

    public TimedValue(long timestamp, Payload payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
