/*
 * Static forwarders that pass their arguments unchanged to Compose's RowKt.rowMeasurePolicy, so
 * all three names yield the same Row measure policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Row measure policy the inlined Row code remembers (RowKt.rowMeasurePolicy), under the names
 * the shrunk code calls it by.
 */
public final class RowPolicies {
    /**
     * Private, so the class cannot be instantiated from outside and serves only as a holder of
     * static methods.
     */
    private RowPolicies() {
    }

    /**
     * Passes changed, the caller's Compose change bits, through unaltered; the result is whatever
     * RowKt returns.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Same forwarding as rowMeasurePolicy, under another name.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Same forwarding again, under a third name.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
