/*
 * Comparable time mark holding a raw long reading, where Long.MAX_VALUE and Long.MIN_VALUE count
 * as infinite. The static helpers compute durations between readings through DeviceUiHelpers and
 * substitute an infinite duration when a reading is infinite. Comparison and plus build on those
 * helpers. Marks of any other ComparableTimeMark type are rejected.
 */
package unnamed;

import kotlin.time.ComparableTimeMark;

public final class ValueTimeMark implements ComparableTimeMark {

public final long reading;

public ValueTimeMark(long reading) {
        this.reading = reading;
    }

public static long elapsedNow(long reading) {
        long now = NanoClock.read();
        // Readings of Long.MAX_VALUE and Long.MIN_VALUE stand for infinite marks
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return Dispatchers2.negate(DeviceUiHelpers.getDurationInfinity(reading));
        }
        return DeviceUiHelpers.minusDuration(now, reading);
    }

public final int elapsedSince(ComparableTimeMark rankable) {
        rankable.getClass();
        if (rankable instanceof ValueTimeMark) {
            // Returns the comparison of differenceOf(this reading, other reading) with zero, which
            // is why compareTo delegates here.
            return Dispatchers2.compare(differenceOf(this.reading, ((ValueTimeMark) rankable).reading), 0L);
        }
        throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                + String.valueOf("ValueTimeMark(reading=" + this.reading + ")") + " and " + rankable);
    }

public final ValueTimeMark plus(long duration) {
        int index = NanoClock.defaultIndex;
        return new ValueTimeMark(DeviceUiHelpers.plusDuration(this.reading, duration));
    }

@Override
public final boolean equals(Object obj) {
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

@Override
public final int hashCode() {
        return Long.hashCode(this.reading);
    }

@Override
public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }

@Override
public final int compareTo(Object obj) {
        return elapsedSince((ComparableTimeMark) obj);
    }

public static final long differenceOf(long first, long second) {
        int index = NanoClock.defaultIndex;
        // The second reading is checked first. Two equal infinite readings give zero, and an
        // infinite second paired with any other reading, such as (5, MAX_VALUE), gives its negated
        // infinity. Only after that does an infinite first give its own infinity.
        if ((second - 1L | 1L) == Long.MAX_VALUE) {
            if (first == second) {
                CoroutineDispatcher2 zero = Dispatchers2.ZERO;
                return 0L;
            }
            return Dispatchers2.negate(DeviceUiHelpers.getDurationInfinity(second));
        }
        if ((1L | first - 1L) == Long.MAX_VALUE) {
            return DeviceUiHelpers.getDurationInfinity(first);
        }
        return DeviceUiHelpers.minusDuration(first, second);
    }
}
