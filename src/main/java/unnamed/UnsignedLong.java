/*
 * Wraps a long that is read as an unsigned 64-bit value, with unsigned ordering and decimal
 * printing.
 */
package unnamed;

public final class UnsignedLong implements Comparable<UnsignedLong> {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String toUnsignedString(long value) {
        if (value >= 0) {
            PaddingFactory.checkRadix(10);
            String l = Long.toString(value, 10);
            return l;
        }
        // For a negative long, halving by an unsigned shift lets the quotient by 10 be formed
        // without overflow; for -1, which is 2^64 - 1, this gives a quotient of
        // 1844674407370955160 and a remainder of 15.
        long quotient = ((value >>> 1) / 10) << 1;
        long remainder = value - (quotient * 10);
        // The doubled quotient can fall short by one, so a remainder of 15 becomes 5 and the
        // quotient becomes 1844674407370955161, which prints as 18446744073709551615.
        if (remainder >= 10) {
            quotient++;
            remainder -= 10;
        }
        PaddingFactory.checkRadix(10);
        String l2 = Long.toString(quotient, 10);
        PaddingFactory.checkRadix(10);
        String l3 = Long.toString(remainder, 10);
        return l2.concat(l3);
    }

    @Override
    public final int compareTo(UnsignedLong other) {
        // Flipping the sign bit makes signed comparison order values as unsigned.
        return SupportUiUtils.compare(this.value ^ 0x8000000000000000L, other.value ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.value);
    }
}
