package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * The window insets of the current view (Compose foundation's WindowInsets.Companion
 * accessors): the status bars and the display cutout.
 */
public final class InsetsAccess {
    /** WindowInsets.statusBars. */
    public final WindowInsets mainInsets;
    /** WindowInsets.displayCutout. */
    public final WindowInsets extraInsets;

    private InsetsAccess(WindowInsetsHolder holder) {
        this.mainInsets = holder.getStatusBars();
        this.extraInsets = holder.getDisplayCutout();
    }

    public static InsetsAccess current(Composer composer) {
        return new InsetsAccess(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
