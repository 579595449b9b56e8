/*
 * Compose delegatable node that is handed ClientListener instances through handleEvent.
 */
package unnamed;

public interface EventHandler extends androidx.compose.ui.node.DelegatableNode {
    void handleEvent(ClientListener listener);
}
