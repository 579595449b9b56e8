package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) and rounded shapes under the names the composables read. */
public final class ModifierCompanion {
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }

    public static RoundedCornerShape rounded(float radiusDp) {
        return Shapes.rounded(radiusDp);
    }

    public static RoundedCornerShape roundedCorners(float radiusDp) {
        return Shapes.rounded(radiusDp);
    }
}
