package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** material3 SnackbarHost as the Kotlin AppSnackbarHost calls it, with an explicit composer. */
public final class mg4 {
    private mg4() {
    }

    /** SnackbarHost(hostState, modifier, snackbar) with its default mask. */
    public static void h(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed, int mask) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, mask);
    }
}
