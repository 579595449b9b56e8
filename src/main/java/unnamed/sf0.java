package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme under the shrunk code's name, for the Kotlin callers: the library
 * declares it internal, so only Java reaches it (as ColorSchemeKt.getLocalColorScheme()).
 */
public final class sf0 {
    private sf0() {
    }

    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
