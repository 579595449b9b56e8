/*
 * Computes and checks fixed-length tags with a KeyedHash. computeTag asks it for tagSize bytes
 * over the data. verifyTag recomputes that tag, compares it with the expected one through
 * MessageDigest.isEqual, and calls Errors.fail on a mismatch.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TagVerifyingMac implements Mac2 {
    public final KeyedHash cipher;
    public final int tagSize;

    /**
     * A tagSize of 9 or less throws before any hashing. For valid sizes, one tag over an empty
     * array is computed and discarded, so any exception compute throws surfaces from the
     * constructor.
     */
    public TagVerifyingMac(KeyedHash keyedHash, int tagSize) throws InvalidAlgorithmParameterException {
        this.cipher = keyedHash;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        keyedHash.compute(tagSize, new byte[0]);
    }

    @Override
    public final void verifyTag(byte[] expectedTag, byte[] data) {
        byte[] computedTag = computeTag(data);
        if (MessageDigest.isEqual(computedTag, expectedTag)) {
            return;
        }
        Errors.fail("invalid MAC");
    }

    @Override
    public final byte[] computeTag(byte[] data) {
        return this.cipher.compute(this.tagSize, data);
    }
}
