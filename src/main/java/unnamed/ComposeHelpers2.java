package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers the shrinker merged under this name, as the Java callers reach them (lazy values
 * for serializers and graph singletons, a view model's scope); each hands the work to the library.
 * (ComposeHelpers2.kt holds the merged library copies; it compiles to ComposeHelpers2Kt.)
 */
public final class ComposeHelpers2 {
    /** The location pin of the network statistics sheet (NetworkStatsUiKt.LocationRow), built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIconE;

    private ComposeHelpers2() {
    }

    /** isSystemInDarkTheme() with an explicit composer. */
    public static boolean isDarkTheme(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> createBackendForMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A synchronized lazy value. */
    public static <T> Lazy<T> createDefaultBackend(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static CoroutineScope viewModelScopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** logger.logEventWithAttributes(event, attributes) (ErrorLoggerEvents.kt) as the callers reach it here. */
    @SafeVarargs
    public static void logEventWithAttributes(ErrorLogger logger, String event, kotlin.Pair<String, ?>... attributes) {
        ErrorLoggerEventsKt.logEventWithAttributes(logger, event, attributes);
    }
}
