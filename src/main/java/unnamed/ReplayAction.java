/*
 * Captures every argument of a ReplayScreen render so the render can be replayed later as a
 * two-argument composable function. invoke takes the Composer, requires the second argument to be
 * an Integer, then passes all stored fields to ReplayScreen.render.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplayAction implements Function2 {

public final Painter client;

public final String sessionId;

public final LayoutModifier params;

public final String token;

public final ReplayConfig config;

public final boolean enabled;

public final Function0 block;

public final byte kind;

public ReplayAction(Painter client, String sessionId, LayoutModifier params, String token, ReplayConfig config, boolean enabled, Function0 block, int changed, int kind) {
        this.client = client;
        this.sessionId = sessionId;
        this.params = params;
        this.token = token;
        this.config = config;
        this.enabled = enabled;
        this.block = block;
        // kind is narrowed from int to byte, so only its low 8 bits are kept: 257 becomes 1.
        this.kind = (byte) kind;
    }

@Override
public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed to render are always derived from 9 through updateChangedFlags.
        int changedFlags = BitmaskUtils.updateChangedFlags(9);
        ReplayScreen.render(client, sessionId, params, token, config, enabled, block, composer, changedFlags, kind);
        return Unit.INSTANCE;
    }
}
