/*
 * No-argument callback that sends one screen object to the view model's onAction and returns Unit:
 * mode 0 sends HomeScreen, mode 1 DeviceScreen, and any other mode SettingsScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavigationAction implements Function0 {
    public final byte mode;
    public final AiAssistViewModel navigator;

    public ScreenNavigationAction(AiAssistViewModel navigator, byte mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AiAssistViewModel navigator = this.navigator;
        switch (mode) {
            case 0:
                navigator.onAction(HomeScreen.INSTANCE);
                return unit;
            case 1:
                navigator.onAction(DeviceScreen.INSTANCE);
                return unit;
            // Example: mode 2, or any byte other than 0 and 1, lands here.
            default:
                navigator.onAction(SettingsScreen.INSTANCE);
                return unit;
        }
    }
}
