/*
 * A Compose restart block: when invoked with a composer, kind 3 re-runs the section-title
 * composable with its captured title and flags, and every other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks picked by kind: 3 re-runs NetworkStatsUiKt.SectionTitle(title). */
public final class TextRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final int changed;
    private final byte kind;
    public TextRestart(String title, int changed, byte kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 3) {
            throw new IllegalStateException("TextRestart kind " + kind + " is not written yet");
        }
        // Setting bit 0 in the captured flags forces the re-run instead of letting it skip.
        NetworkStatsUiKt.SectionTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
