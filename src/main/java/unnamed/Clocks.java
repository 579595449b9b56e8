package unnamed;

import android.os.SystemClock;

/**
 * The clock is chosen once, in static init. ElapsedClock gets 0 when the nanos probe succeeds and
 * 1 when it throws.
 */
public abstract class Clocks {
    public static final Clock clock;

    static {
        ElapsedClock clock2;
        // Probe elapsedRealtimeNanos(); fall back to elapsedRealtime() where it is unavailable.
        try {
            SystemClock.elapsedRealtimeNanos();
            clock2 = new ElapsedClock((byte) 0);
        } catch (Throwable th) {
            SystemClock.elapsedRealtime();
            clock2 = new ElapsedClock((byte) 1);
        }
        clock = clock2;
    }
}
