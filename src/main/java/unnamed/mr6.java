package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography under the shrunk code's name, for the Kotlin callers (internal to material3 there; Java calls TypographyKt.getLocalTypography()). */
public final class mr6 {
    private mr6() {
    }

    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> a = TypographyKt.getLocalTypography();
}
