package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * The node setters the inlined Layout code hands to Updater.set (ComposeUiHelpers.setComposerValue), under the shrunk code's
 * field names: ComposeUiNode's SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy and
 * SetCompositeKeyHash. Kotlin callers need them: ComposeUiNode is internal to Kotlin code outside
 * the library (Java callers name ComposeUiNode.Companion's getters directly).
 */
public final class rm1 {
    private rm1() {
    }

    public static final Function2 i = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 j = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 k = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 l = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * OutlinedTextFieldDefaults.colors of the given slot colours (see TextFieldParts.outlinedFieldColors);
     * defaults marks the slots left at their default.
     */
    public static androidx.compose.material3.TextFieldColors r(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long disabledContainer,
            long errorContainer, long cursor, long focusedBorder, long unfocusedBorder, long disabledBorder, long errorBorder, androidx.compose.runtime.Composer composer, int defaults) {
        return TextFieldPartsKt.outlinedFieldColors(focusedText, unfocusedText, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor,
                focusedBorder, unfocusedBorder, disabledBorder, errorBorder, defaults, composer, 0, 0);
    }
}
