/*
 * Holds the arguments of one switch-row call so that invoking it with a composer repeats that
 * call; the Integer passed to invoke is ignored in favour of the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable blocks picked by kind: 9 re-runs StreamSettingsUi.renderSwitchRow(label, checked, onCheckedChange). */
public final class tr implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final String label;
    private final boolean checked;
    private final Function1 onCheckedChange;
    /**
     * The caller's changed word, saved so each re-run can pass it on.
     */
    private final int changedFlags;

    public tr(String label, boolean checked, Function1 onCheckedChange, int changedFlags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Every kind except 9 throws here.
        if (kind != 9) {
            throw new IllegalStateException("tr kind " + kind + " is not written yet");
        }
        // The saved flags with bit 0 set, run through updateChangedFlags, become renderSwitchRow's
        // changed word on each re-run.
        StreamSettingsUi.renderSwitchRow(label, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
