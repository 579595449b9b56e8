package unnamed;

import kotlin.ResultKt;

/**
 * Result.throwOnFailure for the coroutine bodies the shrinker flattened: throws the exception a
 * failed Result value carries, does nothing for a success value.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
