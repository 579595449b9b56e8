/*
 * One-argument function that writes a String into the captured MutableState and returns Unit; both
 * kind branches do the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StringValueSetter2 extends Lambda implements Function1 {
    public final MutableState target;
    public final byte kind;

    public StringValueSetter2(MutableState mutableState, byte b) {
        super(1);
        this.kind = b;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.target;
        String str = (String) obj;
        switch (b) {
            case 0:
                // getClass throws NullPointerException on a null argument, so null never reaches
                // the state; a non-String argument already fails the cast above.
                str.getClass();
                int i = PaletteScreens.ZERO;
                mutableState.setValue(str);
                return unitValue;
            default:
                str.getClass();
                int i2 = PaletteScreens.ZERO;
                mutableState.setValue(str);
                return unitValue;
        }
    }
}
