/*
 * Draws the DISPLAY section as a composable lambda: one navigation row titled Resolution, with the
 * current display label as its value, enabled by displayEnabled and given onDisplayClick as its
 * click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of the "DISPLAY" section: one row naming the resolution that opens the resolution choice. */
public final class DisplaySectionContent implements Function3<Object, Composer, Integer, Unit> {
    private final String displayLabel;
    private final boolean displayEnabled;
    private final Function0 onDisplayClick;
    public DisplaySectionContent(String displayLabel, boolean displayEnabled, Function0 onDisplayClick) {
        this.displayLabel = displayLabel;
        this.displayEnabled = displayEnabled;
        this.onDisplayClick = onDisplayClick;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // When the change flags masked with 17 give exactly 16 and the composer allows skipping,
        // the row is not drawn again and skipToGroupEnd keeps the earlier output.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StreamSettingsUi.renderNavigationRow("Resolution", displayLabel, onDisplayClick, displayEnabled, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
