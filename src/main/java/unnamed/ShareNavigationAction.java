/*
 * A no-argument action whose behavior depends on the constructor used: the first sets tag 0, the
 * second tag 1, and both take the same three values in different orders. Tag 0 sets the state to
 * true and calls navigateToStart. Any other tag reads the state as a StateViewModel, dispatches a
 * share tracking event if it is non-null, and then opens either the unattended share screen or the
 * email verification screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$EmailVerificationScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedShareScreen;
import androidx.compose.runtime.MutableState;

public final class ShareNavigationAction implements Function0 {

    public final byte tag;
    /**
     * Its value is set to Boolean.TRUE when tag is 0, but cast to StateViewModel for any other
     * tag, so its content type depends on the constructor used.
     */
    public final MutableState state;
    public final Navigator navigator;
    public final AssistUserSession prefs;

    public ShareNavigationAction(MutableState mutableState, Navigator navigator, AssistUserSession assistUserSession) {
        this.tag = 0;
        this.state = mutableState;
        this.navigator = navigator;
        this.prefs = assistUserSession;
    }

    public ShareNavigationAction(MutableState mutableState, AssistUserSession assistUserSession, Navigator navigator) {
        this.tag = (byte) 1;
        this.state = mutableState;
        this.prefs = assistUserSession;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        AssistUserSession assistUserSession = this.prefs;
        MutableState shareState = this.state;
        switch (b) {
            case 0:
                shareState.setValue(Boolean.TRUE);
                NavigationHelper.navigateToStart(navigator, assistUserSession);
                break;
            default:
                // A null value skips the tracking event, but navigation still happens.
                EventReceiver viewModel = (StateViewModel) shareState.getValue();
                if (viewModel != null) {
                    viewModel.dispatch(new TrackingEvent("share"));
                }
                String key = "email_verified";
                // A missing key reads as false, so a session that never stored this flag is sent
                // to email verification.
                if (!assistUserSession.prefs.getBoolean(key, false)) {
                    navigator.navigateTo(ZAssistScreenKey$EmailVerificationScreen.INSTANCE);
                } else {
                    navigator.navigateTo(ZAssistScreenKey$UnattendedShareScreen.INSTANCE);
                }
                break;
        }
        return unit;
    }
}
