package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigationEventAction implements Function0 {
    public final byte type;
    public final DeviceViewModel events;

    public NavigationEventAction(DeviceViewModel events, byte type) {
        this.type = type;
        this.events = events;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        DismissEvent event = DismissEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EventDispatcher events = this.events;
        // Types 5 and 6 both send DismissEvent, and type 7 sends an empty text event. Only the
        // default branch tolerates a null event source.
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
                if (events != null) {
                    events.dispatch(ClearEvent.INSTANCE);
                }
                return unit;
        }
    }
}
