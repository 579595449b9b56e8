/*
 * Answers window inset and visibility queries by converting the compat type mask to the platform
 * type and asking the held platform WindowInsets. Platform results are turned back into compat
 * Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

public class ConsumedInsetsApi30 extends InsetsImpl29 {

    /**
     * A shared compat instance wrapping the platform's consumed insets, with no view attached.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public ConsumedInsetsApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * Overridden with an empty body, so nothing is copied from the root view.
     */
    @Override
    public final void copyRootViewBounds(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeImpl30.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeImpl30.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        // Uses the same mask conversion as the inset getters above.
        return platformInsets.isVisible(InsetsTypeImpl30.toPlatformType(typeMask));
    }

    public ConsumedInsetsApi30(WindowInsetsCompat windowInsetsCompat, ConsumedInsetsApi30 insetsApi30) {
        super(windowInsetsCompat, insetsApi30);
    }
}
