/*
 * Runs one of three actions on the stream activity, chosen by the type byte. Type 0 finishes the
 * activity, type 1 sets its y state to false, and any other type clears the k and j states and
 * increments the int state l.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity;
import androidx.compose.runtime.MutableIntState;

public final class StreamActivityAction implements Function0 {
    public final byte type;
    public final ZAssistStreamActivity activity;

    public StreamActivityAction(ZAssistStreamActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        ZAssistStreamActivity activity = this.activity;
        switch (b) {
            case 0:
                ZAssistStreamActivity.Companion companion = ZAssistStreamActivity.Companion;
                activity.finish();
                return unit;
            case 1:
                ZAssistStreamActivity.Companion companion2 = ZAssistStreamActivity.Companion;
                activity.y.setValue(Boolean.FALSE);
                return unit;
            default:
                ZAssistStreamActivity.Companion companion3 = ZAssistStreamActivity.Companion;
                activity.k.setValue(null);
                activity.j.setValue(null);
                // The increment reads the current value and writes it back plus one, so each call
                // raises l by one; for example, 2 becomes 3.
                MutableIntState reconnectCounter = activity.l;
                reconnectCounter.setIntValue(reconnectCounter.intValue() + 1);
                return unit;
        }
    }
}
