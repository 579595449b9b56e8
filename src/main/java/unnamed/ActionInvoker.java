/*
 * Adapts a composable render call to a two-argument function. invoke treats the first argument as
 * the Composer and requires the second to be an Integer, then renders ActionToggle or ActionRow
 * with the stored enabled flag and block, chosen by variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {

public final byte variant;

public final boolean enabled;

public final Function0 block;

public ActionInvoker(boolean enabled, Function0 block, int changed, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.block = block;
    }

@Override
public final Object invoke(Object obj, Object obj2) {
        Function0 block = this.block;
        boolean enabled = this.enabled;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 selects ActionToggle and every other value selects ActionRow. The two branches
        // pass different bases to updateChangedFlags: 1 for the toggle and 49 for the row.
        switch (this.variant) {
            case 0:
                ActionToggle.render(enabled, block, composer, BitmaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ActionRow.render(enabled, block, composer, BitmaskUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
