package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Compose and Kotlin steps the shrinker outlined into one class, as the Kotlin screens call them
 * (the Java screens were pointed at the library and at ComposeUiHelpers directly).
 */
public final class he4 {
    private he4() {
    }

    /** Updater.set on the current node. */
    public static void D(Composer composer, Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    /** The no-op step after the key hash (see ComposeUiHelpers.registerEmptyObserver). */
    public static void y(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** mutableStateOf(value). */
    public static MutableState x(Object value) {
        return ComposeUiHelpers.createStateHolder(value);
    }

    /** stringResource(id). */
    public static String G(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Result.throwOnFailure on a coroutine's resumed value. */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** rememberUpdatedState(value). */
    public static State A(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
