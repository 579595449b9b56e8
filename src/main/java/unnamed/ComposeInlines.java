package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Inlined Compose steps as ComposeHelpers3 calls them; each hands off to the library or LayoutHelpers. */
public final class ComposeInlines {
    private ComposeInlines() {
    }

    /** The remember { SnackbarHostState() } step: a new host state, stored in the current slot. */
    public static SnackbarHostState rememberSnackbarState(Composer composer) {
        SnackbarHostState state = new SnackbarHostState();
        composer.updateRememberedValue(state);
        return state;
    }

    /** Sets the composite key hash on the current node (LayoutHelpers.setKeyHash). */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        LayoutHelpers.setKeyHash(hash, composer, setter, sameComposer);
    }

    /** A spacer of the given height, then stringResource(id) (LayoutHelpers.spacerThenString). */
    public static String spacedStringResource(Modifier modifier, float height, Composer composer, int id, Composer sameComposer) {
        return LayoutHelpers.spacerThenString(modifier, height, composer, id, sameComposer);
    }
}
