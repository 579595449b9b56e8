package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateResetAction extends Lambda implements NoArgFunction {
    public final byte kind;
    public final MutableValueState mutableState;

    public StateResetAction(MutableValueState state, byte b) {
        super(0);
        kind = b;
        mutableState = state;
    }

    @Override
    public final Object invoke() {
        byte flag = kind;
        Unit unitValue = Unit.INSTANCE;
        MutableValueState state = mutableState;
        Boolean booleanFalse = Boolean.valueOf(false);
        // Every kind sets the state to false, and the unit value is always returned.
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
