/*
 * Captures the arguments of one StreamSettingsUi.renderCheckableRow call, so that Compose can
 * rerun it on the composer it passes when the row's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart block of StreamSettingsUi.renderCheckableRow: runs it again with the same arguments. */
public final class CheckableRowRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final boolean enabled;
    /**
     * The changed and defaults bit flags of the original call, kept unchanged for each rerun.
     */
    private final int changedFlags;
    private final int defaultsFlags;
    public CheckableRowRestart(String label, boolean selected, Function0 onClick, boolean enabled, int changedFlags, int defaultsFlags) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing 1 into the changed flags before updateChangedFlags follows Compose's restart
        // convention for forcing the call to run again; the Integer passed to invoke is not used.
        StreamSettingsUi.renderCheckableRow(label, selected, onClick, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsFlags);
        return Unit.INSTANCE;
    }
}
