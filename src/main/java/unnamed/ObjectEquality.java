package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (Kotlin's ==), under a name the shrinker gave a merged copy of Intrinsics. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
