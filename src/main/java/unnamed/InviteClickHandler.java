package unnamed;

import com.zoho.assist.R;

/**
 * One class serves two invite rows. Type 0 renders the message item with onInviteViaMessage; every
 * other type renders the mail item with onInviteViaMail.
 */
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
        UnitValue unit = UnitValue.INSTANCE;
        InviteState presenter = this.presenter;
        int intValue = ((Integer) changed).intValue();
        switch (type) {
            case 0:
                ((ContentScope) scope).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only the bits worth 1 and 16 of changed are read. For 16 (16 set, 1 clear) the
                // second argument is false; for 0, 1 or 17 it is true. When shouldRender is false,
                // skipGroup is called instead of rendering.
                if (composerImpl.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    SessionNotesUi.renderLoadingOrStatus(ComposeUiHelpers.getStringResource(composerImpl, R.string.invite_via_message), presenter.onInviteViaMessage, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            default:
                ((ContentScope) scope).getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    SessionNotesUi.renderLoadingOrStatus(ComposeUiHelpers.getStringResource(composerImpl2, R.string.invite_via_mail), presenter.onInviteViaMail, composerImpl2, 0);
                } else {
                    composerImpl2.skipGroup();
                }
                return unit;
        }
    }
}
