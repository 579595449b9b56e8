package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Content of the "MOUSE SETTINGS" section: the remote cursor switch and the scroll and trackpad speed sliders (each slider reports when the drag ends). ScreenSettingsContent fills these from preferred_remote_cursor, preferred_scroll_speed and preferred_trackpad_speed. */
public final class MouseSettingsSection implements Function3<Object, Composer, Integer, Unit> {
    private final boolean swipeNavigation;
    private final Function1 onSwipeNavigationChange;
    private final float mouseSpeed;
    private final Function1 onMouseSpeedChange;
    private final Function0 onMouseSpeedDone;
    private final float scrollSpeed;
    private final Function1 onScrollSpeedChange;
    private final Function0 onScrollSpeedDone;
    public MouseSettingsSection(boolean swipeNavigation, Function1 onSwipeNavigationChange, float mouseSpeed, Function1 onMouseSpeedChange, Function0 onMouseSpeedDone, float scrollSpeed, Function1 onScrollSpeedChange, Function0 onScrollSpeedDone) {
        this.swipeNavigation = swipeNavigation;
        this.onSwipeNavigationChange = onSwipeNavigationChange;
        this.mouseSpeed = mouseSpeed;
        this.onMouseSpeedChange = onMouseSpeedChange;
        this.onMouseSpeedDone = onMouseSpeedDone;
        this.scrollSpeed = scrollSpeed;
        this.onScrollSpeedChange = onScrollSpeedChange;
        this.onScrollSpeedDone = onScrollSpeedDone;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StreamSettingsUi.renderSwitchRow("Show remote cursor", swipeNavigation, onSwipeNavigationChange, composer, 0);
        StreamSettingsUi.renderProgressRow("Scroll speed", mouseSpeed, onMouseSpeedChange, onMouseSpeedDone, composer, 0);
        StreamSettingsUi.renderProgressRow("Trackpad speed", scrollSpeed, onScrollSpeedChange, onScrollSpeedDone, composer, 0);
        return Unit.INSTANCE;
    }
}
