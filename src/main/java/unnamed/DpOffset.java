/*
 * Wraps a long that packs two floats, the first in the high 32 bits and the second in the low 32
 * bits. Equality and hashing use the packed long. toString prints the pair, or
 * DpOffset.Unspecified for one reserved value.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toString(long j) {
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The shift extracts the high half and the mask the low half, each reinterpreted as float
        // bits, so the output reads (first, second).
        return BitmapLogMessages.concat("(", FloatHelper.format(Float.intBitsToFloat((int) (j >> 32))), ", ", FloatHelper.format(Float.intBitsToFloat((int) (4294967295L & j))), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpOffset) {
            long otherValue = ((DpOffset) obj).packedValue;
            if (this.packedValue == otherValue) {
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
