package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Outlined Compose helpers called from the decompiled Java; each hands the work to Compose. */
public final class UiSupport {
    private UiSupport() {
    }

    /** rememberSaveable(inputs, saver, init): the value survives recreation through [saver]. */
    public static Object rememberSavedValue(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        Function0<Object> initValue = init;
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, initValue, composer, changed);
    }
}
