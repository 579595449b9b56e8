/*
 * Packs a text size into one long: the low 32 bits hold a float's bits, and an index selects
 * Unspecified, sp or em from unitTypes. The static helpers work on raw longs, while instances wrap
 * one long and compare by it.
 */
package unnamed;

public final class TextUnit {
    public static final TextUnitType[] unitTypes = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSPECIFIED = bf4.H(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isSameUnit(long j, long j2) {
        // Compares the whole packed values, so both the unit and the number must match.
        return j == j2;
    }

    // The unit type index is stored in bits 32-39
    public static final long unitTypeOf(long j) {
        // An index above 2 throws ArrayIndexOutOfBoundsException.
        return unitTypes[(int) ((j & 0xff00000000L) >>> 32)].a;
    }

    public static final float floatValueOf(long j) {
        return Float.intBitsToFloat((int) (j & 0xffffffffL));
    }

    /**
     * Example: 0x141800000 gives index 1 (sp) and float bits 0x41800000, which is 16.0, so the
     * result is 16.0.sp.
     */
    public static String toString(long j) {
        long unitType = unitTypeOf(j);
        if (TextUnitType.a(unitType, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.a(unitType, 4294967296L)) {
            return floatValueOf(j) + ".sp";
        }
        if (TextUnitType.a(unitType, 8589934592L)) {
            return floatValueOf(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            long other = ((TextUnit) obj).packedValue;
            // Equality is by raw bits, so two NaN sizes with identical bits count as equal.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
