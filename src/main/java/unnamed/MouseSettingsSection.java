/*
 * Draws three settings rows from values fixed at construction: one switch row and two slider rows,
 * each passed its current value and callbacks through StreamSettingsUi. It runs as a Compose
 * content lambda whose scope argument is unused. The instance keeps no state of its own: the
 * callbacks report changes to the caller, and since every value is final, the rows show a new
 * value only when the caller builds a new section with it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Content of the "MOUSE SETTINGS" section: the remote cursor switch and the scroll and trackpad speed sliders (each slider reports when the drag ends). ScreenSettingsContent fills these from preferred_remote_cursor, preferred_scroll_speed and preferred_trackpad_speed. */
public final class MouseSettingsSection implements Function3<Object, Composer, Integer, Unit> {
    private final boolean showRemoteCursor;
    private final Function1 onShowRemoteCursorChange;
    private final float scrollSpeed;
    private final Function1 onScrollSpeedChange;
    private final Function0 onScrollSpeedDone;
    private final float trackpadSpeed;
    private final Function1 onTrackpadSpeedChange;
    private final Function0 onTrackpadSpeedDone;
    public MouseSettingsSection(boolean showRemoteCursor, Function1 onShowRemoteCursorChange, float scrollSpeed, Function1 onScrollSpeedChange, Function0 onScrollSpeedDone, float trackpadSpeed, Function1 onTrackpadSpeedChange, Function0 onTrackpadSpeedDone) {
        this.showRemoteCursor = showRemoteCursor;
        this.onShowRemoteCursorChange = onShowRemoteCursorChange;
        this.scrollSpeed = scrollSpeed;
        this.onScrollSpeedChange = onScrollSpeedChange;
        this.onScrollSpeedDone = onScrollSpeedDone;
        this.trackpadSpeed = trackpadSpeed;
        this.onTrackpadSpeedChange = onTrackpadSpeedChange;
        this.onTrackpadSpeedDone = onTrackpadSpeedDone;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Skips redrawing when bit 1 of changed is clear, bit 16 is set and the composer permits
        // skipping: changed 16 gives 16 & 17 = 16 and may skip, while changed 17 gives 17 and
        // always renders the rows.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StreamSettingsUi.renderSwitchRow("Show remote cursor", showRemoteCursor, onShowRemoteCursorChange, composer, 0);
        StreamSettingsUi.renderProgressRow("Scroll speed", scrollSpeed, onScrollSpeedChange, onScrollSpeedDone, composer, 0);
        StreamSettingsUi.renderProgressRow("Trackpad speed", trackpadSpeed, onTrackpadSpeedChange, onTrackpadSpeedDone, composer, 0);
        return Unit.INSTANCE;
    }
}
