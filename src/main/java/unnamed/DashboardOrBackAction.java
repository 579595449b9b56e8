/*
 * Holds a navigator and a kind as a no-argument callback that, each time it is invoked, either
 * opens the dashboard or pops the top screen, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardScreen;

/** Navigation without argument: kind 0 shows the dashboard (home), kind 1 closes the top screen. */
public final class DashboardOrBackAction implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public DashboardOrBackAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0, not only 1, takes the popBack branch.
        if (kind == 0) {
            navigator.navigateTo(ZAssistScreenKey$DashboardScreen.INSTANCE);
        } else {
            navigator.popBack();
        }
        return Unit.INSTANCE;
    }
}
