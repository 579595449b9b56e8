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
    /** The same insets under the library's names (ContactUsComposable). */
    public final WindowInsets statusBars;
    public final WindowInsets displayCutout;

    private InsetsAccess(WindowInsetsHolder holder) {
        this.mainInsets = holder.getStatusBars();
        this.extraInsets = holder.getDisplayCutout();
        this.statusBars = this.mainInsets;
        this.displayCutout = this.extraInsets;
    }

    public static InsetsAccess current(Composer composer) {
        return new InsetsAccess(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
