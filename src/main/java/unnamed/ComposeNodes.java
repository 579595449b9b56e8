package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** Node-update and state steps of the inlined Layout code, as UiHelpers calls them; each hands off to ComposeUiHelpers. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Updater.set: applies value to the current node through setter when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    /** The step after the key hash (see ComposeUiHelpers.registerEmptyObserver). */
    public static void finishHashUpdate(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** mutableStateOf(value) with the default policy. */
    public static MutableState mutableStateOf(Object value) {
        return ComposeUiHelpers.createStateHolder(value);
    }
}
