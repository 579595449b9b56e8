/*
 * Immutable event that pairs a boolean value with a millisecond timestamp.
 */
package unnamed;

public final class TimedFlag extends BaseEvent {
    public final long timeMillis;
    public final boolean value;

    public TimedFlag(long j, boolean z) {
        this.timeMillis = j;
        this.value = z;
    }
}
