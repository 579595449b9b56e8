package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The layout node setters (ComposeUiNode.Companion) under the names the session panels read:
 * measure policy, resolved composition locals, composite key hash and modifier.
 */
public final class StreamReader {
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_POLICY = SetMeasurePolicy;
    public static final Function2 SET_LOCALS = SetLocalMap;
    public static final Function2 SET_KEY = SetCompositeKeyHash;
    public static final Function2 SET_MODIFIER = SetModifier;

    private StreamReader() {
    }
}
