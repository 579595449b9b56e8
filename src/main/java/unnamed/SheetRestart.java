package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block, kind 1: re-runs UiHelpers.AdaptiveSheet with the resolved values and the original bits. */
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
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiHelpers.AdaptiveSheet(onDismiss, modifier, sheetState, containerColor, contentColor, dragHandle, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
