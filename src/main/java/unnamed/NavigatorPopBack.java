package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kinds 1 (upgrade prompt dismissed) and 5 (session list back): closes the top screen. */
public final class NavigatorPopBack implements Function0 {
    public final ScreenContext screenContext;
    public final Navigator navigator;
    public final byte kind;

    public NavigatorPopBack(ScreenContext screenContext, Navigator navigator, byte kind) {
        this.screenContext = screenContext;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navigator.popBack();
        return Unit.INSTANCE;
    }
}
