package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers the shrinker merged under this name (not the legacy app's com.zoho.assist.utils.CommonUtils):
 * Result.throwOnFailure for flattened coroutine bodies, and null-safe equality.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
