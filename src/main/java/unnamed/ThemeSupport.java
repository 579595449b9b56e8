/*
 * Static forwarders from the theme code to Compose: a system dark-theme query, a composition-local
 * provider, and a Typography constructor fed all thirty text styles. Each one returns or does only
 * what its library call does.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/** Outlined Material theme steps called from the decompiled theme; each hands on to the library. */
public final class ThemeSupport {
    /**
     * Private, so the class holds only static forwarders and is never instantiated.
     */
    private ThemeSupport() {
    }

    /** isSystemInDarkTheme(). */
    public static boolean isSystemInDarkTheme(Composer composer) {
        // The query takes no parameters, so 0 is passed as its changed flags.
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** CompositionLocalProvider(*values, content). */
    public static void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The caller's changed flags pass through untouched, so the library sees the same
        // recomposition state the caller received.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /**
     * Typography in the 30-slot form (15 base styles, then their 15 emphasized variants).
     */
    public static Typography typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall,
            TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall,
            TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall,
            TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
            TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall,
            TextStyle displayLargeEmphasized, TextStyle displayMediumEmphasized, TextStyle displaySmallEmphasized,
            TextStyle headlineLargeEmphasized, TextStyle headlineMediumEmphasized, TextStyle headlineSmallEmphasized,
            TextStyle titleLargeEmphasized, TextStyle titleMediumEmphasized, TextStyle titleSmallEmphasized,
            TextStyle bodyLargeEmphasized, TextStyle bodyMediumEmphasized, TextStyle bodySmallEmphasized,
            TextStyle labelLargeEmphasized, TextStyle labelMediumEmphasized, TextStyle labelSmallEmphasized) {
        // Arguments map by position and all share the TextStyle type, so a swapped pair still
        // compiles. The emphasized slots repeat the display, headline, title, body, label order of
        // the first fifteen, three sizes each.
        return new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall,
                displayLargeEmphasized, displayMediumEmphasized, displaySmallEmphasized,
                headlineLargeEmphasized, headlineMediumEmphasized, headlineSmallEmphasized,
                titleLargeEmphasized, titleMediumEmphasized, titleSmallEmphasized,
                bodyLargeEmphasized, bodyMediumEmphasized, bodySmallEmphasized,
                labelLargeEmphasized, labelMediumEmphasized, labelSmallEmphasized);
    }
}
