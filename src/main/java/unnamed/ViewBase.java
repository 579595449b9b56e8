package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * Outlined helper under a merged name: the padding that window insets give, as
 * WindowInsets.asPaddingValues() of Compose foundation. Only the called members are written.
 */
public final class ViewBase {
    private final WindowInsets insets;
    private final Density density;

    private ViewBase(WindowInsets insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    /** insets.asPaddingValues() at the current density. */
    public static ViewBase asPadding(WindowInsets insets, Composer composer) {
        return new ViewBase(insets, (Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
    }

    /** calculateTopPadding(), in dp. */
    public float top() {
        return insets.getTop(density) / density.getDensity();
    }
}
