/*
 * Measures nanoseconds elapsed since class initialisation: startNanos is captured once in the
 * static block, and elapsedNanos subtracts it from the current nanoTime.
 */
package unnamed;

import kotlin.time.TimeSource;

public abstract class NanoClock implements TimeSource.WithComparableMarks {
    public static final int ZERO_OFFSET;
    public static final long startNanos;

    public static long elapsedNanos() {
        return java.lang.System.nanoTime() - startNanos;
    }

    static {
        ZERO_OFFSET = 0;
        startNanos = java.lang.System.nanoTime();
    }
}
