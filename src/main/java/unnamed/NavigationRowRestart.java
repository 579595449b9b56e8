/*
 * Keeps one row call's arguments and Compose flags so the runtime can redraw just that row through
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart block of StreamSettingsUi.renderNavigationRow: runs it again with the same arguments. */
public final class NavigationRowRestart implements Function2<Composer, Integer, Unit> {
    private final String resolver;
    private final String name;
    private final Function0 onClick;
    private final boolean enabled;
    /**
     * Changed-flags bitmask of the original call; it is reused on every restart rather than
     * recomputed.
     */
    private final int changedFlags;
    /**
     * Defaults bitmask of the original call, passed through unchanged so parameters that took
     * default values keep them on restart.
     */
    private final int defaultsFlags;
    public NavigationRowRestart(String resolver, String name, Function0 onClick, boolean enabled, int changedFlags, int defaultsFlags) {
        this.resolver = resolver;
        this.name = name;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 marks the call as forced, so the restarted row recomposes instead of
        // skipping; the Integer argument is not used.
        StreamSettingsUi.renderNavigationRow(resolver, name, onClick, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsFlags);
        return Unit.INSTANCE;
    }
}
