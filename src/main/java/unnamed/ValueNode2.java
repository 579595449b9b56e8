package unnamed;

import androidx.compose.ui.Modifier;

public final class ValueNode2 extends Modifier.Node implements za4 {
    public Object value;

    /**
     * This returns the node itself as parent data and discards the incoming parentData.
     */
    @Override
    public final Object u(l31 scope, Object parentData) {
        return this;
    }
}
