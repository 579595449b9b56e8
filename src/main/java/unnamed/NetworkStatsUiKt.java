/*
 * Builds the Compose UI of a network statistics bottom sheet. The sheet shows a spinner while data
 * is collected, a location row, a poor-connection banner, section titles, and a list of
 * participants with latency, download and upload values. ParticipantStatsList walks the
 * participants and marks the current client by comparing clientId with currentClientId.
 * ParticipantStats asks qualityInfo to turn the latency text into a QualityInfo, whose color tints
 * the badge and every value, and it formats the rate text with formatKbps. NetworkStatsSheet
 * remembers a polling effect and a coroutine scope, then hands them with the data to the sheet
 * content lambda. Two vector icons are built on first use and cached in static fields that every
 * later call reuses.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TypographyKt;

/**
 * Holds only static members and is never instantiated in this code. Each composable takes its
 * Composer and changed flags as the last two arguments.
 */
public abstract class NetworkStatsUiKt {

    /**
     * Color that qualityInfo gives to GOOD, which means a latency of 1 to 150 ms. It tints the
     * badge background, icon and label, and all three of that participant's stat values.
     */
    public static final long colorGood = ColorKt.Color(4280000075L);

    /**
     * Color that qualityInfo gives to AVERAGE, which means a latency of 151 to 300 ms. It is used
     * in the same places as colorGood.
     */
    public static final long colorAverage = ColorKt.Color(4294092301L);

    /**
     * Shows a spinner above the collecting message, centered in a rounded full-width panel. It
     * takes no data, so the caller decides when it appears.
     */
    public static final void CollectingIndicator(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1145112912);
        // With no parameters to compare, the decision rests on changed alone: bit 0 and whether
        // any bit is set are passed to ComposeUiHelpers.shouldExecute. A false result skips to the
        // group end and leaves the existing nodes as they are.
        if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changed != 0)) {
            Modifier base = Modifier.Companion;
            Modifier fillWidth = SizeKt.e(base, 1.0F);
            ProvidableCompositionLocal colorSchemeLocal = LocalColorSchemeKey.local;
            // The modifier is built from the inside out: the width from SizeKt.e comes first, then
            // the colorScheme_r background with radius 12, then padding values 0 and 32. The
            // padding is chained after the background, so the space it adds lies inside the
            // colored area.
            Modifier padded = PaddingFactory.paddingSymmetricDefault(Backgrounds.background(fillWidth,
                    ComposeTypeNamesKt.colorScheme_r((ColorScheme) composerImpl.consume(colorSchemeLocal)), RoundedShapes.rounded(12.0F)),
                    0.0F, 32.0F, 1);
            // The Box policy centers its content, and false is the propagateMinConstraints flag of
            // BoxKt.maybeCachedBoxMeasurePolicy.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PolicyHolder.center, false);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode. They describe the position where the node sits, and the setters
            // below write them into it.
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            Defaults6.defaultColor.getClass();
            // The first time this position is composed, getInserting is true and nodeFactory
            // builds a new layout node. On recomposition the node already in place is reused, so
            // this position has to emit the same kind of node every time.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = JobHandle.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four setters copy the measure policy, composition locals, key hash and modifier
            // into the node through ComposeUiHelpers.setComposerValue. The hash is boxed to an
            // Integer because the setter takes an object.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            Alignment.Horizontal centerHorizontally = PolicyHolder.centerHorizontally;
            // The inner column stacks from the top and centers each child horizontally. The value
            // 48 is the changed mask given to columnPolicy.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, columnLocalMap);
            // For the nested node, the key hash is written through
            // NodeHelpers.applyCompositeKeyHash instead of the direct setter call used for the
            // outer box.
            NodeHelpers.applyCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, columnModifier);
            long primary = ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(colorSchemeLocal));
            // The spinner is sized by SizeKt.n with 32 and tinted with colorScheme_a. The trailing
            // 6 and 60 are the changed and default masks for the arguments left out.
            ProgressIndicators.circular(SizeKt.n(base, 32.0F), primary, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
            // The message uses the network_stats_collecting resource at 13 sp in colorScheme_s.
            // Its modifier comes from NodeHelpers.spacerThenString with 8.
            TextKt.Text(NodeHelpers.spacerThenString(base, 8.0F, composerImpl, R.string.network_stats_collecting, composerImpl),
                    null, ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(colorSchemeLocal)), TextUnits.sp(13), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
            // The two endNode calls close the column and then the box, in reverse order of
            // opening. Dropping one would nest later siblings inside this panel.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the restart object keeps the caller's changed value, not dirty, so this
        // function can be recomposed on its own.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IndexedRestart((byte) 4, changed));
        }
    }

    /**
     * Lays out one rounded row: a pin icon, the location text filling the leftover width, and a
     * clickable more label that calls onMoreClick.
     */
    public static final void LocationRow(String location, Function0 onMoreClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-223816221);
        // Each parameter owns a group of bits. location uses 4 for changed and 2 for same, and
        // onMoreClick uses 32 or 16. onMoreClick is compared by instance, so a new lambda object
        // counts as a change.
        int dirty = changed | (composerImpl.changed(location) ? 4 : 2) | (composerImpl.changedInstance(onMoreClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the two same flags. 18 (2 + 16) means both parameters are unchanged
        // and there is no force bit, and only that case passes false.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier base = Modifier.Companion;
            Modifier fillWidth = SizeKt.e(base, 1.0F);
            ProvidableCompositionLocal colorSchemeLocal = LocalColorSchemeKey.local;
            // The background is colorScheme_r with radius 10, and PaddingFactory.paddingSymmetric
            // adds 12 and 10 inside it.
            Modifier padded = PaddingFactory.paddingSymmetric(Backgrounds.background(fillWidth,
                    ComposeTypeNamesKt.colorScheme_r((ColorScheme) composerImpl.consume(colorSchemeLocal)), RoundedShapes.rounded(10.0F)),
                    12.0F, 10.0F);
            Alignment.Vertical centerVertically = PolicyHolder.centerVertically;
            // The row starts its children at the start edge and centers them vertically, so the
            // icon, text and label share a center line.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(JobHandle.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The pin vector is built only when the static ComposeHelpers2.cachedIconE is still
            // null. Every later LocationRow call reuses the stored ImageVector instead of
            // rebuilding the path.
            ImageVector locationIcon = ComposeHelpers2.cachedIconE;
            if (locationIcon == null) {
                // The builder is named Rounded.LocationOn with a 24 by 24 size and viewport. The
                // path below is added to it through mk2.b with the solid fill before build() is
                // called.
                mk2 builder = new mk2("Rounded.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = SolidColorsKt.solidColor(ef0.b);
                jh path = new jh((byte) 2).m(12.0F, 2.0F);
                path.h(-4.2F, 0.0F, -8.0F, 3.22F, -8.0F, 8.2F);
                path.h(0.0F, 3.18F, 2.45F, 6.92F, 7.34F, 11.23F);
                path.h(0.38F, 0.33F, 0.95F, 0.33F, 1.33F, 0.0F);
                path.g(17.55F, 17.12F, 20.0F, 13.38F, 20.0F, 10.2F);
                path.g(20.0F, 5.22F, 16.2F, 2.0F, 12.0F, 2.0F);
                path.f();
                path.m(12.0F, 12.0F);
                path.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.h(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.h(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.g(14.0F, 11.1F, 13.1F, 12.0F, 12.0F, 12.0F);
                path.f();
                mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
                locationIcon = builder.build();
                ComposeHelpers2.cachedIconE = locationIcon;
            }
            long iconTint = ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(colorSchemeLocal));
            // The icon is sized by SizeKt.n with 18 and tinted with colorScheme_s, the same color
            // as the location text.
            IconKt.Icon(locationIcon, null, SizeKt.n(base, 18.0F), iconTint, composerImpl, 432, 0);
            Spacers.spacer(composerImpl, SizeKt.n(base, 8.0F));
            long textColor = ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(colorSchemeLocal));
            long textSize = TextUnits.sp(14);
            // LayoutWeightElement(1, true) gives the text weight 1 with fill, so it takes the
            // width that the icon, spacer and more label leave. This pushes the label to the row's
            // end. 0xe & dirty passes location's change bits into Text's first slot.
            TextKt.Text(location, new LayoutWeightElement(1.0F, true), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 0xe & dirty | 0xc00, 0, 131056);
            String moreLabel = StringResources_androidKt.stringResource(R.string.network_stats_more, composerImpl, 0);
            long linkColor = ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(colorSchemeLocal));
            long linkSize = TextUnits.sp(12);
            FontWeight linkWeight = FontWeight.Companion.getMedium();
            long letterSpacing = TextUnits.sp(0.5);
            // PaddingFactory.clickableDefault makes only the label clickable, and onMoreClick runs
            // on each click. The label is 12 sp, medium weight, with 0.5 sp letter spacing in
            // colorScheme_a.
            TextKt.Text(moreLabel, PaddingFactory.clickableDefault(base, false, null, null, onMoreClick, 15), linkColor, linkSize,
                    linkWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composerImpl, 12782592, 0, 130896);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart object captures location and onMoreClick so a lone recomposition of this
            // row can call it again with the same arguments.
            restartScope.updateScope(new LocationRowRestart(location, onMoreClick, changed, (byte) 2));
        }
    }

    /**
     * Shows a small label above a row that holds the value in large text and the unit next to it,
     * with both aligned on their bottoms.
     */
    public static final void StatValue(String label, String value, String unit, long valueColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(565317585);
        // Only label, value and valueColor get a changed call. unit gets none, so its bits (128
        // and 256) hold whatever the caller put in changed.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changed(valueColor) ? 2048 : 1024);
        // 0x493 selects bit 0 and the same flag of each of four slots: 2, 16, 128 and 1024. Only
        // 1170, their sum with no force bit, lets the body skip. ParticipantStats passes 384,
        // which sets bits 7 and 8 of the unit slot.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            long labelColor = ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
            // SpacedArrangement with 4 puts that gap between the label and the value row, and the
            // column aligns both to its start.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(4.0F, true, new Errors2((byte) 12)),
                    PolicyHolder.start, composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, base);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = JobHandle.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            // The label is drawn in colorScheme_s at 12 sp, medium weight, with 0.5 sp letter
            // spacing. dirty & 0xe forwards the label's change bits.
            TextKt.Text(label, null, labelColor, TextUnits.sp(12), FontWeight.Companion.getMedium(), null, TextUnits.sp(0.5), null, 0L, 0, false, 0, 0,
                    null, composerImpl, dirty & 0xe | 0xc30c00, 0, 130898);
            // Bottom alignment lines up the 22 sp value and the 12 sp unit along their lower
            // edges. The unit also gets a padding of 2 in the fourth position of
            // paddingEachDefault.
            Alignment.Vertical bottom = PolicyHolder.bottom;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, bottom, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, rowLocalMap);
            NodeHelpers.applyCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, rowModifier);
            long valueSize = TextUnits.sp(22);
            FontWeight valueWeight = FontWeight.Companion.getNormal();
            // Shifting by 3 moves value's bits (16 and 32) into Text's first slot (2 and 4), and
            // valueColor's bits (1024 and 2048) to 128 and 256, which & 0x380 keeps. For example,
            // a changed value gives 32 >> 3 = 4.
            int shiftedDirty = dirty >> 3;
            TextKt.Text(value, null, valueColor, valueSize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    shiftedDirty & 0xe | 0x30c00 | shiftedDirty & 0x380, 0, 131026);
            // A spacer of 2 from SizeKt.n separates the value from its unit. The unit reuses
            // labelColor, so it reads as secondary text.
            Spacers.spacer(composerImpl, SizeKt.n(base, 2.0F));
            long unitSize = TextUnits.sp(12);
            TextKt.Text(unit, PaddingFactory.paddingEachDefault(base, 0.0F, 0.0F, 0.0F, 2.0F, 7), labelColor, unitSize, valueWeight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199734, 0, 131024);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatValueRestart(label, value, unit, valueColor, changed));
        }
    }

    /**
     * Modal bottom sheet that starts stats polling through controller (the session client) and hosts
     * the sheet's content (ComposableLambda3).
     * controller, onDismiss and onLocationClick must be non-null: getClass() throws
     * NullPointerException before anything is composed.
     */
    public static final void NetworkStatsSheet(WssWebSocketClient controller, OrgInfo snapshot, String location,
            Function0 onDismiss, Function0 onLocationClick, String currentClientId, Composer composer, int changed) {
        controller.getClass();
        onDismiss.getClass();
        onLocationClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1999413976);
        int dirty;
        // A slot is filled in only when the caller left its bits at zero. A slot the caller
        // already resolved passes through as given. For controller, bit 8 chooses changedInstance
        // over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(snapshot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(location) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onLocationClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(currentClientId) ? 131072 : 65536;
        }
        int unchanged = 0;
        // 0x12493 is bit 0 plus the six same flags 2, 16, 128, 1024, 8192 and 65536, which add up
        // to 74898. Any parameter reported as changed, or the force bit, makes the body run.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12493 & dirty) != 74898)) {
            // controllerChanged is 1 when controller's slot reads 4, or when bit 8 is set and
            // changedInstance reports a different object.
            int controllerChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(controller) ? 1
                    : unchanged;
            // The StatsPollingEffect is kept in this slot and rebuilt only when controller changed
            // or nothing is stored yet. Ordinary recompositions therefore reuse the same effect
            // object.
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged != 0 || effect == empty) {
                effect = new StatsPollingEffect(controller, null);
                composerImpl.updateRememberedValue(effect);
            }
            // EffectHelpers.launchedEffect receives the remembered effect as a Function2, with
            // Keys.unit as its key.
            EffectHelpers.launchedEffect(composerImpl, (Function2) effect, Keys.unit);
            SheetState sheetState = BottomSheets.rememberSheetState(6, 2, composerImpl);
            // The coroutine scope is created on the first pass and read back from the slot
            // afterwards. Later recompositions give the sheet content the same scope object.
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectHelpers.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            long containerColor = ComposeTypeNamesKt.colorScheme_p((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
            // The scrim behind the sheet uses this fixed color instead of one from the color
            // scheme, while the container takes colorScheme_p.
            long scrimColor = ColorKt.Color(2566914048L);
            // modalSheet takes onDismiss first, so dirty >> 9 & 0xe moves onDismiss's 1024 and
            // 2048 down to 2 and 4. For example, 2048 >> 9 = 4. The content lambda is remembered
            // under key -182676810 and captures location, onLocationClick, snapshot,
            // currentClientId, scope, sheetState and onDismiss.
            BottomSheets.modalSheet(onDismiss, null, sheetState, 0.0F, false, RoundedShapes.roundedDefault(16.0F, 16.0F, 12),
                    containerColor, 0L, scrimColor, null, null, null,
                    ComposableLambdas.remember(-182676810,
                            new ComposableLambda3(location, onLocationClick, snapshot, currentClientId, scope, sheetState, onDismiss),
                            composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x30000000, 3072, 7578);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart object keeps all six arguments and the original changed value, so the
            // sheet can recompose alone.
            restartScope.updateScope(new SheetRestart(controller, snapshot, location, onDismiss, onLocationClick, currentClientId, changed));
        }
    }

    /**
     * Builds one participant's block: a header row with the display name and quality badge, then a
     * row with latency, download and upload values, all tinted by the quality color.
     */
    public static final void ParticipantStats(ParticipantStats participant, boolean isSelf, Modifier modifier,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1239013592);
        // The slots are participant (4 or 2), isSelf (32 or 16) and modifier (256 or 128). Each is
        // compared by equality.
        int dirty = changed | (composerImpl.changed(participant) ? 4 : 2) | (composerImpl.changed(isSelf) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 is 1 + 2 + 16 + 128, and 146 means all three slots report same with no force bit.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // qualityInfo opens and closes its own replace group. Calling it first puts that group
            // in the same place on every pass through this body.
            QualityInfo quality = qualityInfo(participant, composerImpl);
            String name = participant.clientName;
            Integer latency = null;
            // A null clientName, or one that StringChecks.isBlank reports as blank, becomes null.
            // It then falls back to the network_stats_quality_unknown text. For example, a name of
            // a single space shows that resource text.
            if (name == null || StringChecks.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = StringResolver.groupedString(composerImpl, 986128526, R.string.network_stats_quality_unknown, composerImpl,
                        false);
            } else {
                // The else branch opens and closes an empty replace group with its own key, so the
                // fallback branch and the kept-name branch occupy distinct groups.
                composerImpl.startReplaceGroup(986126604);
                composerImpl.endReplaceGroup();
            }
            // When isSelf is true, the name is the format argument of network_stats_you. Both
            // branches start a replace group that the shared endReplaceGroup after them closes.
            if (isSelf) {
                composerImpl.startReplaceGroup(986131176);
                name = ComposeUiHelpers.getFormattedStringResource(R.string.network_stats_you, new Object[]{name}, composerImpl);
            } else {
                composerImpl.startReplaceGroup(986132860);
            }
            composerImpl.endReplaceGroup();
            // The caller's modifier is extended with SizeKt.e and becomes the outer column's
            // modifier. Padding that ParticipantStatsList passes in therefore surrounds the whole
            // block.
            Modifier fillWidth = SizeKt.e(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, true, new Errors2((byte) 12)),
                    PolicyHolder.start, composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, fillWidth);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = JobHandle.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            Modifier base = Modifier.Companion;
            Modifier headerWidth = SizeKt.e(base, 1.0F);
            Alignment.Vertical centerVertically = PolicyHolder.centerVertically;
            // spaceBetween, plus the name's weight with fill false, keeps the badge at the row's
            // end. The 8 spacer keeps a gap when the name is long.
            MeasurePolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composerImpl, headerWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, headerLocalMap);
            NodeHelpers.applyCompositeKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, headerModifier);
            long nameColor = ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
            long nameSize = TextUnits.sp(14);
            FontWeight nameWeight = FontWeight.Companion.getMedium();
            TextKt.Text(name, new LayoutWeightElement(1.0F, false), nameColor, nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 199680, 0, 131024);
            Spacers.spacer(composerImpl, SizeKt.n(base, 8.0F));
            // The badge receives the QualityInfo computed at the top, so it and the values below
            // always agree on color.
            QualityBadge(quality, composerImpl, 0);
            // This endNode closes only the header row, so the stats row that follows is its
            // sibling inside the column.
            composerImpl.endNode();
            Modifier statsWidth = SizeKt.e(base, 1.0F);
            // The stats row puts a gap of 24 between the three StatValue blocks and centers them
            // vertically.
            MeasurePolicy statsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(24.0F, true, new Errors2((byte) 12)),
                    centerVertically, composerImpl, 54);
            int statsHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier statsModifier = ModifierMaterializer.materialize(composerImpl, statsWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, statsPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, statsLocalMap);
            NodeHelpers.applyCompositeKeyHash(statsHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, statsModifier);
            String latencyLabel = StringResources_androidKt.stringResource(R.string.network_stats_label_latency, composerImpl, 0);
            // latency stays null unless lastMinuteLatency is present and IntParsing.toIntOrNull
            // reads it in radix 10.
            String latencyText = participant.lastMinuteLatency;
            if (latencyText != null) {
                latency = IntParsing.toIntOrNull(10, latencyText);
            }
            // Only a positive latency is shown; null, zero or negative values show an em dash. For
            // example, "85" shows 85 and "0" shows the dash. The ms unit is a literal, not a
            // resource.
            StatValue(latencyLabel, latency != null && latency.intValue() > 0 ? String.valueOf(latency.intValue()) : "\u2014",
                    "ms", quality.color, composerImpl, 384);
            // Download and upload both go through formatKbps, so they follow the same text rules
            // and share the literal Kbps unit.
            StatValue(StringResources_androidKt.stringResource(R.string.network_stats_label_download, composerImpl, 0),
                    formatKbps(participant.lastMinuteDownloadRate), "Kbps", quality.color, composerImpl, 384);
            StatValue(StringResources_androidKt.stringResource(R.string.network_stats_label_upload, composerImpl, 0),
                    formatKbps(participant.lastMinuteUploadRate), "Kbps", quality.color, composerImpl, 384);
            composerImpl.endNode();
            // These close the stats row and then the outer column, in reverse order of opening.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ParticipantRestart(participant, isSelf, modifier, changed, (byte) 8));
        }
    }

    /**
     * Stacks one ParticipantStats per entry inside a rounded colorScheme_r panel, with dividers
     * between entries. An empty list shows only the empty panel.
     */
    public static final void ParticipantStatsList(ArrayList participants, String currentClientId, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1101475436);
        // participants and currentClientId are compared by equality, so a list that is mutated in
        // place but equal counts as unchanged.
        int dirty = (composerImpl.changed(participants) ? 4 : 2) | changed | (composerImpl.changed(currentClientId) ? 32 : 16);
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier base = Modifier.Companion;
            Modifier background = Backgrounds.background(SizeKt.e(base, 1.0F),
                    ComposeTypeNamesKt.colorScheme_r((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local)), RoundedShapes.rounded(12.0F));
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, PolicyHolder.start, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, background);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(JobHandle.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // This replace group wraps the whole loop, so the number of entries can change between
            // passes without shifting the slots that follow.
            composerImpl.startReplaceGroup(324641995);
            // The size is read once for the loop bound, while isLast below reads
            // participants.size() again for each entry.
            int size = participants.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = participants.get(position);
                position++;
                int nextIndex = index + 1;
                // index starts at 0 and turns negative only after int overflow, which calls
                // CollectionUtils.throwIndexOverflow. The throw null after it marks the branch as
                // ending.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ParticipantStats participant = (ParticipantStats) item;
                // For three entries, the second and fourth padding values are 12 and 12 for the
                // first, 16 and 12 for the middle, and 16 and 16 for the last. A single entry is
                // both first and last and gets 12 and 16.
                int isFirst = index == 0 ? 1 : 0;
                int isLast;
                if (index == participants.size() - 1) {
                    isLast = 1;
                } else {
                    isLast = 0;
                }
                // Equality.areEqual compares clientId with currentClientId to decide isSelf. A
                // changed value of 0 leaves ParticipantStats to compare every argument itself.
                ParticipantStats(participant, Equality.areEqual(participant.clientId, currentClientId),
                        PaddingFactory.paddingEach(base, 16.0F, isFirst != 0 ? 12.0F : 16.0F, 16.0F, isLast != 0 ? 16.0F : 12.0F),
                        composerImpl, 0);
                // divider between entries, none after the last one
                if (isLast == 0) {
                    // The divider sits in its own replace group with a key distinct from the empty
                    // else group. An entry that becomes or stops being last therefore switches
                    // groups cleanly.
                    composerImpl.startReplaceGroup(1665390232);
                    long dividerColor = ComposeTypeNamesKt.colorScheme_B((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
                    // The divider is drawn in colorScheme_B and padded symmetrically with 8 and 0.
                    Dividers.horizontalDivider(PaddingFactory.paddingSymmetricDefault(base, 8.0F, 0.0F, 2), 0.0F, dividerColor,
                            composerImpl, 6, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1665571334);
                    composerImpl.endReplaceGroup();
                }
                index = nextIndex;
            }
            // This closes the loop's replace group first and then the panel's column node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListRestart((byte) 0, changed, participants, currentClientId));
        }
    }

    /**
     * Draws a bordered warning panel: a row with a warning icon and title, then the body text
     * below the row.
     */
    public static final void PoorConnectionBanner(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1121149229);
        if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changed != 0)) {
            Modifier base = Modifier.Companion;
            Modifier fillWidth = SizeKt.e(base, 1.0F);
            ProvidableCompositionLocal colorSchemeLocal = LocalColorSchemeKey.local;
            // The background is colorScheme_w at 0.08 alpha, with a 1-wide border in the full
            // colorScheme_w. Both use radius 12, and padding 16 is chained last, so it lies inside
            // the border.
            Modifier banner = PaddingFactory.paddingAll(PaddingFactory.border(Backgrounds.background(fillWidth,
                    ColorPalette.withAlpha(0.08F, ComposeTypeNamesKt.colorScheme_w((ColorScheme) composerImpl.consume(colorSchemeLocal))),
                    RoundedShapes.rounded(12.0F)), 1.0F, ComposeTypeNamesKt.colorScheme_w((ColorScheme) composerImpl.consume(colorSchemeLocal)),
                    RoundedShapes.rounded(12.0F)), 16.0F);
            // The column leaves 8 between the icon-and-title row and the body text.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new Errors2((byte) 12)),
                    PolicyHolder.start, composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, banner);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = JobHandle.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = PolicyHolder.centerVertically;
            // The inner row also spaces its children by 8 and centers them vertically, so the icon
            // lines up with the title.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new Errors2((byte) 12)),
                    centerVertically, composerImpl, 54);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, rowLocalMap);
            NodeHelpers.applyCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, rowModifier);
            // The warning vector is built only while RequestManagers.cachedReportProblemIcon is
            // null, then stored there for reuse by every later banner.
            ImageVector warningIcon = RequestManagers.cachedReportProblemIcon;
            if (warningIcon == null) {
                mk2 builder = new mk2("Rounded.ReportProblem", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = SolidColorsKt.solidColor(ef0.b);
                jh path = new jh((byte) 2);
                path.m(2.73F, 21.0F);
                path.j(18.53F);
                path.h(0.77F, 0.0F, 1.25F, -0.83F, 0.87F, -1.5F);
                path.l(-9.27F, -16.0F);
                path.h(-0.39F, -0.67F, -1.35F, -0.67F, -1.73F, 0.0F);
                path.l(-9.27F, 16.0F);
                path.h(-0.38F, 0.67F, 0.1F, 1.5F, 0.87F, 1.5F);
                path.f();
                path.m(13.0F, 18.0F);
                path.j(-2.0F);
                path.r(-2.0F);
                path.j(2.0F);
                path.r(2.0F);
                path.f();
                path.m(12.0F, 14.0F);
                path.h(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.r(-2.0F);
                path.h(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.p(1.0F, 0.45F, 1.0F, 1.0F);
                path.r(2.0F);
                path.h(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.f();
                mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
                warningIcon = builder.build();
                RequestManagers.cachedReportProblemIcon = warningIcon;
            }
            long errorColor = ComposeTypeNamesKt.colorScheme_w((ColorScheme) composerImpl.consume(colorSchemeLocal));
            // The icon is sized by SizeKt.n with 24 and tinted with colorScheme_w, matching the
            // border.
            IconKt.Icon(warningIcon, null, SizeKt.n(base, 24.0F), errorColor, composerImpl, 432, 0);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.network_stats_poor_connection_title, composerImpl, 0), null,
                    ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(colorSchemeLocal)), TextUnits.sp(16), FontWeight.Companion.getMedium(),
                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131026);
            // This endNode closes only the icon-and-title row, so the body text that follows
            // becomes the column's second child below the row.
            composerImpl.endNode();
            TextKt.Text(StringResources_androidKt.stringResource(R.string.network_stats_poor_connection_body, composerImpl, 0), null,
                    ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(colorSchemeLocal)), TextUnits.sp(14), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
            // This closes the banner's column, the last node still open.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IndexedRestart((byte) 5, changed));
        }
    }

    /**
     * Renders a compact rounded pill with the quality icon and label in the quality color, over a
     * tinted background.
     */
    public static final void QualityBadge(QualityInfo quality, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1295885246);
        // There is a single slot: 4 when quality changed and 2 when it did not. (dirty & 3) != 2
        // is false only when it did not change and there is no force bit.
        int dirty = (composerImpl.changed(quality) ? 4 : 2) | changed;
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            // UNKNOWN gets a faint background from colorScheme_q at 0.06 alpha. GOOD, AVERAGE and
            // POOR get their own quality.color at 0.18 alpha. Each branch has its own replace
            // group key.
            ConnectionQuality level = quality.level;
            long badgeColor;
            switch (level) {
                case UNKNOWN:
                    composerImpl.startReplaceGroup(194799317);
                    badgeColor = ColorPalette.withAlpha(0.06F, ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local)));
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    composerImpl.startReplaceGroup(194801077);
                    composerImpl.endReplaceGroup();
                    badgeColor = ColorPalette.withAlpha(0.18F, quality.color);
                    break;
            }
            RoundedCornerShape shape = RoundedShapes.rounded(8.0F);
            Modifier base = Modifier.Companion;
            // The background is painted first and paddingEach adds 8, 4, 10 and 4 inside it, so
            // the tint covers the padding too.
            Modifier badge = PaddingFactory.paddingEach(Backgrounds.background(base, badgeColor, shape), 8.0F, 4.0F, 10.0F, 4.0F);
            Alignment.Vertical centerVertically = PolicyHolder.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new Errors2((byte) 12)),
                    centerVertically, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, badge);
            Defaults6.defaultColor.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(JobHandle.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector icon = quality.icon;
            long iconTint = quality.color;
            // The icon is sized by SizeKt.n with 16, and the label is 14 sp medium. Both take
            // quality.color, so only the background differs for UNKNOWN.
            IconKt.Icon(icon, null, SizeKt.n(base, 16.0F), iconTint, composerImpl, 432, 0);
            TextKt.Text(quality.label, null, quality.color, TextUnits.sp(14), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 199680, 0, 131026);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BadgeRestart(quality, changed, (byte) 4));
        }
    }

    /**
     * Draws a title in colorScheme_s using the style that typography_k reads from the local
     * Typography.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1790730424);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe forwards the title's change bits, and 65530 is the default mask for the
            // arguments left out.
            TextKt.Text(title, null, ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local)), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposeTypeNamesKt.typography_k((Typography) composerImpl.consume(TypographyKt.getLocalTypography())),
                    composerImpl, dirty & 0xe, 0, 65530);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextRestart(title, changed, (byte) 3));
        }
    }

    /**
     * Turns a rate string into Kbps text, or an em dash when there is no usable positive number.
     */
    public static final String formatKbps(String rate) {
        Float value = null;
        // Parsing is tried only when NumberChecks.isNumber accepts the text. A
        // NumberFormatException from Float.parseFloat is swallowed and leaves value null.
        if (rate != null) {
            try {
                if (NumberChecks.isNumber(rate)) {
                    value = Float.parseFloat(rate);
                }
            } catch (NumberFormatException e) {}
        }
        // A null, zero or negative value skips the conversion and returns the em dash at the end.
        if (value != null && !(value <= 0.0F)) {
            // bytes to kilobits
            float kbps = value * 8.0F / 1000.0F;
            // At 100 Kbps or more, the value is truncated to an int. Below that it keeps one
            // decimal, formatted with Locale.US so the separator is a dot on any device. For
            // example, "20000" gives 160 and shows "160"; "12345" gives 98.76 and shows "98.8";
            // "1500" shows "12.0".
            return kbps >= 100.0F ? String.valueOf((int) kbps)
                    : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(kbps)}, 1));
        }
        return "\u2014";
    }

    /**
     * Maps a participant's latency text to a level, then builds a QualityInfo with that level's
     * label, color and icon. It has to be called during composition because it reads resources and
     * the color scheme.
     */
    public static final QualityInfo qualityInfo(ParticipantStats participant, Composer composer) {
        String latencyText = participant.lastMinuteLatency;
        Integer latency;
        if (latencyText != null) {
            // The latency is parsed in radix 10 by IntParsing.toIntOrNull. An absent latency stays
            // null and leads to UNKNOWN.
            latency = IntParsing.toIntOrNull(10, latencyText);
        } else {
            latency = null;
        }
        // latency in ms: up to 150 is good, up to 300 average, above that poor
        ConnectionQuality level;
        // For example, "150" is GOOD, "151" and "300" are AVERAGE, "301" is POOR, and "0", a
        // negative value or null text is UNKNOWN.
        if (latency != null && latency.intValue() > 0) {
            int millis = latency;
            if (1 <= millis && millis < 151) {
                level = ConnectionQuality.GOOD;
            } else {
                int millisAgain = latency;
                if (151 <= millisAgain && millisAgain < 301) {
                    level = ConnectionQuality.AVERAGE;
                } else {
                    level = ConnectionQuality.POOR;
                }
            }
        } else {
            level = ConnectionQuality.UNKNOWN;
        }
        // GOOD and AVERAGE share goodSignalIcon, and POOR and UNKNOWN share poorSignalIcon, so
        // within each pair only the label and color differ. Each case has its own replace group
        // key, so its resource lookup keeps separate slots.
        switch (level) {
            case GOOD:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1915688548);
                    QualityInfo quality = new QualityInfo(level,
                            StringResources_androidKt.stringResource(R.string.network_stats_quality_good, composerImpl, 0),
                            NetworkStatsUiKt.colorGood, RequestManagers.goodSignalIcon());
                    composerImpl.endReplaceGroup();
                    return quality;
                }
            case AVERAGE:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1915696906);
                    QualityInfo quality = new QualityInfo(level,
                            StringResources_androidKt.stringResource(R.string.network_stats_quality_average, composerImpl, 0),
                            colorAverage, RequestManagers.goodSignalIcon());
                    composerImpl.endReplaceGroup();
                    return quality;
                }
            case POOR:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1915705382);
                    // POOR takes its color from colorScheme_w and UNKNOWN from colorScheme_s, both
                    // read from the current scheme instead of a fixed constant.
                    QualityInfo quality = new QualityInfo(level,
                            StringResources_androidKt.stringResource(R.string.network_stats_quality_poor, composerImpl, 0),
                            ComposeTypeNamesKt.colorScheme_w((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local)), StatusIcons.poorSignalIcon());
                    composerImpl.endReplaceGroup();
                    return quality;
                }
            case UNKNOWN:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1915714836);
                    QualityInfo quality = new QualityInfo(level,
                            StringResources_androidKt.stringResource(R.string.network_stats_quality_unknown, composerImpl, 0),
                            ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local)),
                            StatusIcons.poorSignalIcon());
                    composerImpl.endReplaceGroup();
                    return quality;
                }
            // level is always set to one of the four cases above, so this branch is not reached.
            // If it were, Errors2.noWhenBranchMatched would run before null was returned.
            default:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1915687996);
                    composerImpl.endReplaceGroup();
                    Errors2.noWhenBranchMatched();
                    return null;
                }
        }
    }
}
