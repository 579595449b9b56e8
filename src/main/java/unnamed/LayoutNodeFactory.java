package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory the inlined Layout code passes to Composer.createNode (ComposeUiNode.Constructor). */
public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();
}
