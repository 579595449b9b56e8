/*
 * Combines two long values into one, given a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LongCombiner {
    long combine(long first, long second, LayoutDirection layoutDirection);
}
