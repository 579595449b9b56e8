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
 * Kind 4 is the content of ComposeHelpers.PowerActionDialog's sheet (PowerActionSheet.content).
 */
public final class j5 implements Function2<Composer, Integer, Unit>, kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    private final Object onDismiss;
    private final Function0 primaryAction;
    private final Function0 secondaryAction;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;
    /** Kind 4: the colours, onActionSelected, lower-case OS name and pending action of the power-actions sheet. */
    private final Object[] sheetArgs;

    public j5(Object colors, kotlin.jvm.functions.Function1 onActionSelected, String osName, androidx.compose.runtime.MutableState pendingAction, byte kind) {
        this.onDismiss = null;
        this.primaryAction = null;
        this.secondaryAction = null;
        this.modifier = null;
        this.changed = 0;
        this.kind = kind;
        this.sheetArgs = new Object[] {colors, onActionSelected, osName, pendingAction};
    }

    public j5(Object onDismiss, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int changed, byte kind) {
        this.sheetArgs = null;
        this.onDismiss = onDismiss;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kotlin's function casts read the arity from here: kind 4 is sheet content, called in the sheet's column scope. */
    @Override
    public int getArity() {
        return kind == 4 ? 3 : 2;
    }

    /** Kind 4 in the sheet's column scope: the scope is not used. */
    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        return invoke(composer, changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 4) {
            PowerActionSheet.content((com.zoho.assist.app.shared.core.ui.theme.AssistColors) sheetArgs[0], (kotlin.jvm.functions.Function1) sheetArgs[1],
                    (String) sheetArgs[2], (androidx.compose.runtime.MutableState) sheetArgs[3], composer);
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            DateFormatter.ShowSearchableList((DepartmentViewModel) onDismiss, primaryAction, secondaryAction, modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind != 3) {
            throw new IllegalStateException("j5 kind " + kind + " is not built by the app");
        }
        ComposeHelpers.SurfaceWithScrim((Function0) onDismiss, primaryAction, secondaryAction, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
