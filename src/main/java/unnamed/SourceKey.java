/*
 * Compose modifier element that creates a SourceNode for a SourceReference and pushes the current
 * reference into an existing node on update.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SourceKey extends ModifierNodeElement {
    public final SourceReference source;

    @Override
    public boolean equals(Object other) {
        // Only the same instance counts as equal, so Compose treats each newly built element as
        // changed and calls update.
        return other == this;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public Modifier.Node create() {
        return new SourceNode(this.source);
    }

    @Override
    public void update(Modifier.Node node) {
        ((SourceNode) node).source = this.source;
    }

    public SourceKey(SourceReference source) {
        super();
        this.source = source;
    }
}
