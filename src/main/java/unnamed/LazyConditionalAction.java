/*
 * A zero-argument action whose kind picks one of two jobs over a settings controller and connect
 * parameters. Kind 0 answers whether the current user resolves to the primary role. Any other kind
 * disables the controller, then either runs a loader for the connection mode or sets a string
 * resource as the page number.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zoho.assist.R;

import java.util.List;

public final class LazyConditionalAction implements Function0 {
    public final byte kind;
    public final SettingsState2 controller;
    public final SessionConnectParams state;

    public LazyConditionalAction(SettingsState2 settingsState2, SessionConnectParams sessionConnectParams, byte b) {
        this.controller = settingsState2;
        this.state = sessionConnectParams;
        this.kind = b;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = kind;
        SessionConnectParams sessionConnectParams = state;
        SettingsState2 settingsState2 = controller;
        switch (b) {
            case 0:
                List participants = settingsState2.getParticipants();
                SessionSuccessParams sessionSuccessParams = settingsState2.getSuccessParams();
                // The role is resolved from the participant list, the success params' client id
                // (null when there are no params), the client role and the external-join flag. The
                // result is a boxed Boolean.
                return Boolean.valueOf(SessionUtils.resolveUserRole(participants, sessionSuccessParams != null ? sessionSuccessParams.clientId : null, sessionConnectParams.clientRole, sessionConnectParams.joinedAsExternal) == UserRole.PRIMARY);
            default:
                // Disabling happens first, before either branch.
                settingsState2.setEnabled(false);
                Function0 createLoaderFactory = SessionUtils.createLoaderFactory(sessionConnectParams.connectionMode);
                if (createLoaderFactory != null) {
                    createLoaderFactory.invoke();
                } else {
                    // With no loader for this connection mode, the page number is set to a string
                    // resource id instead.
                    settingsState2.setPageNumber(R.string.session_timer_upgrade);
                }
                return Unit.INSTANCE;
        }
    }
}
