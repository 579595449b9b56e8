/*
 * Wraps a Rect as a value, taking both equality and hash from the Rect, so two holders of equal
 * rectangles compare equal.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class ValueHolder2 extends ValueBase {
    public final Rect value;

    @Override
    public final Rect getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValueHolder2) {
                Rect otherValue = ((ValueHolder2) other).value;
                // Calls equals on this holder's own Rect, so value must be non-null here.
                if (this.value.equals(otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public ValueHolder2(Rect value) {
        this.value = value;
    }
}
