/*
 * Value holder for four longs. Equality compares every field with UnsignedLong.areEqual and
 * requires exactly this class. The hash mixes all four fields.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or any other class compares unequal.
        if (other == null || LongQuadruple.class != other.getClass()) {
            return false;
        }
        LongQuadruple that = (LongQuadruple) other;
        long a = that.first;
        int i = ColorPalette.defaultIndex;
        if (UnsignedLong.areEqual(this.first, a) && UnsignedLong.areEqual(this.second, that.second) && UnsignedLong.areEqual(this.third, that.third) && UnsignedLong.areEqual(this.fourth, that.fourth)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorPalette.defaultIndex;
        // The fields are mixed in order. first's hash times 31 is combined with second and then
        // third through HashUtils.mixLong, passing 31 each time. fourth's hash is added last.
        return Long.hashCode(this.fourth) + HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
