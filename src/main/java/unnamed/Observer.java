/*
 * Node hook with a no-op onReady default and a required onEvent that receives a draw scope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface Observer extends androidx.compose.ui.node.DelegatableNode {

default void onReady() {
    }

public abstract void onEvent(ContentDrawScope event);
}
