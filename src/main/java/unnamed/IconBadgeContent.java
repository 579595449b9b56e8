/*
 * Draws an icon from a drawable resource in one of two styles, chosen by the constructor that
 * built the instance. Kind 0 draws the icon alone at 24dp, tinted with color. Kind 1 emits a
 * centred box 56dp across with a circular background from color at alpha 0.12, and draws the icon
 * inside it at 28dp in the full colour. Both kinds run the same skip check on the composer's
 * changed bits before emitting anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

public final class IconBadgeContent implements Function2 {
    public final byte kind;
    public final int iconRes;
    public final long color;

    /**
     * The constructors differ only in parameter order: int first builds kind 0 and long first
     * builds kind 1, so swapping the arguments changes the style.
     */
    public IconBadgeContent(int iconRes, long color) {
        this.kind = 0;
        this.iconRes = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When the low two bits are 2 the caller reports no changed inputs and the
                    // composer may skip; otherwise the icon is drawn again.
                    boolean execute = (intValue & 3) != 2;
                    int flags = 1 & intValue;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, flags, execute)) {
                        // No content description is passed, so the icon carries no text of its own
                        // for accessibility.
                        IconKt.Icon(PainterResources.painterResource(this.iconRes, 0, impl), null, SizeKt.size(modifierCompanion, 24.0F), this.color, impl, 440, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean execute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, flags, execute)) {
                        Modifier sized = SizeKt.size(modifierCompanion, 56.0F);
                        long j = this.color;
                        // The circle behind the icon uses a copy of color at alpha 0.12, while the
                        // icon below is tinted with the unchanged color, so badge and glyph share
                        // one hue.
                        Modifier withBackground = BackgroundModifiers.background(sized, ColorUtils.copyWithAlpha(0.12F, j), RoundedCornerShapeKt.getCircleShape());
                        // Centre alignment with minimum constraints not propagated; the lookup may
                        // return a cached policy instead of building a new one.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(impl, withBackground);
                        // This is the expanded Box node. It is created or reused, then given its
                        // policy, locals, key hash and background modifier before the child icon
                        // is emitted; endNode then closes it.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUiHelpers.setComposerValue(impl, NodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
                        Integer keyHash = hashCode;
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeUiHelpers.registerEmptyObserver(impl);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        IconKt.Icon(PainterResources.painterResource(this.iconRes, 0, impl), null, SizeKt.size(modifierCompanion, 28.0F), j, impl, 440, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public IconBadgeContent(long color, int iconRes) {
        this.kind = 1;
        this.color = color;
        this.iconRes = iconRes;
    }
}
