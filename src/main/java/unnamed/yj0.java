package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker of a slot not yet remembered, under the shrunk code's name. */
public final class yj0 {
    private yj0() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
