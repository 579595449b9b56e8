package unnamed;

import androidx.compose.ui.Modifier;

public final class FillModifiers {

    public static final FillModifiers INSTANCE = new FillModifiers();

    /**
     * Appends a FillElement with fraction 1.0 after the given modifier chain.
     */
    public static Modifier fill(Modifier modifier) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true));
    }
}
