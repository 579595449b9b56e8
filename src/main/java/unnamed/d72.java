package unnamed;

import java.util.Objects;

/** Kotlin steps the shrinker merged under this name; each hands off to the library. */
public final class d72 {
    private d72() {
    }

    /** The null check Kotlin puts before a call on a platform value (Intrinsics.checkNotNull). */
    public static void I(Object value) {
        Objects.requireNonNull(value);
    }
}
