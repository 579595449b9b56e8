/*
 * Implements a one-argument callback whose two states must be MutableState instances when it runs,
 * because invoke casts them before writing; only kind 5 does any work.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The deploy e-mail field's onValueChange (ComposeHelpers3.deployEmailSection, kind 5): stores the
 * typed text and clears the invalid-address flag.
 */
public final class EmailChangeHandler implements Function1 {
    private final State emailState;
    private final State invalidState;
    private final byte kind;

    public EmailChangeHandler(State emailState, State invalidState, byte kind) {
        this.emailState = emailState;
        this.invalidState = invalidState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any other kind throws on the first call, so construct it with 5; the incoming value must
        // be a String or the cast throws ClassCastException.
        if (kind != 5) {
            throw new IllegalStateException("EmailChangeHandler kind " + kind + " is not written yet");
        }
        ((MutableState) emailState).setValue((String) value);
        ((MutableState) invalidState).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
