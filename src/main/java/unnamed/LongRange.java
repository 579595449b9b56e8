/*
 * Inclusive long range with step 1 built on LongProgression, in which every empty range counts as
 * equal to every other.
 */
package unnamed;

import kotlin.ranges.LongProgression;

public final class LongRange extends LongProgression {
    public static final LongRange EMPTY = new LongRange(1, 0);

    public LongRange(long j, long j2) {
        super(j, j2, 1L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongRange)) {
            return false;
        }
        // For example, LongRange(5, 2) equals EMPTY (1..0) even though their bounds differ.
        if (isEmpty()) {
            if (((LongRange) obj).isEmpty()) {
                return true;
            }
        }
        LongRange longRange = (LongRange) obj;
        return this.start == longRange.start && this.end == longRange.end;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, so hashing agrees with equals; LongRange(2, 5) instead
            // hashes to 31*2 + 5 = 67.
            return -1;
        }
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
