package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Compose steps the shrinker merged under this name; each hands off to the library. For the Kotlin
 * callers: Kotlin cannot see materializeModifier (Java calls ComposedModifierKt.materializeModifier).
 */
public final class ge0 {
    private ge0() {
    }

    /** materializeModifier(composer, modifier), as the inlined Layout code calls it. */
    public static Modifier U(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
