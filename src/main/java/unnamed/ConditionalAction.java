/*
 * A no-argument action that, depending on its kind and condition, either sets a boolean
 * MutableState or runs the wrapped action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0 {
    public final byte kind;
    public final boolean condition;
    public final Function0 action;
    public final MutableState state;

    public ConditionalAction(boolean condition, Function0 action, MutableState state, byte kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
        this.state = state;
    }

    /** The same, for callers that hold the dialog flag as a State (it is a MutableState). */
    public ConditionalAction(boolean condition, Function0 action, androidx.compose.runtime.State state, byte kind) {
        this(condition, action, (MutableState) state, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0: a true condition sets the state to true instead of running the action, and a
            // false condition runs the action directly.
            case 0:
                if (this.condition) {
                    this.state.setValue(Boolean.TRUE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            // Every other kind reverses this: a true condition runs the action and a false one
            // sets the state to false. For example, kind 1 with condition false only sets the
            // state.
            default:
                if (this.condition) {
                    this.action.invoke();
                } else {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
