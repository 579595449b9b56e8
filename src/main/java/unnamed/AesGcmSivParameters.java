/*
 * Value object that pairs an AES-GCM-SIV key size in bytes with a Tink output Variant. Two
 * instances are equal only when both fields match, so equal settings collide in hash-based
 * collections, and toString prints both values.
 */
package unnamed;

import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {

    public final int keySize;

    public final Variant variant;

    public AesGcmSivParameters(int keySize, Variant variant) {

        this.keySize = keySize;

        this.variant = variant;
    }


    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AesGcmSivParameters)) {
            return false;
        }

        AesGcmSivParameters that = (AesGcmSivParameters) other;

        // Variant is compared with ==, so a match needs the same Variant instance; a null or
        // foreign other has already returned false at the instanceof test.
        return that.keySize == this.keySize && that.variant == this.variant;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal objects in the same
        // bucket.
        return Objects.hash(keySize, variant);
    }

    @Override
    public String toString() {
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
