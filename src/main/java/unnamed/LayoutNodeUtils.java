/*
 * Holds a default config read from AssistUiUtils2.getDefaultScale at class initialization. Also
 * returns a layout node's owner, or throws the exception built by ComplianceBuilder.illegalState
 * when the node has no owner because it is not attached.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

public abstract class LayoutNodeUtils {
    public static final DefaultConfig defaultConfig = AssistUiUtils2.getDefaultScale();

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner layoutOwner = layoutNode.owner;
        if (layoutOwner != null) {
            return layoutOwner;
        }
        throw ComplianceBuilder.illegalState("LayoutNode should be attached to an owner");
    }
}
