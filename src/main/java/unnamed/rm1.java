package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * The node setters the inlined Layout code hands to Updater.set (he4.D), under the shrunk code's
 * field names: ComposeUiNode's SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy and
 * SetCompositeKeyHash.
 */
public final class rm1 {
    private rm1() {
    }

    public static final Function2 i = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 j = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 k = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 l = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
