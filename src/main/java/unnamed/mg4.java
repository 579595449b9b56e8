package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class mg4 {
    private mg4() {
    }

    /** updateChangedFlags(flags), as the restart lambdas call it. */
    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SnackbarHost(hostState, modifier, snackbar) with its default mask. */
    public static void h(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed, int mask) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, mask);
    }
}
