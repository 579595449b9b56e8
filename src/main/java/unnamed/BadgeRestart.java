/*
 * A Compose restart block: invoke re-runs one composable chosen by kind with the captured
 * arguments. Only kind 4 is handled; it calls QualityBadge with the captured quality, and any
 * other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks picked by kind: 4 re-runs NetworkStatsUiKt.QualityBadge(quality). */
public final class BadgeRestart implements Function2<Composer, Integer, Unit> {
    private final QualityInfo quality;
    private final int changed;
    private final byte kind;

    public BadgeRestart(QualityInfo quality, int changed, byte kind) {
        this.quality = quality;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 4) {
            throw new IllegalStateException("BadgeRestart kind " + kind + " is not written yet");
        }
        // The low bit is set before updateChangedFlags, as Compose restart lambdas do, so the
        // re-run recomposes instead of being skipped.
        NetworkStatsUiKt.QualityBadge(quality, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
