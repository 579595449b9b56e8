package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box pieces the inlined Box code calls, handing off to the library's BoxKt, for the Kotlin callers:
 * maybeCachedBoxMeasurePolicy is internal to the library and the composables take no composer there.
 * Java calls BoxKt.
 */
public final class b30 {
    private b30() {
    }

    /** The content-less Box(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints = false). */
    public static MeasurePolicy e(Alignment alignment, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, changed);
    }
}
