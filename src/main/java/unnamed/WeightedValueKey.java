/*
 * Compose modifier element that carries a weight and a state object into a WeightedValueNode.
 * create builds the node with both values, and update copies them into an existing node. equals
 * and hashCode cover both fields, so Compose sees the element as unchanged only when the weight
 * and the state are both the same.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class WeightedValueKey extends ModifierNodeElement {
    public final float weight;
    public final Object mutableState;

    public WeightedValueKey(Object myMutableState, float weight) {
        this.weight = weight;
        this.mutableState = myMutableState;
    }

    @Override
    public Modifier.Node create() {
        WeightedValueNode node = new WeightedValueNode();
        node.weight = this.weight;
        node.source = this.mutableState;
        return node;
    }

    @Override
    public void update(Modifier.Node node) {
        WeightedValueNode destination = (WeightedValueNode)node;
        destination.weight = this.weight;
        destination.source = this.mutableState;
    }

    @Override
    public boolean equals(Object other) {
        // Weights compare with float ==, and the state objects compare by equality, null-aware.
        return other instanceof WeightedValueKey && ((WeightedValueKey)other).weight == this.weight && BoxingUtils.areEqualNullable(((WeightedValueKey)other).mutableState, this.mutableState);
    }

    @Override
    public int hashCode() {
        // Combines both fields in the 31-multiplier style; a null state adds 0.
        int result = Float.hashCode(this.weight);
        result = 31 * result + (this.mutableState != null ? this.mutableState.hashCode() : 0);
        return result;
    }
}
