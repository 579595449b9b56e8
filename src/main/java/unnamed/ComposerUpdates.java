package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/** Composer node updates and state holders under the name the session panels call; hands to ComposeUiHelpers / the runtime. */
public final class ComposerUpdates {
    private ComposerUpdates() {
    }

    /** Updater.set: applies value to the current node through setter when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    public static void registerEmptyObserver(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** mutableStateOf(value) with the default policy. */
    public static <T> MutableState<T> createStateHolder(T value) {
        return ComposeUiHelpers.createStateHolder(value);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
