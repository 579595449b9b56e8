package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class yf7 {
    private yf7() {
    }

    /** alpha(alpha). */
    public static Modifier h(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
