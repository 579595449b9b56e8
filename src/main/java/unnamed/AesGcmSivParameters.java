package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameterSet {

    public final int keySize;

    public final SivVariant variant;

    public AesGcmSivParameters(int keySize, SivVariant variant) {

        this.keySize = keySize;

        this.variant = variant;
    }


    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AesGcmSivParameters)) {
            return false;
        }

        AesGcmSivParameters that = (AesGcmSivParameters) other;

        // Variant is compared by identity, so two distinct variant objects never match even when
        // equal.
        return that.keySize == this.keySize && that.variant == this.variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keySize, variant);
    }

    @Override
    public String toString() {
        // Key size is printed in bytes, so 16 shows as "16-byte key".
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
