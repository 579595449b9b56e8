package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class yf7 {
    private yf7() {
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content) with the caller's changed and default masks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object targetState, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, kotlin.jvm.functions.Function1 contentKey,
            kotlin.jvm.functions.Function4 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label,
                contentKey, content, composer, changed, defaults);
    }

    /** alpha(alpha). */
    public static Modifier h(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
