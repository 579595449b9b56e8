package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The kinds of NavigationEventAction that no caller in the tree creates (0-7: navigate, confirm,
 * cancel, retry, toggle, dismiss, empty text), moved out of it with their lines unchanged; this
 * file stays out of the build.
 */
public final class NavigationEventActionUnusedKinds implements Function0 {
    public final byte type;
    public final DeviceViewModel events;

    public NavigationEventActionUnusedKinds(DeviceViewModel events, byte type) {
        this.type = type;
        this.events = events;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        DismissEvent event = DismissEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EventDispatcher events = this.events;
        switch (b) {
            case 0:
                events.dispatch(NavigateEvent.INSTANCE);
                return unit;
            case 1:
                events.dispatch(ConfirmEvent.INSTANCE);
                return unit;
            case 2:
                events.dispatch(CancelEvent.INSTANCE);
                return unit;
            case 3:
                events.dispatch(RetryEvent.INSTANCE);
                return unit;
            case 4:
                events.dispatch(ToggleEvent.INSTANCE);
                return unit;
            case 5:
                events.dispatch(event);
                return unit;
            case 6:
                events.dispatch(event);
                return unit;
            case 7:
                events.dispatch(new TextEvent(""));
                return unit;
            default:
                return unit;
        }
    }
}
