package unnamed;

/**
 * Holds one immutable nanosecond timestamp.
 */
public final class TimeStamp implements Stamp {
    public final long timestampNanos;

    public TimeStamp(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
