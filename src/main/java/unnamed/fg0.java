package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope the shrunk code hands to column content, under its lost name. */
public final class fg0 {
    private fg0() {
    }

    /** ColumnScopeInstance. */
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
