/*
 * Captures the arguments of one LocationRow call so Compose can re-run it with the restart
 * composer when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart blocks picked by kind: 2 re-runs NetworkStatsUiKt.LocationRow(location, onMoreClick). */
public final class LocationRowRestart implements Function2<Composer, Integer, Unit> {
    private final String location;
    private final Function0 onMoreClick;
    private final int changed;
    private final byte kind;
    public LocationRowRestart(String location, Function0 onMoreClick, int changed, byte kind) {
        this.location = location;
        this.onMoreClick = onMoreClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 2 is handled; any other kind throws rather than silently composing nothing.
        if (kind != 2) {
            throw new IllegalStateException("LocationRowRestart kind " + kind + " is not written yet");
        }
        // The stored changed flags, with the lowest bit set, force LocationRow to recompose
        // instead of skipping.
        NetworkStatsUiKt.LocationRow(location, onMoreClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
