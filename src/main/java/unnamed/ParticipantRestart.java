/*
 * Holds the arguments of one NetworkStatsUiKt.ParticipantStats call so that Compose can run it
 * again. invoke checks the kind, then replays the stored arguments with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks picked by kind: 8 re-runs NetworkStatsUiKt.ParticipantStats(participant, isSelf, modifier). */
public final class ParticipantRestart implements Function2<Composer, Integer, Unit> {
    private final ParticipantStats participant;
    private final boolean isSelf;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public ParticipantRestart(ParticipantStats participant, boolean isSelf, Modifier modifier, int changed, byte kind) {
        this.participant = participant;
        this.isSelf = isSelf;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any kind other than 8 throws IllegalStateException, so an instance built with another
        // kind fails the first time it is re-run.
        if (kind != 8) {
            throw new IllegalStateException("ParticipantRestart kind " + kind + " is not written yet");
        }
        // The stored changed flags are passed with their lowest bit set and then through
        // updateChangedFlags; the Integer argument of invoke is not used.
        NetworkStatsUiKt.ParticipantStats(participant, isSelf, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
