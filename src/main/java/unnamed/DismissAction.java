/*
 * Closes a dialog route. Both kinds first call navigateUp on the navigator, then notify the view
 * model: type 0 with DialogConfirmedEvent, any other type with DialogCancelledEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissAction implements Function0 {
    public final byte type;
    public final Navigator scope;
    public final DeviceDetailViewModel callback;

    public DismissAction(Navigator scope, DeviceDetailViewModel callback, byte type) {
        this.type = type;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        EventDispatcher callback = this.callback;
        Navigator scope = this.scope;
        switch (b) {
            case 0:
                AppNavigation_entryKt.navigateUp(scope);
                // A null view model is allowed; navigation still happens and only the event is
                // skipped.
                if (callback != null) {
                    callback.dispatch(DialogConfirmedEvent.INSTANCE);
                }
                return unit;
            default:
                AppNavigation_entryKt.navigateUp(scope);
                if (callback != null) {
                    callback.dispatch(DialogCancelledEvent.INSTANCE);
                }
                return unit;
        }
    }
}
