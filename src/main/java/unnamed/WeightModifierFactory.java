/*
 * Shared RowScope whose applyWeight checks a weight and appends a LayoutWeightElement to the given
 * modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class WeightModifierFactory implements RowScope {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    public WeightModifierFactory() {
    }

    @Override
    public final Modifier applyWeight(Modifier modifier, float weight, boolean fill) {
        // The negated comparison also rejects NaN, e.g. 0.5 passes while 0 and NaN throw.
        if (!(weight > 0.0)) {
            String message = "invalid weight; must be greater than zero";
            InlineClassHelperKt.throwIllegalArgumentException(message);
        }

        // Only positive infinity exceeds Float.MAX_VALUE, so it is clamped to the largest finite
        // float.
        return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
    }
}
