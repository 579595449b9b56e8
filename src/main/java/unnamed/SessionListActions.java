/*
 * Turns a Navigator and a kind byte into a no-argument callback for the session list. Each invoke
 * takes exactly one navigation step, chosen by kind, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SettingsScreen;

/**
 * Session list actions without argument: kind 0 closes the list, kind 1 opens a new schedule
 * (ScheduleAction.Add), kind 2 opens the settings.
 */
public final class SessionListActions implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public SessionListActions(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 or 2, whether 0 or an unknown value, falls to default and pops
        // back.
        switch (kind) {
            case 1:
                // Passes null where SessionListArgumentActions kind 0 passes a schedule id.
                navigator.navigate(new ZAssistScreenKey$ScheduleSessionScreen(null));
                break;
            case 2:
                navigator.navigate(ZAssistScreenKey$SettingsScreen.INSTANCE);
                break;
            default:
                navigator.popBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
