/*
 * Compose node interface adding one release method to DelegatableNode.
 */
package unnamed;

public interface Releasable extends androidx.compose.ui.node.DelegatableNode {
    void release();
}
