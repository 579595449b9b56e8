/*
 * A Function0 that reports a speed-preference change through SessionUtils.sendEventWithDefaults:
 * kind 0 sends a scroll-speed event and any other kind a trackpad-speed event. Both send one SPEED
 * pair holding the float state times 100, truncated to an int, so 0.755 becomes 75.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeedEventSender implements Function0 {
    public SpeedEventSender(Function2 onEvent, MutableFloatState scrollSpeed, byte b) {
        this.kind = b;
        this.onEvent = onEvent;
        this.scrollSpeed = scrollSpeed;
    }

    public final byte kind;
    public final Function2 onEvent;
    public final MutableFloatState scrollSpeed;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionUtils.sendEventWithDefaults(onEvent, "INSESSION_PREFERENCE_SCROLL_SPEED_CHANGED-FeatureCount", new Pair[]{new Pair("SPEED", Integer.valueOf((int) (scrollSpeed.getFloatValue() * 100.0f)))});
                return Unit.INSTANCE;
            default:
                SessionUtils.sendEventWithDefaults(onEvent, "INSESSION_PREFERENCE_TRACKPAD_SPEED_CHANGED-FeatureCount", new Pair[]{new Pair("SPEED", Integer.valueOf((int) (scrollSpeed.getFloatValue() * 100.0f)))});
                return Unit.INSTANCE;
        }
    }
}
