package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionListScreen;

/**
 * Session list effects (run as LaunchedEffect blocks): kind 0 asks for the list data (LoadData),
 * kind 1 selects the screen's initialTab when it names a SessionTab (case ignored).
 */
public final class SessionListEffect implements Function2 {
    public final ZAssistScreenKey$SessionListScreen screen;
    public final StateViewModel viewModel;
    public final byte kind;

    public SessionListEffect(ZAssistScreenKey$SessionListScreen screen, StateViewModel viewModel, Continuation continuation, byte kind) {
        this.screen = screen;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            viewModel.dispatch(LoadData.INSTANCE);
        } else if (screen.initialTab != null) {
            for (SessionTab tab : SessionTab.values()) {
                if (tab.name().equalsIgnoreCase(screen.initialTab)) {
                    viewModel.dispatch(new SessionListIntent.TabSelected(tab));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
