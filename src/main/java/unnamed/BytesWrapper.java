/*
 * A protobuf ByteString backed directly by a byte array at offset zero, with byte-by-byte equality
 * that uses cached hashes as a shortcut.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.Iterator;

public class BytesWrapper extends ByteString {

    public final byte[] bytes;

    public BytesWrapper(byte[] bytes) {
        hash = 0;
        bytes.getClass();
        // The array is stored as given, not copied, so later changes to it by the caller show
        // through; the getClass call throws on a null array.
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString) || size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other ByteString kinds of equal size decide equality themselves.
        if (!(obj instanceof BytesWrapper)) {
            return obj.equals(this);
        }
        BytesWrapper other = (BytesWrapper) obj;
        int thisHash = this.hash;
        int otherHash = other.hash;
        // A hash of 0 means not yet computed, so differing hashes prove inequality only when both
        // have been set.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        int size = size();
        if (size > other.size()) {
            throw new IllegalArgumentException("Length too large: " + size + size());
        }
        if (size > other.size()) {
            throw new IllegalArgumentException(BitmapLogMessages.buildMessage(size, "Ran off end of other: 0, ", ", ")
                    .append(other.size()).toString());
        }
        byte[] thisBytes = this.bytes;
        byte[] otherBytes = other.bytes;
        int end = getOffset() + size;
        int thisIndex = getOffset();
        int otherIndex = other.getOffset();
        // Compares from each side's offset up to end; for {1,2,3} against {1,2,4} the loop returns
        // false at the third byte.
        while (true) {
            if (thisIndex >= end) {
                return true;
            }
            byte thisByte = thisBytes[thisIndex];
            byte otherByte = otherBytes[otherIndex];
            if (thisByte != otherByte) {
                return false;
            }
            thisIndex++;
            otherIndex++;
        }
    }

    @Override
    public void copyTo(int count, byte[] target) {
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    public int getOffset() {
        return 0;
    }

    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
