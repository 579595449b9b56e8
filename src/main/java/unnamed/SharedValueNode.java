package unnamed;

import androidx.compose.ui.Modifier;

public final class SharedValueNode extends Modifier.Node implements ObserverNode {
    public static final Shared SHARED_INSTANCE = new Shared((byte) 25);
    public final ValueSource source;

    public SharedValueNode(ValueSource source) {
        this.source = source;
    }

    /**
     * Always returns the same shared instance, whatever source this node holds.
     */
    @Override
    public final Object n() {
        return SHARED_INSTANCE;
    }
}
