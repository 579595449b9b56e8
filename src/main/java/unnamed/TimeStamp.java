/*
 * Compose interaction carrying one long value, fixed at construction.
 */
package unnamed;

public final class TimeStamp implements androidx.compose.foundation.interaction.Interaction {
    public final long timestampNanos;

    public TimeStamp(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
