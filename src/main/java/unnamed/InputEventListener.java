/*
 * Delegatable node interface that receives each PointerEvent through its single dispatch method.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public interface InputEventListener extends androidx.compose.ui.node.DelegatableNode {
    void dispatch(PointerEvent event);
}
