/*
 * Holds the eleven arguments of one ComposeHelpers.DeviceActionsConfirmDialog call plus its
 * changed flags; when Compose invokes it with a composer, it calls the dialog again with those
 * same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers.DeviceActionsConfirmDialog: re-runs it with the same arguments. */
public final class ConfirmDialogRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Set once in the constructor and never changed, so each restart passes the dialog the values
     * of the call that created this block.
     */
    private final Function0 onDismiss;
    private final Function0 primaryAction;
    private final Function0 secondaryAction;
    private final Function0 tertiaryAction;
    private final String osName;
    private final boolean powerEnabled;
    private final Function1 onConfirm;
    private final Modifier modifier;
    private final Function1 onActionSelected;
    private final Function1 onCancel;
    private final int changed;

    public ConfirmDialogRestart(Function0 onDismiss, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, String osName, boolean powerEnabled, Function1 onConfirm, Modifier modifier, Function1 onActionSelected, Function1 onCancel, int changed) {
        this.onDismiss = onDismiss;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.osName = osName;
        this.powerEnabled = powerEnabled;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.onActionSelected = onActionSelected;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the lowest bit of the saved flags before updateChangedFlags maps them
        // for the new call; the Integer that Compose passes is not read.
        ComposeHelpers.DeviceActionsConfirmDialog(onDismiss, primaryAction, secondaryAction, tertiaryAction, osName, powerEnabled, onConfirm, modifier, onActionSelected, onCancel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
