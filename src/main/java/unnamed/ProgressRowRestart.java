/*
 * Lets Compose recompose StreamSettingsUi.renderProgressRow on its own by calling it again with
 * the four arguments and change flags captured from the last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of StreamSettingsUi.renderProgressRow: runs it again with the same arguments. */
public final class ProgressRowRestart implements Function2<Composer, Integer, Unit> {
    private final String resolver;
    private final float resolver2;
    private final Function1 onValue;
    private final Function0 onClick;
    /**
     * The changed bitmask of the captured call, reused on every restart.
     */
    private final int changedFlags;
    public ProgressRowRestart(String resolver, float resolver2, Function1 onValue, Function0 onClick, int changedFlags) {
        this.resolver = resolver;
        this.resolver2 = resolver2;
        this.onValue = onValue;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit forces the row's body to run rather than skip; the second invoke
        // argument goes unused.
        StreamSettingsUi.renderProgressRow(resolver, resolver2, onValue, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
