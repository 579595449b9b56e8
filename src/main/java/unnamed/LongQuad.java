/*
 * Immutable group of four long values with a copy method that substitutes selected fields, plus
 * equality and hashing over all four.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // An argument of 16L keeps the current value.
    public final LongQuad copy(long first, long second, long third, long fourth) {
        // Because 16L is the keep marker, none of the four fields can be set to the value 16
        // through copy.
        long newFirst = first != 16L ? first : this.first;
        long newSecond = second != 16L ? second : this.second;
        long newThird = third != 16L ? third : this.third;
        long newFourth = fourth != 16L ? fourth : this.fourth;
        return new LongQuad(newFirst, newSecond, newThird, newFourth);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Each field in order is compared with UnsignedLong.areEqual, and the first mismatch falls
        // through to false.
        if (this != obj) {
            if (obj instanceof LongQuad) {
                LongQuad longQuad = (LongQuad) obj;
                int seed = ColorPalette.seed;
                long firstValue = this.first;
                if (UnsignedLong.areEqual(firstValue, longQuad.first)) {
                    long secondValue = this.second;
                    if (UnsignedLong.areEqual(secondValue, longQuad.second)) {
                        long thirdValue = this.third;
                        if (UnsignedLong.areEqual(thirdValue, longQuad.third)) {
                            long fourthValue = this.fourth;
                            if (UnsignedLong.areEqual(fourthValue, longQuad.fourth)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int seed = ColorPalette.seed;
        // Starts from the first field's Long.hashCode times 31, chains the second and third
        // through HashUtils.mix with multiplier 31, then adds the fourth field's hash, covering
        // the same four fields that equals compares.
        int mix = HashUtils.mix(HashUtils.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + mix;
    }
}
