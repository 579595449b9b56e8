/*
 * Back-press callback that carries one of two payloads, chosen by kind: an ActionHolder (kind 0,
 * created disabled) or a Function1 (kind 1, created enabled). execute runs the holder's action or
 * passes this callback to the function, and the other event hooks do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.BackEventCompat;
public final class DeferredAction extends OnBackPressedCallback {
    public final byte kind;
    public final Object payload;

    /**
     * The function form starts enabled and stores kind 1.
     */
    public DeferredAction(Function1 callback) {
        super(true);
        this.kind = 1;
        this.payload = callback;
    }

    private final void handleError(BackEventCompat actionEvent) {
    }

    private final void handleResult(BackEventCompat actionEvent) {
    }

    private final void reset() {
    }

    @Override
    public void onDismiss() {
        byte b = this.kind;
    }

    @Override
    public final void execute() {
        Object obj = this.payload;
        // Any kind other than 0 is treated as the Function1 form, so each cast relies on the
        // constructor having paired kind and payload.
        switch (this.kind) {
            case 0:
                ((ActionHolder) obj).action.invoke();
                return;
            default:
                ((Function1) obj).invoke(this);
                return;
        }
    }

    @Override
    public void onCancel(BackEventCompat actionEvent) {
        byte b = this.kind;
    }

    @Override
    public void onComplete(BackEventCompat actionEvent) {
        byte b = this.kind;
    }

    /**
     * The holder form starts disabled and must be enabled before it receives back events.
     */
    public DeferredAction(ActionHolder actionHolder) {
        super(false);
        this.kind = (byte) 0;
        this.payload = actionHolder;
    }
}
