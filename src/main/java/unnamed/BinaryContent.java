/*
 * Wraps a byte array whose hash code and text form are computed from the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryContent extends ByteArrayContent {
    public final byte[] bytes;

    public BinaryContent(byte[] bytes) {
        super();
        // A null array throws a NullPointerException here, before it is stored.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BinaryContent)) {
            return false;
        } else {
            BinaryContent other = (BinaryContent)obj;
            // Equality is delegated to areEqualNullable on the two arrays.
            return SupportUiUtils.areEqualNullable(this.bytes, other.bytes);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("Binary(bytes=", Arrays.toString(this.bytes), ")");
    }
}
