package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor (the factory of layout nodes the inlined Layout code creates) under the shrunk code's names. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeFactories {
    private NodeFactories() {
    }

    public static final Function0<Object> LAYOUT_NODE = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> Constructor = LAYOUT_NODE;
    public static final Function0<Object> constructor = LAYOUT_NODE;
    public static final Function0<Object> layoutNode = LAYOUT_NODE;
    public static final Function0<Object> nodeConstructor = LAYOUT_NODE;
}
