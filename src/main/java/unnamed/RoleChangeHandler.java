package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the ACT channel of the session client (FwdMessageHandler channel 10) works with: the
 * callback the role-change events go to (the client's handleEvent).
 */
public final class RoleChangeHandler {
    public final Function1 callback;

    public RoleChangeHandler(Function1 callback) {
        this.callback = callback;
    }
}
