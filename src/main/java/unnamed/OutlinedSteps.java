package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.ResultKt;

/**
 * Kotlin library steps the shrinker outlined that the Kotlin screens cannot call themselves:
 * Result.throwOnFailure is internal to the standard library, and stringResource and
 * rememberUpdatedState are composables they call with an explicit composer.
 */
public final class OutlinedSteps {
    private OutlinedSteps() {
    }

    /** stringResource(id), read in the caller's group. */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Result.throwOnFailure on a coroutine's resumed value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** rememberUpdatedState(value). */
    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
