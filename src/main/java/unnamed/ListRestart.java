/*
 * Holds the arguments of one ParticipantStatsList call so Compose can replay that call when its
 * scope is invalidated; invoke passes in the restart composer and the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks picked by kind: 0 re-runs NetworkStatsUiKt.ParticipantStatsList(participants, currentClientId). */
public final class ListRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Selects which restart body invoke runs.
     */
    private final byte kind;
    private final int changed;
    private final java.util.ArrayList participants;
    private final String currentClientId;
    public ListRestart(byte kind, int changed, java.util.ArrayList participants, String currentClientId) {
        this.kind = kind;
        this.changed = changed;
        this.participants = participants;
        this.currentClientId = currentClientId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 0 has a body, so any other kind fails at once rather than silently composing
        // nothing.
        if (kind != 0) {
            throw new IllegalStateException("ListRestart kind " + kind + " is not written yet");
        }
        // ORing in 1 sets the lowest changed bit, which makes the replayed body run instead of
        // skipping.
        NetworkStatsUiKt.ParticipantStatsList(participants, currentClientId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
