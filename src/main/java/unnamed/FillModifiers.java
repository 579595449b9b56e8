package unnamed;

import androidx.compose.ui.Modifier;

public final class FillModifiers {

    public static final FillModifiers INSTANCE = new FillModifiers();

    /**
     * Appends a weight of 1.0 that fills its share after the given modifier chain, as a Column's
     * weight(1f) does.
     */
    public static Modifier fill(Modifier modifier) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true));
    }
}
