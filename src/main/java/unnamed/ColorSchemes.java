package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme and the reads of a colour token (a ColorSchemeKeyTokens value,
 * passed as Object) from a scheme or from the theme at the caller's composer; colours are packed longs.
 */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = ColorSchemeKt.getLocalColorScheme();

    /** scheme.fromToken(token). */
    public static long fromToken(Object scheme, Object token) {
        return ColorSchemeKt.fromToken((ColorScheme) scheme, (ColorSchemeKeyTokens) token);
    }

    /** token.value: the token's colour in the current theme. */
    public static long fromToken(Object token, Composer composer) {
        return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, composer, 0);
    }

    /** token.value: the token's colour in the current theme. */
    public static long colorFor(Object token, Composer composer) {
        return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, composer, 0);
    }
}
