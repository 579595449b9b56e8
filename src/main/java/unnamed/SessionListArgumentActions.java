package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteCustomerScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;

/**
 * Session list actions with one argument: kind 0 opens the schedule form for a schedule id (the
 * session list starts a started scheduled session, NavigateToScheduleSession, in the stream
 * activity instead), kind 1 the customer invite of a session id (InviteRequest2), kind 2
 * any screen key it is given, kind 3 the notes of a session id (NotesRequest; ids that are not
 * numbers are ignored).
 */
public final class SessionListArgumentActions implements Function1 {
    public final Navigator navigator;
    public final byte kind;

    public SessionListArgumentActions(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                navigator.navigate(new ZAssistScreenKey$ScheduleSessionScreen((String) arg));
                break;
            case 1:
                navigator.navigate(new ZAssistScreenKey$InviteCustomerScreen((String) arg));
                break;
            case 2:
                navigator.navigate((ScreenKey) arg);
                break;
            default:
                Long sysId = kotlin.text.StringsKt.toLongOrNull((String) arg);
                if (sysId != null) {
                    navigator.navigate(new ZAssistScreenKey$SessionNotesScreen(sysId));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
