/*
 * Wraps a byte array in a value object that holds its own copy of the data. Equality and hashing
 * go by content, and toString renders the bytes in hex.
 */
package unnamed;

import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    public Bytes(byte[] bArr, int length) {
        // Only the first length bytes are copied, so later writes to the caller's array are not
        // seen here; a length greater than bArr.length makes arraycopy throw.
        this.data = new byte[length];
        System.arraycopy(bArr, 0, this.data, 0, length);
    }

    public static Bytes of(byte[] bArr) {
        if (bArr != null) {
            int length = bArr.length;
            return new Bytes(bArr, length);
        }
        Checks.rejectNull("data must be non-null");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Bytes) && Arrays.equals(((Bytes) obj).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + UiUtils.bytesToHex(this.data) + ")";
    }
}
