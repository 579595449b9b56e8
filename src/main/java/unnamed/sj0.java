package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the shrunk code's name (the inlined Layout code reads it before creating a node). */
public final class sj0 {
    private sj0() {
    }

    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
