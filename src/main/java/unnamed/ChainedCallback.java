package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a session-menu entry (SessionMenuItems): runs first, the menu's own action (it
 * closes the menu), then second, the entry's action. Kind 5 is the remote-audio entry, 6 the
 * network statistics entry and 7 the unattended-access setup entry; all three run alike.
 */
public final class ChainedCallback implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final byte kind;

    public ChainedCallback(Function0 first, Function0 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
