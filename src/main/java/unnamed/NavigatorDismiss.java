package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 18 (invite upgrade prompt "later", ComposeRouteLambda kind 25): closes the prompt. */
public final class NavigatorDismiss implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorDismiss(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navigator.dismiss();
        return Unit.INSTANCE;
    }
}
