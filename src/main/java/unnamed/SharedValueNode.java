/*
 * Traversable modifier node holding a ValueSource; n() returns one static Shared instance for
 * every node, so all such nodes report the same object.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class SharedValueNode extends Modifier.Node implements TraversableNode {
    public static final Shared SHARED_INSTANCE = new Shared((byte) 25);
    public final ValueSource source;

    public SharedValueNode(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object n() {
        return SHARED_INSTANCE;
    }
}
