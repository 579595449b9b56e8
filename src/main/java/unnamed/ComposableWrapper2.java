/*
 * Adapts a stored action into a Compose function of (Composer, Integer). Type 0 renders
 * AppModuleKt.SurfaceContent and any other type renders KoinSetup.DiContent, both with the same
 * action and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper2 implements Function2 {
    public final byte type;
    public final Function0 action;
    public final int changedFlags;

    public ComposableWrapper2(Function0 action, int changedFlags, byte type) {
        this.type = type;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function0 action = this.action;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // The low bit of changedFlags is forced on before BitmaskUtils.updateChangedFlags
                // sees it; for example, changedFlags 6 is passed as 7.
                AppModuleKt.SurfaceContent(action, $composer, BitmaskUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                KoinSetup.DiContent(action, $composer, BitmaskUtils.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
