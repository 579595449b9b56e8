/*
 * Draws one small composable in a given color, chosen by tag. Each branch decodes the changed bits
 * and skips to the group end when shouldExecute says no work is needed. Otherwise it emits its
 * content: a 34dp vector icon with a remembered semantics block, a 20dp circle, an 18dp rectangle,
 * or a 56dp circular box with the color at 12% alpha around a 28dp icon. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

// The tag selects the play icon, a round dot, a shaped dot or the video badge.
public final class ConnectionCardLambda implements Function2 {

    /**
     * Values 0, 1 and 2 have their own branches; any other value takes the default branch.
     */
    public final byte tag;
    /**
     * Packed Compose color. It is used directly for the icons and the two smaller shapes, and with
     * reduced alpha for the default branch's background.
     */
    public final long colorValue;

    public ConnectionCardLambda(byte tag, long colorValue) {
        this.tag = tag;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        long color = this.colorValue;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        boolean off = false;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRun is false only when the low two bits of changed equal 2; bit 0 is
                // passed separately as force. For example, changed 2 gives shouldRun false and
                // force 0, while changed 3 gives true and 1.
                boolean shouldRun = (changed & 3) != 2 ? true : off;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    ImageVector icon = PlayArrowIconHolder.getPlayArrowIcon();
                    Modifier sized = SizeModifiers.size(base, 34.0F);
                    // EMPTY marks a slot not yet filled, so the semantics function is created once
                    // and then reused from the slot table on every later recomposition.
                    Object remembered = impl.rememberedValue();
                    if (remembered == ComposerDefaults.EMPTY) {
                        remembered = new DispatchingFunction((byte) 2);
                        impl.updateRememberedValue(remembered);
                    }
                    IconComposables.iconFromVector(icon, null, SemanticsModifiers.semantics(sized, (Function1) remembered), this.colorValue, impl, 432, 0);
                } else {
                    // Skipping keeps the output emitted by the previous composition for this
                    // group.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    // A 50 percent corner radius on a square 20dp box makes the background a
                    // circle.
                    BoxLayout.box(BackgroundModifiers.background(SizeModifiers.size(base, 20.0F), color, RoundedShapes.percent(50)), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    BoxLayout.box(BackgroundModifiers.background(SizeModifiers.size(base, 18.0F), color, ShapeConstants.RECTANGLE), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    Modifier sized = SizeModifiers.size(base, 56.0F);
                    long badgeColor = this.colorValue;
                    // The tinted background uses the color at 12% alpha, while the icon inside
                    // uses the full color.
                    Modifier background = BackgroundModifiers.background(sized, ColorUtils.withAlpha(0.12F, badgeColor), RoundedShapes.CIRCLE);
                    MeasurePolicy policy = BoxLayout.boxMeasurePolicy(ComposeConstants.CENTER, false);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, then applied to it by the setters below.
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(impl, background);
                    impl.startReusableNode();
                    // On first composition a new LayoutNode is created; on recomposition the
                    // existing node is reused.
                    if (impl.getInserting()) {
                        impl.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        impl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeUiHelpers.setComposerValue(impl, NodeSetters.SET_COMPOSITION_LOCALS, locals);
                    Integer hash = keyHash;
                    ComposeUiHelpers.setComposerValue(impl, NodeSetters.SET_KEY_HASH, hash);
                    // Called right after the key hash is set so the node's stored hash matches the
                    // composer's.
                    ComposeUiHelpers.updateKeyHash(impl);
                    ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Emitted between startReusableNode and endNode, so the icon becomes a child
                    // of the box and is centered by its measure policy.
                    IconComposables.iconFromVector(VideocamIconHolder.getVideocamIcon(), null, SizeModifiers.size(base, 28.0F), badgeColor, impl, 432, 0);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
