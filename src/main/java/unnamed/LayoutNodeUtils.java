package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
    public static final DefaultConfig defaultConfig = AssistUiUtils2.getDefaultScale();

    /**
     * Never returns null. Throws when the node has no owner.
     */
    public static final LayoutOwner requireOwner(LayoutNode layoutNode) {
        LayoutOwner layoutOwner = layoutNode.owner;
        if (layoutOwner != null) {
            return layoutOwner;
        }
        throw ComplianceBuilder.illegalState("LayoutNode should be attached to an owner");
    }
}
