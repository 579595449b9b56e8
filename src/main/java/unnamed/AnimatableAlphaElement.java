package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality the shrinker merged under this name (IapSupportedPlan.equals); Kotlin's Intrinsics. */
public final class AnimatableAlphaElement {
    private AnimatableAlphaElement() {
    }

    public static boolean areEqualNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
