/*
 * Compose modifier element that creates, and on update rebinds, a BoundNode tied to one
 * TaskDispatcher. Equality is reference identity of the dispatcher and hashCode is the
 * dispatcher's hash, so elements wrapping the same dispatcher instance compare equal.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class DelegatingNodeElement extends ModifierNodeElement {
    public final TaskDispatcher target;

    public DelegatingNodeElement(TaskDispatcher target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DelegatingNodeElement) {
                TaskDispatcher other = ((DelegatingNodeElement) o).target;
                // Reference comparison, not equals: two distinct dispatchers that are equal by
                // value still make the elements unequal.
                if (this.target == other) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        BoundNode node = new BoundNode();
        node.s = target;
        return node;
    }

    @Override
    public final void update(Modifier.Node bo) {
        BoundNode node = (BoundNode) bo;
        node.s = target;
        SessionUtils.z(node);
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }
}
