package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeInvoker implements Function2 {
    public final boolean flag;
    public final byte mode;

    /**
     * The int argument is ignored. Only flag and mode are kept.
     */
    public ModeInvoker(boolean flag, int unused, byte mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
       Composer composer2 = (Composer) composer;
       ((Integer) i).intValue();
        // Mode 0 restarts SyncFullscreenFlag; the other modes are in ModeInvokerUnusedKinds.
        switch (this.mode) {
            case 0:
                // The integer argument is unboxed but never used. Each branch passes
                // updateFlags(1) instead.
                UiHelpers.SyncFullscreenFlag(this.flag, composer2, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            default:
                // Kinds 1 and above (StreamLockKt restarts) are built by no caller: see
                // ModeInvokerUnusedKinds.
                throw new IllegalStateException("ModeInvoker kind " + this.mode);
        }
    }
}
