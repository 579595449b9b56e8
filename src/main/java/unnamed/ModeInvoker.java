package unnamed;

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
        // Mode 0 and mode 1 have their own targets. Any other mode falls through to
        // LockStatusHeader.
        switch (this.mode) {
            case 0:
                // The integer argument is unboxed but never used. Each branch passes
                // updateFlags(1) instead.
                UiHelpers.SyncFullscreenFlag(this.flag, composer2, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 1:
                Unit unitValue2;
                StreamLockKt.LockSteps(this.flag, composer2, BitmaskUtils.updateFlags(1));
                unitValue2 = Unit.INSTANCE;
                return unitValue2;
            default:
                Unit unitValue3;
                StreamLockKt.LockStatusHeader(this.flag, composer2, BitmaskUtils.updateFlags(1));
                unitValue3 = Unit.INSTANCE;
                return unitValue3;
        }
    }
}
