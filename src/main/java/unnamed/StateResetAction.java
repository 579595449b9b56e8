/*
 * Acts as a no-argument callback that sets a compose mutable state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateResetAction extends Lambda implements Function0 {
    public final byte kind;
    public final MutableState mutableState;

    public StateResetAction(MutableState state, byte b) {
        super(0);
        kind = b;
        mutableState = state;
    }

    @Override
    public final Object invoke() {
        byte flag = kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState state = mutableState;
        Boolean booleanFalse = Boolean.valueOf(false);
        // Both branches set the state to false, so the `kind` byte given at construction does not
        // change the result.
        switch (flag) {
            case 0:
                state.setValue(booleanFalse);
                return unitValue;
            default:
                state.setValue(booleanFalse);
                return unitValue;
        }
    }
}
