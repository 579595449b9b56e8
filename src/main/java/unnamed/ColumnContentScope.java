package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight as the inlined Column bodies call it. */
public final class ColumnContentScope {
    private ColumnContentScope() {
    }

    /** modifier.weight(1f, fill = true). */
    public static Modifier weightFill(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
