package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Outlined Compose controls called from the decompiled Java screens; each hands off to the library. */
public final class UiControls {
    private UiControls() {
    }

    /** BackHandler(enabled, onBack) in its compiled (…, Composer, changed, default) form. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
