/*
 * Compose functions for a lock screen. LockContainer builds a full-size box with a background and
 * centers an m96.a element whose content lambda holds every flag and callback. LockStatusHeader
 * shows a lock or open-lock icon above a title and message. LockSteps lists two LockStep rows
 * whose statuses move forward as locked turns false. LockSubtitle wraps a content lambda in a
 * full-width m96.a. SessionActionButtons shows one LockActionButton. Each function packs
 * per-parameter change bits into dirty, composes its body or calls skipToGroupEnd, then hands
 * endRestartGroup's scope a restart block built from the original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;

public abstract class StreamLockKt {
    /**
     * Side length of the header icon, of each step's icon box, and of the Done and NotReached step
     * icons.
     */
    public static final float IconSize = 32.0F;
    /**
     * A smaller side for the InProgress indicator, which is drawn inside a box of IconSize.
     */
    public static final float ProgressSize = 25.33F;
    public static final long ColorAccent = ColorKt.Color(4294654011L);
    /**
     * Tint of the header icon when unlocked and of the Done step icon.
     */
    public static final long ColorMuted = ColorKt.Color(4282687559L);

    /**
     * Shows exactly one LockActionButton. When canEndSession is true it is end session, in the
     * color scheme's w color. Otherwise it is leave now, in the scheme's a color.
     */
    public static final void SessionActionButtons(boolean canEndSession, Function0 onLeave, Function0 onEndSession, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1158644875);
        // Each parameter owns a three-bit slot in dirty, at shifts 0, 3 and 6. The slot holds 4
        // when the composer saw a new value and 2 when not, and the caller's changed is ORed in.
        // Example: nothing new and changed 0 gives 2 | 16 | 128 = 146.
        int dirty = (composerImpl.changed(canEndSession) ? 4 : 2) | changed | (composerImpl.changedInstance(onLeave) ? 32 : 16)
                | (composerImpl.changedInstance(onEndSession) ? 256 : 128);
        // 0x93 keeps bit 0 plus the unchanged bit of each slot. The comparison is therefore false
        // only when all three parameters are unchanged and bit 0 is clear. shouldExecute gets that
        // result, and when it returns false the body is replaced by skipToGroupEnd.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // A full-width row with its children vertically centered. Its horizontal arrangement
            // is an fp built with 8.0 around the End alignment.
            Modifier rowModifier = yb.K(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 16.0F, 1);
            Alignment.Horizontal alignment = Alignment.Companion.getEnd();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new fp(8.0F, true, new z4((byte) 4, alignment)), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Every layout here follows the same node protocol. It opens a reusable node, creates
            // it only while inserting on first composition and otherwise reuses the existing one.
            // It then applies measure policy, locals, key hash and modifier, emits the children,
            // and calls endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Each branch sits in a replace group with its own key. When canEndSession flips, the
            // old button's slots are discarded rather than reused for the other button.
            if (canEndSession) {
                composerImpl.startReplaceGroup(1980492701);
                String label = StringResources_androidKt.stringResource(R.string.stream_lock_action_end_session, composerImpl, 0);
                ColorScheme colors = (ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme());
                long accentColor = colors.a;
                long endSessionColor = colors.w;
                ColorKt.Color(4280000075L);
                ColorKt.Color(4294092301L);
                ColorKt.Color(4288323750L);
                ColorKt.Color(2566914048L);
                // dirty & 0x380 keeps onEndSession's slot (128 or 256) in place, which is
                // LockActionButton's onClick slot. That function then trusts it and skips its own
                // changedInstance check.
                LockActionButton(label, endSessionColor, onEndSession, composerImpl, dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1980947409);
                String label = StringResources_androidKt.stringResource(R.string.stream_lock_action_leave_now, composerImpl, 0);
                long accentColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).a;
                ColorKt.Color(4280000075L);
                ColorKt.Color(4294092301L);
                ColorKt.Color(4288323750L);
                ColorKt.Color(2566914048L);
                // Shifting left by 3 moves onLeave's slot into the onClick position. A new onLeave
                // gives 32 << 3 = 256, and an unchanged one gives 16 << 3 = 128.
                LockActionButton(label, accentColor, onLeave, composerImpl, dirty << 3 & 0x380);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block gets the caller's changed, not dirty, so a restarted call compares its
        // arguments afresh.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tr(canEndSession, onLeave, onEndSession, changed));
        }
    }

    /**
     * Two steps, with exactly one InProgress. While locked, waiting for unlock is InProgress and
     * user confirmation is NotReached. Once unlocked, the first step shows device unlocked as Done
     * and confirmation becomes InProgress.
     */
    public static final void LockSteps(boolean locked, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1773044226);
        int dirty = (composerImpl.changed(locked) ? 4 : 2) | changed;
        // With only one parameter, only slot 0 matters. An unchanged locked with bit 0 clear gives
        // dirty & 3 == 2, so the comparison is false.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            Modifier columnModifier = yb.K(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Both the label and the status flip on locked, so a single boolean moves the whole
            // list forward one step.
            LockStep(StringResources_androidKt.stringResource(locked ? R.string.stream_lock_step_waiting_unlock : R.string.stream_lock_step_device_unlocked, composerImpl, 0),
                    locked ? StepStatus.InProgress : StepStatus.Done, composerImpl, 0);
            LockStep(StringResources_androidKt.stringResource(R.string.stream_lock_step_user_confirmation, composerImpl, 0),
                    locked ? StepStatus.NotReached : StepStatus.InProgress, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new as(locked, changed, (byte) 1));
        }
    }

    /**
     * A centered column holding an icon of IconSize, then a nested column holding the title and
     * message.
     */
    public static final void LockStatusHeader(boolean locked, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1358023907);
        int dirty = changed | (composerImpl.changed(locked) ? 4 : 2);
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new fp(12.0F, true, new gs1((byte) 12)), alignment, composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            // The icon, its content description and later the message all switch on locked, while
            // the title string stays the same either way.
            Painter icon = PainterResources_androidKt.painterResource(locked ? R.drawable.ic_lock_outline : R.drawable.ic_lock_open_outline, composerImpl, 0);
            String iconDescription = StringResources_androidKt.stringResource(locked ? R.string.stream_lock_icon_padlock : R.string.stream_lock_icon_padlock_open, composerImpl, 0);
            Modifier iconModifier = tp5.n(modifierCompanion, StreamLockKt.IconSize);
            long iconTint;
            // Both branches open and close a replace group under distinct keys, even the unlocked
            // one, which reads nothing from the composer. This keeps the group layout tied to the
            // branch taken.
            if (locked) {
                composerImpl.startReplaceGroup(-1409871690);
                iconTint = ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).q;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1409871203);
                composerImpl.endReplaceGroup();
                iconTint = StreamLockKt.ColorMuted;
            }
            ej2.b(icon, iconDescription, iconModifier, iconTint, composerImpl, 392, 0);
            Modifier textColumnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The inner column passes 4.0 where the outer one passes 12.0, and it reuses
            // nodeFactory and the setters fetched above.
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(new fp(4.0F, true, new gs1((byte) 12)), alignment, composerImpl, 54);
            int textKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, textLocalMap);
            ComposeSteps.updateCompositeKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, textMaterialized);
            String title = StringResources_androidKt.stringResource(R.string.stream_lock_paused_title, composerImpl, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(localTypography)).g;
            ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            long titleColor = ((ColorScheme) composerImpl.consume(localColors)).q;
            // The title uses the typography's g style and scheme color q. The message below uses
            // style k and color s.
            ph6.b(title, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), titleColor, 0L, null, null, 0L, new pd6(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 65016);
            String message = StringResources_androidKt.stringResource(locked ? R.string.stream_lock_paused_message : R.string.stream_lock_unlocked_message, composerImpl, 0);
            TextStyle messageStyle = ((Typography) composerImpl.consume(localTypography)).k;
            long messageColor = ((ColorScheme) composerImpl.consume(localColors)).s;
            ph6.b(message, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), messageColor, 0L, null, null, 0L, new pd6(3), 0L, 0, false, 0, 0, messageStyle, composerImpl, 48, 0, 65016);
            // The first endNode closes the text column and the second closes the outer column,
            // mirroring the two startReusableNode calls in reverse.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new as(locked, changed, (byte) 2));
        }
    }

    /**
     * The body reads none of the flags or callbacks directly. All nine go into the pc1 content
     * lambda of the centered m96.a element.
     */
    public static final void LockContainer(boolean locked, int step, boolean paused, boolean unlocked, boolean deviceIdle,
            boolean canEndSession, Function0 onAction, Function0 onLeave, Function0 onEndSession, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(854607931);
        // Nine parameters, one changed/unchanged pair each, ORed with changed. The pairs run from
        // 4/2 for locked up to 536870912/268435456 for onEndSession.
        int dirty = changed | (composerImpl.changed(locked) ? 4 : 2) | (composerImpl.changed(step) ? 32 : 16)
                | (composerImpl.changed(paused) ? 256 : 128) | (composerImpl.changed(unlocked) ? 2048 : 1024)
                | (composerImpl.changed(deviceIdle) ? 16384 : 8192) | (composerImpl.changed(canEndSession) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAction) ? 8388608 : 4194304) | (composerImpl.changedInstance(onLeave) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onEndSession) ? 536870912 : 268435456);
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // The modifier fills the whole size, then yn4.r adds a color derived from ef0.b at
            // 0.45 in a rectangle shape. The box centers its single child.
            Modifier backgroundModifier = yn4.r(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ef0.b(0.45F, ef0.b), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The content pc1 receives canEndSession, onLeave and onEndSession first. The restart
            // pc1 below takes the parameters in declared order plus changed. Both calls are
            // positional, so reordering parameters means updating each one.
            m96.a(tp5.s(yb.J(Modifier.Companion, 36.0F, 24.0F), Float.NaN, 340.0F), p25.b(24.0F), ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).p, 0L, 0.0F,
                    8.0F, null, UiHelpers.rememberComposableLambda(888939420, new pc1(canEndSession, onLeave, onEndSession, locked, step, paused, unlocked, deviceIdle, onAction), composerImpl),
                    composerImpl, 12779526, 88);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pc1(locked, step, paused, unlocked, deviceIdle, canEndSession, onAction, onLeave, onEndSession, changed));
        }
    }

    /**
     * Puts a content lambda qc1, holding every parameter, inside a full-width m96.a with shape
     * p25.b(12.0) and the scheme's r color.
     */
    public static final void LockSubtitle(int step, boolean paused, boolean unlocked, boolean deviceIdle, Function0 onAction, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(12655749);
        int dirty = changed | (composerImpl.changed(step) ? 4 : 2) | (composerImpl.changed(paused) ? 32 : 16)
                | (composerImpl.changed(unlocked) ? 256 : 128) | (composerImpl.changed(deviceIdle) ? 2048 : 1024)
                | (composerImpl.changedInstance(onAction) ? 16384 : 8192);
        // Five slots. All unchanged with bit 0 clear gives 2 + 16 + 128 + 1024 + 8192 = 9362, the
        // masked pattern that makes the comparison false.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x2493) != 9362)) {
            m96.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), p25.b(12.0F), ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).r, 0L, 0.0F, 0.0F, null,
                    UiHelpers.rememberComposableLambda(686235168, new qc1(deviceIdle, unlocked, paused, onAction, step), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qc1(step, paused, unlocked, deviceIdle, onAction, changed));
        }
    }

    /**
     * One row: an IconSize box showing the status, then the label taking the remaining width.
     */
    public static final void LockStep(String label, StepStatus status, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1538692806);
        // status is compared by its ordinal, an int, rather than as an object.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(status.ordinal()) ? 32 : 16);
        // Example: label and status both unchanged with bit 0 clear gives 2 | 16 = 18. Masked by
        // 0x13 it stays 18, so the comparison is false.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // NotReached rows draw at half alpha, while Done and InProgress rows draw at full
            // alpha.
            Modifier rowModifier = yb.L(AlphaKt.alpha(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), status == StepStatus.NotReached ? 0.5F : 1.0F), 8.0F, 12.0F, 16.0F, 12.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new fp(12.0F, true, new gs1((byte) 12)), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            float iconSize = StreamLockKt.IconSize;
            Modifier iconBoxModifier = tp5.n(modifierCompanion, iconSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, boxLocalMap);
            ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, boxMaterialized);
            // Each status gets its own replace group key. Done shows the done icon with a
            // description, tinted ColorMuted. InProgress shows an mn4.a indicator of ProgressSize
            // in the scheme's a color. NotReached shows the idle icon with no description, tinted
            // with the scheme's B color.
            switch (status) {
                case Done:
                    composerImpl.startReplaceGroup(199131423);
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_lock_step_done, composerImpl, 0), StringResources_androidKt.stringResource(R.string.stream_lock_icon_step_done, composerImpl, 0),
                            tp5.n(modifierCompanion, iconSize), StreamLockKt.ColorMuted, composerImpl, 3464, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case InProgress:
                    {
                        composerImpl.startReplaceGroup(1878446300);
                        // ProgressSize is smaller than the IconSize box, and the box centers its
                        // content, so the indicator sits inside with a margin.
                        Modifier progressModifier = tp5.n(modifierCompanion, ProgressSize);
                        long progressColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).a;
                        ColorKt.Color(4280000075L);
                        ColorKt.Color(4294092301L);
                        ColorKt.Color(4288323750L);
                        ColorKt.Color(2566914048L);
                        mn4.a(progressModifier, progressColor, 2.0F, ef0.h, 0, 0.0F, composerImpl, 3462, 48);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case NotReached:
                    composerImpl.startReplaceGroup(199151592);
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_lock_step_idle, composerImpl, 0), null, tp5.n(modifierCompanion, iconSize),
                            ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).B, composerImpl, 440, 0);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    composerImpl.startReplaceGroup(199130526);
                    composerImpl.endReplaceGroup();
                    gs1.noWhenBranchMatched();
                    return;
            }
            // Closes the icon box before the label, so the label becomes the row's second child
            // instead of a child of the box.
            composerImpl.endNode();
            TextStyle labelStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).k;
            long labelColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).q;
            // LayoutWeightElement(1.0, true) gives the label the row width left after the icon
            // box. dirty & 0xe forwards the label's own slot as ph6.b's first slot.
            ph6.b(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0, 65528);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xa0((byte) 14, changed, label, status));
        }
    }

    /**
     * Wraps dh7.j with onClick, padding of 16 horizontal and 10 vertical, shape p25.b(100.0), and
     * an lr content lambda holding label and color.
     */
    public static final void LockActionButton(String label, long color, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1292781662);
        int dirty;
        // Unlike the other functions here, each slot is compared only when the caller left it
        // zero. SessionActionButtons passes onClick's slot as 128 or 256, so
        // changedInstance(onClick) is skipped there, while label and color are still compared.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 moves onClick's slot into the first position, 128 becoming 2 and 256
            // becoming 4. The & 0xe then drops every other bit from it.
            dh7.j(onClick, tp5.f(Modifier.Companion, 48.0F), false, p25.b(100.0F), null, new PaddingValuesImpl(16.0F, 10.0F, 16.0F, 10.0F),
                    UiHelpers.rememberComposableLambda(-1328780705, new lr(label, color, (byte) 1), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30c00030, 372);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new f61(label, color, onClick, changed));
        }
    }
}
