package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The device actions sheet's content of ComposeHelpers.DeviceActionsConfirmDialog (a sheet
 * column block): DeviceActionsSheetContent with the dialog's actions.
 */
public final class e50 implements Function3<Object, Composer, Integer, Unit> {
    private final AssistColors colors;
    private final Function0 primaryAction;
    private final Function0 secondaryAction;
    private final Function0 tertiaryAction;
    private final boolean showPowerActions;
    private final Function1 onActionSelected;
    private final String osName;
    private final MutableState pendingAction;

    public e50(AssistColors colors, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, boolean showPowerActions, Function1 onActionSelected, String osName, MutableState pendingAction) {
        this.colors = colors;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.showPowerActions = showPowerActions;
        this.onActionSelected = onActionSelected;
        this.osName = osName;
        this.pendingAction = pendingAction;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DeviceDialogPartsKt.DeviceActionsSheetContent(colors, primaryAction, secondaryAction, tertiaryAction, showPowerActions, onActionSelected, pendingAction, composer, 0);
        return Unit.INSTANCE;
    }
}
