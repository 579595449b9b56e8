/*
 * Stores the arguments of one DeviceSortOptions.showSortMenu call. When that scope recomposes, the
 * Compose runtime calls invoke with a composer, and invoke passes the stored values back
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DeviceSortOptions.showSortMenu: runs the sort sheet again with the same arguments. */
public final class SortMenuUpdate implements Function2 {
    private final Function0 onDismiss;
    private final Function2 onSortChanged;
    private final String selectedSort;
    private final boolean ascending;
    private final Modifier modifier;
    /**
     * Change flags of the first call; they are the only argument adjusted on replay.
     */
    private final int changed;

    public SortMenuUpdate(Function0 onDismiss, Function2 onSortChanged, String selectedSort, boolean ascending, Modifier modifier, int changed) {
        this.onDismiss = onDismiss;
        this.onSortChanged = onSortChanged;
        this.selectedSort = selectedSort;
        this.ascending = ascending;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 marks the call as forced so it does not skip, and updateChangedFlags
        // adapts the remaining bits for the new call.
        DeviceSortOptions.showSortMenu(onDismiss, onSortChanged, selectedSort, ascending, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
