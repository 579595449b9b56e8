package unnamed;

import android.view.View;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeKt;
import kotlin.jvm.functions.Function0;

/**
 * The side effect AssistTheme runs after each composition: sets the status-bar appearance of the
 * view's activity window for the theme (AssistThemeKt.configureSystemBars). AssistTheme builds mode 0.
 */
public final class SystemBarsLambda implements Function0 {
    public final View view;
    public final boolean darkTheme;
    public final byte mode;

    public SystemBarsLambda(View view, boolean darkTheme, byte mode) {
        this.view = view;
        this.darkTheme = darkTheme;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return AssistThemeKt.configureSystemBars(view, darkTheme);
    }
}
