/*
 * Captures two flags, two strings, an action and a Modifier. When called with a Composer and an
 * Integer, it renders DeviceNotesScreen with them and returns Unit. The type 0 branch and the
 * default branch make the same call, so the type byte does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CallbackInvoker2 implements Function2 {
    public final byte type;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String textOne;
    public final String textTwo;
    public final Function0 action;
    public final Modifier callbackSpec;

    public CallbackInvoker2(boolean flagOne, boolean flagTwo, String textOne, String textTwo, Function0 action, Modifier callbackSpec, int flags, byte type) {
        this.type = type;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.action = action;
        this.callbackSpec = callbackSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // obj2 must be a non-null Integer, since the cast and the getClass() call below
                // throw otherwise; its value is not read.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed bits passed to DeviceNotesScreen.render are built from the constant
                // 1, not from obj2.
                int changedBits = BitmaskUtils.updateChangedFlags(1);
                DeviceNotesScreen.render(this.flagOne, this.flagTwo, this.textOne, this.textTwo, this.action, this.callbackSpec, $composer, changedBits);
                return unit;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits2 = BitmaskUtils.updateChangedFlags(1);
                DeviceNotesScreen.render(this.flagOne, this.flagTwo, this.textOne, this.textTwo, this.action, this.callbackSpec, $composer2, changedBits2);
                return unit;
        }
    }
}
