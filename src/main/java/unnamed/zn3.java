package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the shrunk code's name. */
public final class zn3 {
    private zn3() {
    }

    public static final Modifier b = Modifier.Companion;
}
