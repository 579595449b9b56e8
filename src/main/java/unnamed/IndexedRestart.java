/*
 * Compose calls invoke with a composer when a recompose scope of the network statistics sheet
 * restarts. Kind picks which of two argument-free composables runs again, and changed carries the
 * flags of the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the network statistics sheet picked by kind: 4 re-runs NetworkStatsUiKt.CollectingIndicator, 5 PoorConnectionBanner. */
public final class IndexedRestart implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    public IndexedRestart(byte kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 4:
                // changed | 1 sets the low force bit before updateChangedFlags adjusts the flags
                // for the repeated call. The Integer that Compose passes is not read.
                NetworkStatsUiKt.CollectingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 5:
                NetworkStatsUiKt.PoorConnectionBanner(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("IndexedRestart kind " + kind + " is not written yet");
        }
        return Unit.INSTANCE;
    }
}
