/*
 * Callback that takes one argument, casts it to Boolean and asks the navigator to open the invite
 * upgrade prompt screen with that flag, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteUpgradePromptScreen;

/** Kind 10: opens the upgrade prompt for an isSuperAdmin flag (ShowUpgradePrompt). */
public final class xn6 implements Function1 {
    public final ScreenContext screenContext;
    public final Navigator navigator;
    public final byte kind;

    public xn6(ScreenContext screenContext, Navigator navigator, byte kind) {
        this.screenContext = screenContext;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object isSuperAdmin) {
        // The argument must be a Boolean or null; any other type makes the cast throw
        // ClassCastException.
        navigator.navigate(new ZAssistScreenKey$InviteUpgradePromptScreen((Boolean) isSuperAdmin));
        return Unit.INSTANCE;
    }
}
