/*
 * Returns a value from tc5 picked by the kind byte: kinds 0 and 2 return state.v, while kind 1 and
 * every other kind invoke state.w and cast the result to s23.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldSupplier implements Function0 {
    public final byte value;
    public final tc5 state;

    public FieldSupplier(tc5 state, byte value) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.value;
        tc5 state = this.state;
        switch (kind) {
            case 0:
                return state.v;
            case 1:
                return (s23) state.w.invoke();
            case 2:
                return state.v;
            default:
                return (s23) state.w.invoke();
        }
    }
}
