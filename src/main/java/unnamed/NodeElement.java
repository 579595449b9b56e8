/*
 * Compose modifier element that carries one NodeValue. f creates a ValueNode holding that value,
 * and h pushes a new value into an existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement extends ModifierNodeElement {
    public final NodeValue value;

    public NodeElement(NodeValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        // Equality by value lets Compose reuse the existing node when an equal element is
        // supplied.
        return SupportUiUtils.areEqualNullable(((NodeElement) other).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Modifier.Node f() {
        return new ValueNode(this.value);
    }

    @Override
    public final void h(Modifier.Node modifierNode) {
        ValueNode node = (ValueNode) modifierNode;
        NodeValue current = node.value;
        NodeValue newValue = this.value;
        // An equal value leaves the node untouched, so onValueChanged runs only on real changes.
        if (SupportUiUtils.areEqualNullable(newValue, current)) {
            return;
        }

        node.value = newValue;
        node.onValueChanged();
    }
}
