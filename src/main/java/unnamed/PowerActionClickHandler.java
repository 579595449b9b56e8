package unnamed;

import androidx.compose.runtime.MutableState;
import com.zoho.assist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A power action row of the device actions sheet (DeviceActionsLambda kind 2): kind 7 restart, 8
 * shutdown, 9 lock, 10 suspend, 11 sleep, 12 hibernate, 13 log off; in the device detail's power
 * sheet (ComposeLambda kind 4) the same rows are kinds 0 to 6. A click reports the action's key
 * to onPowerAction and puts the action in powerActionState, which asks for its confirmation.
 */
public final class PowerActionClickHandler implements Function0 {
    public final String label;
    public final Function1 onPowerAction;
    public final MutableState powerActionState;
    public final byte kind;

    public PowerActionClickHandler(String label, Function1 onPowerAction, MutableState powerActionState, byte kind) {
        this.label = label;
        this.onPowerAction = onPowerAction;
        this.powerActionState = powerActionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String key;
        int icon;
        switch (kind) {
            case 0:
            case 7:
                key = "restart";
                icon = R.drawable.ic_restart;
                break;
            case 1:
            case 8:
                key = "shutdown";
                icon = R.drawable.ic_shutdown;
                break;
            case 2:
            case 9:
                key = "lock";
                icon = R.drawable.ic_lock;
                break;
            case 3:
            case 10:
                key = "suspend";
                icon = R.drawable.ic_suspend;
                break;
            case 4:
            case 11:
                key = "sleep";
                icon = R.drawable.ic_sleep;
                break;
            case 5:
            case 12:
                key = "hibernate";
                icon = R.drawable.ic_hebernate;
                break;
            default:
                key = "logoff";
                icon = R.drawable.ic_logout;
                break;
        }
        onPowerAction.invoke(key);
        powerActionState.setValue(new DeviceAction(key, label, icon));
        return Unit.INSTANCE;
    }
}
