/*
 * Modifier node with a mutable value; u returns the node itself, ignoring both arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class ValueNode2 extends Modifier.Node implements za4 {
    public Object value;

    @Override
    public final Object u(Density scope, Object parentData) {
        return this;
    }
}
