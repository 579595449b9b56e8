package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class gg4 {
    private gg4() {
    }

    /** The Error icon (a failed file transfer). */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return TransferStatusIcons.getError();
    }

    /** Spacer(modifier), for the Kotlin callers, which cannot hand the composable its composer (Java calls SpacerKt.Spacer). */
    public static void g(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
