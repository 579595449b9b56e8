package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout node constructor (ComposeUiNode.Constructor) under the names the composables read. */
public final class JobHandle {
    public static final Function0 CONSTRUCT = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = CONSTRUCT;
    public static final Function0 Constructor = CONSTRUCT;
    public static final Function0 nodeConstructor = CONSTRUCT;

    private JobHandle() {
    }
}
