/*
 * Compose modifier element that carries a Dispatcher and an enabled flag into a
 * ConfiguredModifierNode. f builds a fresh node with both values, and h copies them onto an
 * existing node, so either path leaves the node with this element's pair. equals and hashCode use
 * exactly these two fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement2 extends ModifierNodeElement {
    public final boolean enabled;
    public final Dispatcher config;

    public NodeElement2(Dispatcher config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final Modifier.Node f() {
        ConfiguredModifierNode configuredModifierNode = new ConfiguredModifierNode();
        configuredModifierNode.config = this.config;
        configuredModifierNode.enabled = this.enabled;
        return configuredModifierNode;
    }

    @Override
    public final void h(Modifier.Node modifierNode) {
        // Any node other than a ConfiguredModifierNode makes this cast throw ClassCastException.
        ConfiguredModifierNode configuredModifierNode = (ConfiguredModifierNode) modifierNode;
        configuredModifierNode.config = this.config;
        configuredModifierNode.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        return (this.config.hashCode() * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement2)) {
            // Turning a foreign type into null lets the cast below succeed and sends that case to
            // the false branch.
            obj = null;
        }
        NodeElement2 nodeElement2 = (NodeElement2) obj;
        if (nodeElement2 == null || !this.config.equals(nodeElement2.config) || this.enabled != nodeElement2.enabled) {
            return false;
        }
        return true;
    }
}
