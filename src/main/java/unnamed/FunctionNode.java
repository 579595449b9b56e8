/*
 * A modifier element that wraps one Function1. It creates an ActionDispatcher2 holding that
 * function. On update it swaps in the function and, if the node is attached, calls it at once with
 * the node's action.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class FunctionNode extends ModifierNodeElement {
    public final Function1 handler;

    public FunctionNode(Function1 androidViewHolderAction) {
        this.handler = androidViewHolderAction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two elements are equal only when they hold the very same handler instance, not merely
        // equal ones.
        if (this != obj) {
            return (obj instanceof FunctionNode) && this.handler == ((FunctionNode) obj).handler;
        }
        return true;
    }

    @Override // unnamed.NodeElement
    public final Modifier.Node createNode() {
        return new ActionDispatcher2(this.handler);
    }

    @Override
    public final int hashCode() {
        // Equal elements share one handler instance, so hashing the handler keeps this consistent
        // with equals.
        return this.handler.hashCode();
    }

    @Override // unnamed.NodeElement
    public final void update(Modifier.Node elementNode) {
        ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) elementNode;
        Function1 androidViewHolderAction = this.handler;
        actionDispatcher2.callback = androidViewHolderAction;
        // A detached node only stores the new handler.
        if (actionDispatcher2.attached) {
            androidViewHolderAction.invoke(actionDispatcher2.action);
        }
    }
}
