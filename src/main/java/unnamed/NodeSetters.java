/*
 * Holds the four ComposeUiNode.Companion node setters as static Function2 fields so that callers
 * outside Compose's own Layout code can apply them through the Composer. Each setter is kept under
 * several names, and every alias reads the same getter once, when the class loads. The class also
 * packs eleven colour arguments into an array for TextFields.outlinedColors.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * The node setters the inlined Layout code applies through the Composer, under the names the
 * shrunk code uses for them; each is the ComposeUiNode.Companion setter of the same role.
 */
public final class NodeSetters {
    /**
     * Five names share one role. Each reads getSetModifier, so any of them applies a Modifier to a
     * node in the same way. The raw Function2 type leaves the argument types unchecked until the
     * call.
     */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * Five names for the measure-policy setter, all read from getSetMeasurePolicy.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /**
     * Eight names for the setter that hands a node its resolved CompositionLocalMap.
     */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITION_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /**
     * Nine names for the setter that stores a node's Int composite key hash.
     */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * No instances are made; every member is static.
     */
    private NodeSetters() {
    }

    /**
     * OutlinedTextFieldDefaults.colors in the compiled call form (eleven colours, each a Color or a
     * packed long, the composer and the default mask): TextFields.outlinedColors.
     */
    public static androidx.compose.material3.TextFieldColors textFieldColors(Object c0, Object c1, Object c2, Object c3, Object c4,
            Object c5, Object c6, Object c7, Object c8, Object c9, Object c10, androidx.compose.runtime.Composer composer, int mask) {
        // The colours go into the array in argument order, c0 through c10, so each caller's
        // positions must match the slots outlinedColors reads. The composer and mask pass through
        // unchanged.
        return TextFields.outlinedColors(new Object[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10}, composer, mask);
    }
}
