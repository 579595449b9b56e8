/*
 * Compose modifier element that wraps an EventBus. create builds a ValueNode from it, and update
 * pushes the current value into an existing node. Equality and hash depend only on the value, so
 * an element with an equal EventBus counts as unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class ValueNodeElement extends ModifierNodeElement {
    public final EventBus value;

    public ValueNodeElement(EventBus eventBus) {
        this.value = eventBus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        // Intrinsics.areEqual treats two null values as equal.
        return Intrinsics.areEqual(this.value, ((ValueNodeElement) obj).value);
    }

    @Override // unnamed.ModifierNodeElement
    public final Modifier.Node create() {
        return new ValueNode(this.value, 1, null);
    }

    /**
     * The existing node is kept and only its value is replaced.
     */
    @Override // unnamed.ModifierNodeElement
    public final void update(Modifier.Node modifierNode) {
        ((ValueNode) modifierNode).setValue(this.value);
    }

    @Override
    public final int hashCode() {
        EventBus eventBus = this.value;
        // A null value hashes to 0, which is consistent with two nulls being equal.
        if (eventBus != null) {
            return eventBus.hashCode();
        }
        return 0;
    }
}
