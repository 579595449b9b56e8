package unnamed;

import android.content.Context;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppPurchaseScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Upgrade chosen on the invite upgrade prompt (ComposeRouteLambda kind 25): the prompt is closed
 * and the in-app purchase screen opened, where the plan is bought (and checked) as usual.
 */
public final class zs6 implements Function0 {
    public final ScreenContext screenContext;
    public final Navigator navigator;
    public final ScreenRegistry registry;
    public final Context context;

    public zs6(ScreenContext screenContext, Navigator navigator, ScreenRegistry registry, Context context) {
        this.screenContext = screenContext;
        this.navigator = navigator;
        this.registry = registry;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        navigator.popBack();
        navigator.navigate(ZAssistScreenKey$InAppPurchaseScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
