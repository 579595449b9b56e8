/*
 * A Compose restart block: each re-run of the scope draws the section title again from the label,
 * content and changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable blocks picked by kind: 0 re-runs StreamSettingsUi.renderSectionTitle(label, content). */
public final class SectionTitleRestart implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final String label;
    private final ComposableLambda content;
    private final int changedFlags;

    public SectionTitleRestart(String label, ComposableLambda content, int changedFlags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any kind but 0 throws when invoked, not when constructed.
        if (kind != 0) {
            throw new IllegalStateException("SectionTitleRestart kind " + kind + " is not written yet");
        }
        // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced recomposition, so
        // the title redraws even if its arguments look unchanged.
        StreamSettingsUi.renderSectionTitle(label, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
