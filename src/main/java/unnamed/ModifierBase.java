package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under the name ComposeHelpers3 uses. */
public final class ModifierBase {
    private ModifierBase() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
