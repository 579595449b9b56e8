package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable, picked by kind: 17 re-runs DateFormatter.renderActions (a
 * file-transfer row's status and cancel button) with the same arguments.
 */
public final class xa0 implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Function0 second;

    public xa0(byte kind, int changed, Object first, Function0 second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 17) {
            throw new IllegalStateException("xa0 kind " + kind + " is not built by the app");
        }
        DateFormatter.renderActions((TransferItem) first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
