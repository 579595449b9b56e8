/*
 * Runnable that calls a stored Function0 when run and discards its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final byte type;
    public final Function0 action;

    public InvokeRunnable(Function0 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Function0 action = this.action;
        // Every case, including default, invokes the action the same way, so the type byte does
        // not change what happens. An exception thrown by the action propagates out of run.
        switch (b) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            case 5:
                action.invoke();
                return;
            case 6:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
