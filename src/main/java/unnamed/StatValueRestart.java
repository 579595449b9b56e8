/*
 * Holds the arguments of one StatValue call so Compose can run it again when its scope is
 * invalidated; invoke replays the call with the stored values at the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of NetworkStatsUiKt.StatValue(label, value, unit, valueColor). */
public final class StatValueRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final String unit;
    private final long valueColor;
    private final int changed;
    public StatValueRestart(String label, String value, String unit, long valueColor, int changed) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.valueColor = valueColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into the stored flags marks the call as forced, so StatValue recomposes instead
        // of skipping on unchanged arguments.
        NetworkStatsUiKt.StatValue(label, value, unit, valueColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
