/*
 * Publishes material3's typography composition local once, under several alias names, so every
 * alias holds the same ProvidableCompositionLocal. Reading any of them in a composition yields the
 * Typography from the nearest provider above it.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography (the theme's Typography), under the names the shrunk code reads it by. */
public final class TypographyLocals {
    /**
     * Has only static fields, so no instance is ever created.
     */
    private TypographyLocals() {
    }

    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> LOCAL = LocalTypography;
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = LocalTypography;
    public static final ProvidableCompositionLocal<Typography> local = LocalTypography;
    public static final ProvidableCompositionLocal<Typography> localTypography = LocalTypography;
    public static final ProvidableCompositionLocal<Typography> typography = LocalTypography;
    public static final ProvidableCompositionLocal<Typography> LOCAL_TEXT_STYLES = LocalTypography;
}
