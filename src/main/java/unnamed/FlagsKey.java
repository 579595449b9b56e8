/*
 * A stateless key in which any two FlagsKey objects are equal and every hash is the same fixed
 * value, so equals and hashCode stay consistent.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

// No optional flag is set, so every instance compares equal
public final class FlagsKey implements KeyMarker {
    public static final FlagsKey EMPTY = new FlagsKey();

    @java.lang.Override
    public final boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FlagsKey)) {
            return false;
        }
        // Each pair compared is null with null, so this chain is always true.
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null);
    }

    @java.lang.Override
    public final int hashCode() {
        // Array contents never vary, so every instance yields the same hash.
        return Arrays.hashCode(new java.lang.Object[]{false, false, null, false, false, null, null, null, null});
    }
}
