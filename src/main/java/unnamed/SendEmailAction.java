package unnamed;

import android.util.Patterns;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The deploy e-mail form's send button (ComposeHelpers3.deployEmailSection, kind 0): a well-formed
 * address is handed to onSendEmail; otherwise the invalid-address flag is set (the field then shows
 * its error text).
 */
public final class SendEmailAction implements Function0 {
    private final Function1 onSendEmail;
    private final State emailState;
    private final State invalidState;
    private final byte kind;

    public SendEmailAction(Function1 onSendEmail, State emailState, State invalidState, byte kind) {
        this.onSendEmail = onSendEmail;
        this.emailState = emailState;
        this.invalidState = invalidState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("SendEmailAction kind " + kind + " is not written yet");
        }
        String email = ((String) emailState.getValue()).trim();
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            onSendEmail.invoke(email);
        } else {
            ((MutableState) invalidState).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
