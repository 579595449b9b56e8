/*
 * Holds the arguments of one renderScreenBar call in fields and, when invoked with a composer,
 * makes that same call again; the Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Restart block of StreamSettingsUi.renderScreenBar: runs it again with the same arguments. */
public final class ScreenBarRestart implements Function2<Composer, Integer, Unit> {
    private final ScreenState screenState;
    private final Function0 onBack;
    private final Function0 onClose;
    private final Modifier topSpace;
    private final int changedFlags;
    public ScreenBarRestart(ScreenState screenState, Function0 onBack, Function0 onClose, Modifier topSpace, int changedFlags) {
        this.screenState = screenState;
        this.onBack = onBack;
        this.onClose = onClose;
        this.topSpace = topSpace;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 into the stored flags marks the rerun as forced, so renderScreenBar runs its
        // body instead of skipping it; updateChangedFlags adjusts the remaining bits before the
        // call.
        StreamSettingsUi.renderScreenBar(screenState, onBack, onClose, topSpace, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
