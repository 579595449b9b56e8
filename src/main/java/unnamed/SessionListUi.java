package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Java entry of the session list screen (SessionListUi.kt, class SessionListContent): its fifteen
 * parameters take two change-flag words in the compiled form, while the route passes one, so
 * both are handed on as 0 (every argument compared).
 */
public final class SessionListUi {
    private SessionListUi() {
    }

    public static void sessionListScreen(RemoteSupportViewModel viewModel, Function0 onBack, Function1 onScheduleSession,
            Function0 onAddSchedule, Function2 onEditSchedule, Function1 onInvite, Function1 onUpgradePrompt,
            Function3 startSession, Function0 onSettings, Function1 onNavigate, Function1 onNotes, Function0 onScreenBack,
            Function3 onInviteSheet, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        SessionListContent.sessionListScreen(viewModel, onBack, onScheduleSession, onAddSchedule, onEditSchedule, onInvite,
                onUpgradePrompt, startSession, onSettings, onNavigate, onNotes, onScreenBack, onInviteSheet, onClose,
                modifier, composer, 0, 0);
    }
}
