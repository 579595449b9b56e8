/*
 * Re-runs one of two composables with the arguments captured when the block was built, as a
 * Compose restart lambda does: invoke takes the composer, picks the target by kind and passes on
 * the stored modifier, actions and changed mask. The Integer the runtime hands in is ignored, and
 * the stored changed value is used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable, picked by kind: 2 re-runs DateFormatter.ShowSearchableList (the
 * department picker sheet; first is its DepartmentViewModel), 3 re-runs
 * ComposeHelpers.SurfaceWithScrim (the device detail's "more" sheet) with the same arguments.
 */
public final class ComposableRestartBlock implements Function2<Composer, Integer, Unit> {
    /**
     * This field is typed Object because it holds a DepartmentViewModel for kind 2 and a Function0
     * for kind 3. invoke casts it to match the kind, so a mismatched pair fails with
     * ClassCastException.
     */
    private final Object onDismiss;
    private final Function0 primaryAction;
    private final Function0 secondaryAction;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public ComposableRestartBlock(Object onDismiss, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 2) {
            // The stored mask is passed again with its low bit set and run through
            // updateChangedFlags, the form Compose restart blocks hand back to the function they
            // re-run.
            DateFormatter.ShowSearchableList((DepartmentViewModel) onDismiss, primaryAction, secondaryAction, modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind != 3) {
            throw new IllegalStateException("ComposableRestartBlock kind " + kind + " is not built by the app");
        }
        ComposeHelpers.SurfaceWithScrim((Function0) onDismiss, primaryAction, secondaryAction, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
