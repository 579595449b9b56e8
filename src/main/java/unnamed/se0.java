package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class se0 {
    private se0() {
    }

    /** A vector icon built once and cached by its caller. */
    public static androidx.compose.ui.graphics.vector.ImageVector d;

    /** painterResource(id), for the Kotlin callers, which cannot call a composable outside a composable. */
    public static Painter y(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
