/*
 * Immutable pair of a long timestamp and a LogEventDropped.Reason, both set in the constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class TimedValue {
    public final long timestamp;
    public final LogEventDropped.Reason payload;

    public TimedValue(long timestamp, LogEventDropped.Reason payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
