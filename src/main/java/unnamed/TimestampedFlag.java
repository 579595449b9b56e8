/*
 * ValueHolder that carries a boolean flag together with the long timestamp supplied for it.
 */
package unnamed;

public final class TimestampedFlag extends ValueHolder {
    public final long timestamp;
    public final boolean flag;

    public TimestampedFlag(long timestamp, boolean flag) {
        this.timestamp = timestamp;
        this.flag = flag;
    }
}
