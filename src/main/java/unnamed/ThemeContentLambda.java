package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeKt;
import kotlin.jvm.functions.Function2;

/**
 * The composable body AssistTheme hands to CompositionLocalProvider: the system-bar effect and
 * MaterialTheme around the app content (AssistThemeKt.AssistThemeContent). The mode byte tells the
 * lambda kind apart; AssistTheme builds mode 1.
 */
public final class ThemeContentLambda implements Function2 {
    public final boolean darkTheme;
    public final ColorScheme colorScheme;
    public final Function2 content;
    public final byte mode;

    public ThemeContentLambda(boolean darkTheme, ColorScheme colorScheme, Function2 content, byte mode) {
        this.darkTheme = darkTheme;
        this.colorScheme = colorScheme;
        this.content = content;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return AssistThemeKt.AssistThemeContent(darkTheme, colorScheme, content, (Composer) composer, (Integer) changed);
    }
}
