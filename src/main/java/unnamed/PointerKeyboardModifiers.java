/*
 * Wraps one packed int value. Two instances are equal exactly when their ints match, and the hash
 * and string form come from that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PointerKeyboardModifiers) {
            int otherValue = ((PointerKeyboardModifiers) obj).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // Produces PointerKeyboardModifiers(packedValue=N).
        return BitmapLogMessages.format(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
