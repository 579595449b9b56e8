/*
 * A Compose content lambda that draws one of two invite options inside a row, chosen by the type
 * byte given at construction. Type 0 passes the invite-via-message string and the presenter's
 * onInviteViaMessage action to SessionNotesUi.renderLoadingOrStatus. Any other type does the same
 * with invite-via-mail and onInviteViaMail. Each branch first asks ComposeUiHelpers.shouldExecute
 * whether the body must run, and otherwise calls skipToGroupEnd so the composer keeps its group
 * structure.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;

public final class InviteClickHandler implements Function3 {
    public final byte type;
    public final InviteState presenter;

    public InviteClickHandler(InviteState presenter, byte type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        InviteState presenter = this.presenter;
        // The changed flags arrive boxed, so any argument other than an Integer fails here with a
        // ClassCastException.
        int intValue = ((Integer) changed).intValue();
        switch (type) {
            // The scope is only dereferenced, so a null scope throws NullPointerException before
            // anything is drawn; the default branch below behaves the same way.
            case 0:
                ((RowScope) scope).getClass();
                Composer composerImpl = (Composer) composer;
                // The masked test is false only when bit 4 is set and bit 0 is clear. For example,
                // changed 16 gives 16 & 17 = 16, so false; 17 gives 17, so true; 0 gives 0, so
                // true. The low bit is also passed on by itself.
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue & 1, (intValue & 17) != 16)) {
                    SessionNotesUi.renderLoadingOrStatus(StringResources_androidKt.stringResource(R.string.invite_via_message, composerImpl, 0), presenter.onInviteViaMessage, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ((RowScope) scope).getClass();
                Composer composerImpl2 = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl2, intValue & 1, (intValue & 17) != 16)) {
                    SessionNotesUi.renderLoadingOrStatus(StringResources_androidKt.stringResource(R.string.invite_via_mail, composerImpl2, 0), presenter.onInviteViaMail, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
