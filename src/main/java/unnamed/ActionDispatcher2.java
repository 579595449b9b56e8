/*
 * Modifier node that passes its action to the callback when attached and passes null when
 * detached, so the callback holds the action only while the node is attached.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 extends Modifier.Node {
    public Function1 callback;
    public final ActionRunnable action;

    public ActionDispatcher2(Function1 callback) {

        this.callback = callback;

        // The action is built once with tag 20 and this node, so every attach passes the same
        // instance.
        this.action = new ActionRunnable((byte) 20, this);
    }

    @Override
    public final void onAttach() {
        Function1 cb = this.callback;

        cb.invoke(this.action);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
