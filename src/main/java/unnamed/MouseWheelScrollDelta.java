/*
 * Immutable value holding one scroll amount, its time and an apply-immediately flag; value is
 * handled only through LongBits for adding, comparing and printing.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long j, long j2, boolean z) {
        this.value = j;
        this.timeMillis = j2;
        this.shouldApplyImmediately = z;
    }

    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        // Adds the values, keeps the later time, and keeps this delta's flag while ignoring the
        // other's: times 100 and 250 merge to 250.
        return new MouseWheelScrollDelta(LongBits.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MouseWheelScrollDelta)) {
                return false;
            }
            MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;
            // value is compared with LongBits.same rather than ==, while the time and flag compare
            // directly.
            if (!LongBits.same(this.value, other.value) || this.timeMillis != other.timeMillis || this.shouldApplyImmediately != other.shouldApplyImmediately) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(value) times 31, mixes in timeMillis, then adds the flag's
        // hash.
        return Boolean.hashCode(this.shouldApplyImmediately) + HashUtils.mix(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + LongBits.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
