package unnamed;

import android.os.SystemClock;

/**
 * The two clocks Clocks chooses from: kind 0 reads SystemClock.elapsedRealtimeNanos(), kind 1
 * (where that call is missing) SystemClock.elapsedRealtime(); both answer in microseconds.
 */
public final class ElapsedClock extends Clock {
    public final byte kind;

    public ElapsedClock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final long getDurationMicros() {
        if (this.kind == 0) {
            return SystemClock.elapsedRealtimeNanos() / 1000L;
        }
        return SystemClock.elapsedRealtime() * 1000L;
    }
}
