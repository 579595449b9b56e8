package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class xf7 {
    private xf7() {
    }

    /** The snackbar slot SnackbarHost shows each message in: material3 Snackbar(data). */
    public static final Function3 j = SnackbarSlot.INSTANCE;

    /** Animatable(initialValue) for a Float (visibility threshold 0.01). */
    public static Animatable a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** drawBehind(onDraw). */
    public static Modifier w(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
