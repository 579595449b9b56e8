/*
 * Replays one deployEmailSection call when Compose recomposes it: the constructor captures that
 * call's arguments once, and invoke passes them on with the Composer it receives. Only kind 1 is
 * handled; any other kind throws, so callers must build it with kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the deploy e-mail form (ComposeHelpers3.deployEmailSection, kind 1) with its arguments. */
public final class EmailSectionUpdater implements Function2 {
    private final boolean emailDeployed;
    private final Function1 onSendEmail;
    private final Function0 onEmailClear;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public EmailSectionUpdater(boolean emailDeployed, Function1 onSendEmail, Function0 onEmailClear, Modifier modifier,
            int changed, byte kind) {
        this.emailDeployed = emailDeployed;
        this.onSendEmail = onSendEmail;
        this.onEmailClear = onEmailClear;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 1) {
            throw new IllegalStateException("EmailSectionUpdater kind " + kind + " is not written yet");
        }
        // The stored change mask is ORed with 1 and passed through updateChangedFlags before the
        // replay. The second argument of invoke is not read.
        ComposeHelpers3.deployEmailSection(emailDeployed, onSendEmail, onEmailClear, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
