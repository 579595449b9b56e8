/*
 * Composable building blocks. SurfaceWithContent draws three slots with colours inside
 * SurfaceLayout.surface. ColumnLayout emits one layout node with a remembered measure policy.
 * OverlayScaffold builds a page lambda and hands it to ShowOverlay. Each function opens a restart
 * group with its own key, gathers change flags for its parameters, and runs its body only when
 * something changed or skipping is not allowed. Each then registers an update lambda through
 * endRestartGroup, so the function can recompose with the same arguments. ShowOverlay renders
 * through the ButtonBarSection read from the defaultShape local. The paddings and that local are
 * built once when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class SurfaceComponents {

    /**
     * Uses 24 on all four sides.
     */
    public static final PaddingValues defaultPadding = new PaddingValues(24.0f, 24.0f, 24.0f, 24.0f);

    /**
     * smallPadding and mediumPadding are built from identical arguments, so they hold equal
     * values.
     */
    public static final PaddingValues smallPadding = PaddingFactory.paddingOf(0.0f, 0.0f, 0.0f, 16.0f, 7);

    public static final PaddingValues mediumPadding = PaddingFactory.paddingOf(0.0f, 0.0f, 0.0f, 16.0f, 7);

    /**
     * Differs from the two paddings above only in 24 instead of 16 as the fourth argument.
     */
    public static final PaddingValues largePadding = PaddingFactory.paddingOf(0.0f, 0.0f, 0.0f, 24.0f, 7);

    public static final ShapeDefaults defaultShape;

    static {
        // Runs at class load after the padding initialisers above, and gives defaultShape its
        // value before any composable reads it.
        CornerSpec cornerSpec = new CornerSpec((byte) 4);
        defaultShape = new ShapeDefaults(cornerSpec, (byte) 0);
    }

    public static final void SurfaceWithContent(ComposableLambda composableLambda2, Modifier composeState, Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, Shape keyboardOptions, long j, long j2, long j3, long j4, long j5, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1378716401);
        // Change flags for every parameter, packed into the two masks
        int i2 = i | 48 | (composerImpl.changedInstance(suspendFunction2) ? 256 : 128) | (composerImpl.changedInstance(suspendFunction22) ? 2048 : 1024) | (composerImpl.changedInstance(suspendFunction23) ? 16384 : 8192) | (composerImpl.changed(keyboardOptions) ? 131072 : 65536) | (composerImpl.changed(j) ? 1048576 : 524288) | (composerImpl.changed(0.0f) ? 8388608 : 4194304) | (composerImpl.changed(j2) ? 67108864 : 33554432) | (composerImpl.changed(j3) ? 536870912 : 268435456);
        // Change flags for j4 and j5, which do not fit into the first mask. The skip test below
        // checks both masks.
        int i3 = (composerImpl.changed(j4) ? 4 : 2) | (composerImpl.changed(j5) ? 32 : 16);
        Modifier updatedState;
        // Skips only when both masks show every parameter unchanged. If even one flag marks a
        // change, the whole body runs again.
        if (ComposeUiHelpers.shouldExecute(composerImpl, i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 19) != 18)) {
            // rememberComposableLambda keeps one lambda instance across recompositions and updates
            // it with the current slots and colours.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-652798794, true, new SurfaceContentLambda(suspendFunction2, suspendFunction22, suspendFunction23, j3, j4, j5, j2, composableLambda2), composerImpl, 54);
            // Shifting i2 moves each parameter's flags into the slot where SurfaceLayout.surface
            // expects them.
            int i4 = i2 >> 12;
            Modifier colorDefaults = Modifier.Companion;
            SurfaceLayout.surface(colorDefaults, keyboardOptions, j, 0L, 0.0f, 0.0f, null, content, composerImpl, (i4 & 896) | ((i4 & 112) | 12582918) | ((i2 >> 9) & 57344), 104);
            // When the body runs, the update lambda receives Modifier.Companion. When the body is
            // skipped, it receives the caller's modifier.
            updatedState = colorDefaults;
        } else {
            composerImpl.skipToGroupEnd();
            updatedState = composeState;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group needs restarting, and then no
        // update lambda is registered.
        if (scopeUpdateScope != null) {

            // The update lambda passes the original flags i, not the computed masks, so the next
            // call recomputes the change flags from scratch.
            scopeUpdateScope.updateScope(new SurfaceWithContentUpdate(composableLambda2, updatedState, suspendFunction2, suspendFunction22, suspendFunction23, keyboardOptions, j, j2, j3, j4, j5, i));
        }
    }

    public static final void ColumnLayout(float f, float f2, ComposableLambda composableLambda2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-917637668);
        if (ComposeUiHelpers.shouldExecute(composerImpl, i & 1, (i & 147) != 146)) {
            // The measure policy is built from f and f2 only when the slot is empty. After that it
            // is reused, so later changes to f or f2 do not rebuild it.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {

                remembered = new ColumnMeasurePolicy(f, f2);
                composerImpl.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;

            int compositeKeyHash = ByteReader.currentCompositeKeyHash(composerImpl);

            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifier = ComposeHelpers.memoizeModifierScoped(composerImpl, Modifier.Companion);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            // A new node is created while inserting, and the existing node is reused on
            // recomposition.
            if (composerImpl.getInserting()) {

                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }

            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);

            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);

            ScreenContentLambda4 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting, or when it differs from the remembered
            // value. Otherwise the write is skipped.
            if (composerImpl.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {

                ProtocolFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);

            // Runs the content inside the node and then closes it. This must follow every setter
            // above.
            HttpRequestFactory.invokeAndEndNode(6, composableLambda2, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {

            // The restart lambda recalls ColumnLayout with the same f, f2, content and original
            // flags.
            scopeUpdateScope.updateScope(new ColumnLayoutUpdate(f, f2, composableLambda2, i));
        }
    }

    public static final void OverlayScaffold(Function0 function0, ComposableLambda composableLambda2, Modifier composeState, Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24, Shape keyboardOptions, long j, long j2, long j3, long j4, StyleFlags styleFlags, Composer composer, int i, int i2) {
        int i3;
        int i4;
        int i5;
        int i6;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-867616355);
        // Flag slots the caller already filled in i are kept as given. Only empty slots are
        // checked against the composer, and each gets its lower value when unchanged or its higher
        // value when changed.
        int i7 = (i & 6) == 0 ? (composerImpl.changedInstance(function0) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i7 |= composerImpl.changedInstance(composableLambda2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            if (composerImpl.changed(composeState)) {
                i7 |= 256;
                i3 = 256;
            } else {
                i3 = 128;
            }
            i7 |= i3;
        }
        if ((i & 3072) == 0) {
            if (composerImpl.changedInstance(suspendFunction2)) {
                i7 |= 2048;
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            i7 |= i4;
        }
        if ((i & 24576) == 0) {
            if (composerImpl.changedInstance(suspendFunction22)) {
                i7 |= 16384;
                i5 = 16384;
            } else {
                i5 = 8192;
            }
            i7 |= i5;
        }
        if ((i & 196608) == 0) {
            if (composerImpl.changedInstance(suspendFunction23)) {
                i7 |= 131072;
                i6 = 131072;
            } else {
                i6 = 65536;
            }
            i7 |= i6;
        }
        if ((i & 1572864) == 0) {
            i7 |= composerImpl.changedInstance(suspendFunction24) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i7 |= composerImpl.changed(keyboardOptions) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i7 |= composerImpl.changed(j) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i7 |= composerImpl.changed(j2) ? 536870912 : 268435456;
        }
        // i8 is the second mask, built from the caller's i2. It covers j3, j4, a constant 0f and
        // styleFlags.
        int i8 = (i2 & 6) == 0 ? (composerImpl.changed(j3) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i8 |= composerImpl.changed(j4) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i8 |= composerImpl.changed(0.0f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i8 |= composerImpl.changed(styleFlags) ? 2048 : 1024;
        }
        // When the body runs, the slots and colours are captured in a remembered lambda, and only
        // function0, the modifier and styleFlags, with realigned flags, reach ShowOverlay.
        if (ComposeUiHelpers.shouldExecute(composerImpl, i7 & 1, (i7 & 306783379) != 306783378 || (i8 & 1171) != 1170)) {
            ShowOverlay(function0, composeState, styleFlags, ComposableLambdaKt.rememberComposableLambda(527420759, true, new PageContentLambda(suspendFunction22, suspendFunction23, suspendFunction24, keyboardOptions, j, j2, j3, j4, suspendFunction2, composableLambda2), composerImpl, 54), composerImpl, (i7 & 14) | 3072 | ((i7 >> 3) & 112) | ((i8 >> 3) & 896));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {

            scopeUpdateScope.updateScope(new ScaffoldContent(function0, composableLambda2, composeState, suspendFunction2, suspendFunction22, suspendFunction23, suspendFunction24, keyboardOptions, j, j2, j3, j4, styleFlags, i, i2));
        }
    }

    public static final void ShowOverlay(Function0 function0, Modifier composeState, StyleFlags styleFlags, ComposableLambda composableLambda2, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(24925658);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(composeState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(styleFlags) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda2) ? 2048 : 1024;
        }
        // Reads the value of defaultShape from the current composition and renders the overlay
        // content through it.
        if (ComposeUiHelpers.shouldExecute(composerImpl, i2 & 1, (i2 & 1171) != 1170)) {
            ((ButtonBarSection) composerImpl.consume(defaultShape)).render(new OverlayContentLambda(function0, composeState, styleFlags, composableLambda2, (byte) 2), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {

            // Registers a restart that recalls ShowOverlay with tag 0, the original flags and the
            // same arguments.
            scopeUpdateScope.updateScope(new ShowOverlayUpdate((byte) 0, i, function0, composeState, styleFlags, composableLambda2));
        }
    }
}
