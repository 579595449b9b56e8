package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block, kind 1: re-runs UiHelpers.AdaptiveSheet with the resolved values and the original bits;
 * kind 0: re-runs NetworkStatsUiKt.NetworkStatsSheet with the same arguments and the original bits.
 */
public final class SheetRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onDismiss;
    private final Modifier modifier;
    private final SheetState sheetState;
    private final long containerColor;
    private final long contentColor;
    private final Function2 dragHandle;
    private final ComposableLambda content;
    private final int changed;
    private final int defaults;
    private final byte kind;
    private final WssWebSocketClient controller;
    private final OrgInfo snapshot;
    private final String location;
    private final Function0 onLocationClick;
    private final String currentClientId;

    public SheetRestart(Function0 onDismiss, Modifier modifier, SheetState sheetState, long containerColor, long contentColor, Function2 dragHandle, ComposableLambda content,
            int changed, int defaults, byte kind) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.dragHandle = dragHandle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.controller = null;
        this.snapshot = null;
        this.location = null;
        this.onLocationClick = null;
        this.currentClientId = null;
    }

    public SheetRestart(WssWebSocketClient controller, OrgInfo snapshot, String location, Function0 onDismiss, Function0 onLocationClick,
            String currentClientId, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = null;
        this.sheetState = null;
        this.containerColor = 0L;
        this.contentColor = 0L;
        this.dragHandle = null;
        this.content = null;
        this.changed = changed;
        this.defaults = 0;
        this.kind = 0;
        this.controller = controller;
        this.snapshot = snapshot;
        this.location = location;
        this.onLocationClick = onLocationClick;
        this.currentClientId = currentClientId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 0) {
            NetworkStatsUiKt.NetworkStatsSheet(controller, snapshot, location, onDismiss, onLocationClick, currentClientId, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        UiHelpers.AdaptiveSheet(onDismiss, modifier, sheetState, containerColor, contentColor, dragHandle, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
