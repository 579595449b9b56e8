package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory the inlined Layout code passes to Composer.createNode (ComposeUiNode.Constructor). */
public final class m33 {
    private m33() {
    }

    public static final Function0<ComposeUiNode> W = ComposeUiNode.Companion.getConstructor();
}
