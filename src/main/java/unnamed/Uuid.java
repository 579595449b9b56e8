/*
 * Immutable 128-bit UUID held as two longs. Ordering compares the halves as unsigned values, the
 * most significant half first; equality needs both halves to match; the hash is the XOR of the
 * halves. toString gives the 36-character 8-4-4-4-12 form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.StringsKt;
import kotlin.uuid.UuidKt;

public final class Uuid implements Comparable, Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSigBits;

    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;
        if (this.mostSigBits != other.mostSigBits) {
            // Unsigned comparison sorts a half with its top bit set after 0x7fffffffffffffff, not
            // before zero.
            return Long.compareUnsigned(this.mostSigBits, other.mostSigBits);
        }
        return Long.compareUnsigned(this.leastSigBits, other.leastSigBits);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Uuid)) return false;
        Uuid that = (Uuid) o;
        return this.mostSigBits == that.mostSigBits && this.leastSigBits == that.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Halves that are equal XOR to 0, so (5,5) hashes the same as NIL.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    @Override
    public final String toString() {
        // Dashes sit at 8, 13, 18 and 23. Bytes 0-4, 4-6 and 6-8 of the high half and bytes 0-2
        // and 2-8 of the low half fill the hex groups between them, two characters per byte.
        byte[] a = new byte[36];
        UuidKt.formatBytesInto(mostSigBits, a, 0, 0, 4);
        a[8] = '-';
        UuidKt.formatBytesInto(mostSigBits, a, 9, 4, 6);
        a[13] = '-';
        UuidKt.formatBytesInto(mostSigBits, a, 14, 6, 8);
        a[18] = '-';
        UuidKt.formatBytesInto(leastSigBits, a, 19, 0, 2);
        a[23] = '-';
        UuidKt.formatBytesInto(leastSigBits, a, 24, 2, 8);
        return StringsKt.decodeToString(a);
    }
}
