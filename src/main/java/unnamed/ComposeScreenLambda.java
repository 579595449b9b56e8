/*
 * A single Function2 class whose behaviour is chosen by the byte kind passed at construction; the
 * shared KIND_ instances hold no other state. Most kinds are composable bodies that take a
 * Composer and an int of change flags, ask ComposeUiHelpers.shouldExecute whether to run, and
 * otherwise skip their group. Kinds 2 and 3 draw bottom-sheet content, and kind 9 emits a box
 * layout node of computed size that holds a loading indicator. Kind 10 returns a StateHolder built
 * from the current window insets, kind 11 turns a packed colour into an ARGB int, and the default
 * branch merges two accessibility actions.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;
import androidx.compose.material3.BottomSheetDefaults;
import kotlin.Unit;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class ComposeScreenLambda implements Function2 {
    public static final ComposeScreenLambda KIND_0 = new ComposeScreenLambda((byte) 0);
    public static final ComposeScreenLambda KIND_1 = new ComposeScreenLambda((byte) 1);
    public static final ComposeScreenLambda KIND_10 = new ComposeScreenLambda((byte) 10);
    public static final ComposeScreenLambda KIND_11 = new ComposeScreenLambda((byte) 11);
    public static final ComposeScreenLambda KIND_12 = new ComposeScreenLambda((byte) 12);
    public static final ComposeScreenLambda KIND_2 = new ComposeScreenLambda((byte) 2);
    public static final ComposeScreenLambda KIND_3 = new ComposeScreenLambda((byte) 3);
    public static final ComposeScreenLambda KIND_4 = new ComposeScreenLambda((byte) 4);
    public static final ComposeScreenLambda KIND_5 = new ComposeScreenLambda((byte) 5);
    public static final ComposeScreenLambda KIND_6 = new ComposeScreenLambda((byte) 6);
    public static final ComposeScreenLambda KIND_7 = new ComposeScreenLambda((byte) 7);
    public static final ComposeScreenLambda KIND_8 = new ComposeScreenLambda((byte) 8);
    /**
     * Selects the branch in invoke. Kinds 0 to 11 have their own cases; 12 and any other value
     * take the accessibility-action merge.
     */
    public final byte kind;

    public ComposeScreenLambda(byte b)
    {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        int iIntValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                // The low two bits of the flags count as possibly changed unless they equal 2;
                // that result and bit 0 are passed to shouldExecute. For flags 2 these are false
                // and 0, and for flags 3 they are true and 1.
                boolean z = (iIntValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (!ComposeUiHelpers.shouldExecute(composerImpl, iIntValue & 1, z)) {
                    // When the composer says not to run, skipCurrentGroup skips this group in the
                    // slot table. This kind emits nothing even when it does run, and kinds 1 and 4
                    // to 8 behave the same way.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z2 = (iIntValue & 3) != 2;
                Composer composerImpl2 = (Composer) composer2;
                if (!ComposeUiHelpers.shouldExecute(composerImpl2, iIntValue & 1, z2)) {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z3 = (iIntValue & 3) != 2;
                Composer composerImpl3 = (Composer) composer3;
                if (ComposeUiHelpers.shouldExecute(composerImpl3, iIntValue & 1, z3)) {
                    // Kinds 2 and 3 make the identical drawContent call, with null and zero
                    // arguments and the composer passed second to last.
                    BottomSheetDefaults.INSTANCE.drawContent(null, 0.0f, 0.0f, null, 0L, composerImpl3, 196608);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z4 = (iIntValue & 3) != 2;
                Composer composerImpl4 = (Composer) composer4;
                if (ComposeUiHelpers.shouldExecute(composerImpl4, iIntValue & 1, z4)) {
                    BottomSheetDefaults.INSTANCE.drawContent(null, 0.0f, 0.0f, null, 0L, composerImpl4, 196608);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z5 = (iIntValue & 3) != 2;
                Composer composerImpl5 = (Composer) composer5;
                if (!ComposeUiHelpers.shouldExecute(composerImpl5, iIntValue & 1, z5)) {
                    composerImpl5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z6 = (iIntValue & 3) != 2;
                Composer composerImpl6 = (Composer) composer6;
                if (!ComposeUiHelpers.shouldExecute(composerImpl6, iIntValue & 1, z6)) {
                    composerImpl6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z7 = (iIntValue & 3) != 2;
                Composer composerImpl7 = (Composer) composer7;
                if (!ComposeUiHelpers.shouldExecute(composerImpl7, iIntValue & 1, z7)) {
                    composerImpl7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z8 = (iIntValue & 3) != 2;
                Composer composerImpl8 = (Composer) composer8;
                if (!ComposeUiHelpers.shouldExecute(composerImpl8, iIntValue & 1, z8)) {
                    composerImpl8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z9 = (iIntValue & 3) != 2;
                Composer composerImpl9 = (Composer) composer9;
                if (!ComposeUiHelpers.shouldExecute(composerImpl9, iIntValue & 1, z9)) {
                    composerImpl9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                boolean z10 = (iIntValue & 3) != 2;
                Composer composerImpl19 = (Composer) composer10;
                if (ComposeUiHelpers.shouldExecute(composerImpl19, iIntValue & 1, z10)) {
                    float f = ViewBase.horizontalPadding;
                    // The width is the content width plus the horizontal padding on both sides,
                    // packed into one long together with a height of 40. For example, padding 16
                    // and content 32 give a size of 64 by 40.
                    long jDp = SizeUtils.packSize(ViewBase.contentWidth + (f + f), 40.0f);
                    Alignment alignment = SizeKt.fillMaxWidth;
                    // Unpacks the two floats again so they can be passed to the size modifier
                    // built on the empty Modifier companion.
                    float width = PackedSizes.widthOf(jDp);
                    float height = PackedSizes.heightOf(jDp);
                    Modifier sizeModifier = SizeKt.size(ModifierCompanion.Companion, width, height);
                    Alignment boxAlignment = PolicyHolder.boxAlignment;
                    ContentLambda indicator = LoadingContent.indicator;
                    // The box measure policy uses the shared box alignment and false as its second
                    // argument; the fillMaxWidth alignment read above plays no part in it.
                    MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int iZ = ByteReader.keyHashOf(composerImpl19);
                    CompositionLocalMap compositionLocalMapL = composerImpl19.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeHelpers.memoizeModifierScoped(composerImpl19, sizeModifier);
                    Defaults6.defaultColor.getClass();
                    // startNode opens a layout node. While inserting, a new LayoutNode is created;
                    // on recomposition the existing one is reused. The measure policy, locals, key
                    // hash and modifier are then set in that order.
                    composerImpl19.startNode();
                    if (composerImpl19.getInserting()) {
                        composerImpl19.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composerImpl19.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl19, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBoxMeasurePolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl19, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL);
                    ScreenContentLambda4 screenContentLambda4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert, or when the remembered value differs
                    // from the new hash, so recomposition with an unchanged hash makes no update.
                    if (composerImpl19.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl19.rememberedValue(), Integer.valueOf(iZ))) {
                        ComplianceBuilder.updateKeyHash(iZ, composerImpl19, iZ, screenContentLambda4);
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl19, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    InlineSupport.emitContent(0, indicator, composerImpl19, true);
                } else {
                    composerImpl19.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl20 = (Composer) composer11;
                // This kind has no skip check: it always runs inside a replaceable group with a
                // fixed key and returns a value instead of Unit. The group is closed before that
                // value is returned.
                composerImpl20.startReplaceableGroup(-511854661);
                BottomSheetDefaults contentDrawer = BottomSheetDefaults.INSTANCE;
                WeakHashMap weakHashMap = ComposeCaches.cache;
                WindowInsets insetSource = JsonSerializer.current(composerImpl20).holder;
                StateHolder stateHolder = new StateHolder(insetSource, 48);
                composerImpl20.endReplaceGroup();
                // The StateHolder wraps the window insets read from the composer's current holder,
                // and it is the lambda's result.
                return stateHolder;
            case 11:
                Scope scope = (Scope) obj;
                long j = ((ColorUtils) obj2).value;
                // A packed value of exactly 16 yields Boolean.FALSE, and any other value is
                // converted to an ARGB int, so callers receive either a Boolean or an Integer.
                return j == 16 ? Boolean.FALSE : Integer.valueOf(AssistUiUtils2.toArgbInt(j));
            default:
                // Reached for kind 12 and any kind without its own case. For example, a first
                // action with a null label and action A, combined with a second action labelled L
                // with action B, gives (L, A).
                AccessibilityAction labelAndConsumer = (AccessibilityAction) obj;
                AccessibilityAction labelAndConsumer2 = (AccessibilityAction) obj2;
                String str;
                Function valueConsumer;
                // each part falls back to the second value when the first lacks it
                return new AccessibilityAction((labelAndConsumer == null || (str = labelAndConsumer.getLabel()) == null) ? labelAndConsumer2.getLabel() : str, (labelAndConsumer == null || (valueConsumer = labelAndConsumer.getAction()) == null) ? labelAndConsumer2.getAction() : valueConsumer);
        }
    }
}
