package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 29 (session ratings back, ComposeRouteLambda kind 23): closes the top screen. */
public final class CloseTopScreen implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public CloseTopScreen(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navigator.popBack();
        return Unit.INSTANCE;
    }
}
