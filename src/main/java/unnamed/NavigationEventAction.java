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
        Unit unit = Unit.INSTANCE;
        DeviceViewModel events = this.events;
        // The only kind built (DeviceScreenRenderer's DeviceCallback 8) clears the filters; kinds
        // 0-7 stand in NavigationEventActionUnusedKinds. A null event source is tolerated.
        switch (b) {
            default:
                if (events != null) {
                    events.dispatch(FilterClearAll.INSTANCE);
                }
                return unit;
        }
    }
}
