package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Switch as the shrunk code calls it (no thumb content, no interaction source of its own). */
public final class ka6 {
    private ka6() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors); bit k of mask leaves Switch's k-th parameter at its default. */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int mask) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, mask);
    }
}
