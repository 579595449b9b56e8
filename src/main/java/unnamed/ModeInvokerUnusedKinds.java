package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kinds of ModeInvoker that no caller in the tree creates (1 and the default: restarts of
 * StreamLockKt.LockSteps / LockStatusHeader), moved out of it with their lines unchanged; this
 * file stays out of the build.
 */
public final class ModeInvokerUnusedKinds implements Function2 {
    public final boolean flag;
    public final byte mode;

    public ModeInvokerUnusedKinds(boolean flag, int unused, byte mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
       Composer composer2 = (Composer) composer;
        switch (this.mode) {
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
