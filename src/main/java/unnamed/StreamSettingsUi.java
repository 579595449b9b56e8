package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.assist.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function4;

/**
 * Holds only static render functions. Each one builds per-parameter slot bits from changedFlags
 * and impl, runs its body or impl.skipToGroupEnd(), then hands every original argument plus the untouched
 * changedFlags to the object stored in endRestartGroup.d.
 */
public abstract class StreamSettingsUi {
    /**
     * A 0.1 sp TextUnit packed into a long. Its only use in this class is as the seventh argument
     * of the heading text call in renderSectionTitle, so changing it changes every section heading
     * at once.
     */
    public static final long defaultDelay = TextUnitKt.getSp(0.1);

    /**
     * Shows one checkable row per QualityOption in items. A row reads as selected when Intrinsics.areEqual
     * matches title against the option's key. Items must hold only QualityOption, because the cast
     * in the loop fails on anything else. An empty list yields the padded column with no rows.
     */
    public static final void renderChoiceList(String title, List items, Function1 onSelected, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1766360215);
        // Slot layout: title uses bits 1-3, items bits 4-6 and onSelected bits 7-9. Each slot gets
        // its higher value (4, 32 or 256) when impl reports a change and its lower value (2, 16 or
        // 128) otherwise. changedFlags is OR'ed in, so bit 0 and any slot bits the caller already
        // set are kept.
        int dirty = changedFlags | (impl.changed(title) ? 4 : 2) | (impl.changed(items) ? 32 : 16) | (impl.changedInstance(onSelected) ? 256 : 128);
        // 0x93 selects bit 0 plus the low bit of each slot. With changedFlags 0 and nothing
        // changed, dirty is 2|16|128 = 146, so the comparison is false. If items changed, bit 4 is
        // missing (32 instead of 16), the masked value is 130 and the comparison is true. The
        // column is emitted only when shouldExecute returns true.
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = yb.M(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new fp(12.0F, true, new gs1((byte) 12)), Alignment.Companion.getStart(), impl, 6);
            // The key hash, the composition locals and the materialized modifier are captured
            // before startReusableNode and written into the node right after it. Every node in
            // this class uses the same capture-then-write order.
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            // Emit the column node and apply its policy, locals, key and modifier.
            impl.startReusableNode();
            // While the composer is inserting, a new layout node is created from the constructor.
            // On later passes useNode picks up the node already stored at this position, so the
            // node from the previous pass is reused.
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            // Every node in this class that writes its key through setComposerValue calls
            // registerEmptyObserver right after it. The inner nodes that write their key through
            // ComposeUiHelpers' sibling ComposeSteps.updateCompositeKeyHash do not make this call.
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The rows sit in their own replace group because their count follows items and can
            // differ from one pass to the next.
            impl.startReplaceGroup(1600199852);
            // Rows appear in list order. Two options with the same key both read as selected. A
            // null title matches an option whose key is null, because Intrinsics.areEqual treats
            // two nulls as equal.
            for (QualityOption element : (List<QualityOption>) items) {
                String label = element.label;
                boolean selected = Intrinsics.areEqual(title, element.key);
                // 0x380 is onSelected's slot, which equals 256 when impl.changedInstance(onSelected) was true.
                // The plain | evaluates impl.changed(element) for every element even when the first test
                // already holds; switching to || would skip that call.
                boolean invalid = (dirty & 0x380) == 256 | impl.changed(element);
                // One remembered slot is read per element, in iteration order, so each click
                // object is tied to a position in items. If items is reordered, a position meets a
                // different element, and impl.changed(element) reports that change.
                Object onClick = impl.rememberedValue();
                // The stored click object is rebuilt when either test holds or the stored value is
                // Composer.Empty, so a new onSelected is never paired with an old QualityOptionClick.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new QualityOptionClick(onSelected, element, (byte) 22);
                    impl.updateRememberedValue(onClick);
                }
                // defaultsFlags 8 makes renderCheckableRow replace enabled with true, so the false
                // passed here never takes effect. changedFlags 0 leaves every one of that method's
                // slots to its own impl.changed calls.
                renderCheckableRow(label, selected, (Function0) onClick, false, impl, 0, 8);
            }
            // Groups close in reverse order of opening: first the replace group around the rows,
            // then the column node.
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // object is built. dirty exists only for this pass; the object receives changedFlags.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableBlockSwitch(title, items, onSelected, changedFlags, (byte) 20));
        }
    }

    /**
     * Header row with the title text on the left and a 32-unit close button on the right. BackHandler
     * gets true as its first argument on every screen except MAIN.
     */
    public static final void renderScreenBar(ScreenState screenState, Function0 onBack, Function0 onClose, Modifier topSpace, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1306862624);
        int dirty;
        // A slot is queried only when the caller left its bits at 0. Any nonzero bits the caller
        // supplies for that slot are kept as they are.
        if ((changedFlags & 6) == 0) {
            // The enum reaches impl.changed as its ordinal int, not as an object.
            dirty = (impl.changed(screenState.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= impl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= impl.changedInstance(onClose) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= impl.changed(topSpace) ? 2048 : 1024;
        }
        // 0x493 adds bit 10 to the three-slot mask, so the all-unchanged pattern is 2+16+128+1024
        // = 1170. Called from renderPreferencesScreen with an unchanged screen and onClose, dirty
        // holds 2, 0x30, 128 and 0xc00, which masks to 1170, so the comparison is false.
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
            String title;
            // The title depends on the screen. MAIN reads R.string.stream_preferences_title
            // through StringResolver.groupedString, and COLOR_QUALITY and RESOLUTION use fixed
            // English text. A null screenState throws NullPointerException, either at the ordinal
            // call or at this switch, before any node is emitted.
            switch (screenState) {
                case MAIN:
                    title = StringResolver.groupedString(impl, 1764537489, R.string.stream_preferences_title, impl, false);
                    break;
                case COLOR_QUALITY:
                    // Each branch opens and closes a replace group with its own key. A change of
                    // screen therefore replaces the group at this position instead of reusing the
                    // previous branch's slots.
                    impl.startReplaceGroup(-944210189);
                    impl.endReplaceGroup();
                    title = "Color Quality";
                    break;
                case RESOLUTION:
                    impl.startReplaceGroup(1131193826);
                    impl.endReplaceGroup();
                    title = "Choose Resolution";
                    break;
                // A state outside the three listed ends in gs1.noWhenBranchMatched() and returns before the row and
                // the restart object below.
                default:
                    impl.startReplaceGroup(1764536093);
                    impl.endReplaceGroup();
                    gs1.noWhenBranchMatched();
                    return;
            }
            // The handler is enabled on every screen except MAIN, so on MAIN this handler does not
            // take the system back press. dirty & 0x70 is onBack's slot at bits 4-6. That is also
            // the slot of BackHandler's second argument, onBack, so the bits pass through without
            // a shift.
            BackHandlerKt.BackHandler(screenState != ScreenState.MAIN, onBack, impl, dirty & 0x70, 0);
            // The row starts from the caller's topSpace modifier. Whatever topSpace carries comes
            // before fillMaxWidth and the values added here, and it applies to the whole bar.
            Modifier rowModifier = yb.M(SizeKt.fillMaxWidth(topSpace, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalCenter, impl, 54);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            // The constructor and the four setter functions fetched from here on are reused for
            // the inner close-button box, so both nodes are created and updated through the same
            // functions.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(impl, setCompositeKey, compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(impl, setModifier, materializedModifier);
            TextStyle titleStyle = ComposeTypeNamesKt.typography_f((Typography) impl.consume(TypographyKt.getLocalTypography()));
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            long titleColor = ef0.b(0.8F, ComposeTypeNamesKt.colorScheme_q((ColorScheme) impl.consume(colorSchemeLocal)));
            // The title has weight 1 with fill false. It is measured after the unweighted spacer
            // and button and gets the remaining width without being stretched to fill it, so a
            // long title cannot push the close button out of the row.
            ph6.b(title, new LayoutWeightElement(1.0F, false), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 65528);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // An 8.0F spacer sits between the title and the close button.
            SpacerKt.Spacer(tp5.r(modifierCompanion, 8.0F), impl, 0);
            // clip with the circle shape comes first in the chain, so whatever yn4.r adds after it
            // is clipped to a circle, even though a rectangle shape is passed alongside the color.
            Modifier closeBackground = yn4.r(ClipKt.clip(tp5.n(modifierCompanion, 32.0F), RoundedCornerShapeKt.getCircleShape()), ComposeTypeNamesKt.colorScheme_p((ColorScheme) impl.consume(colorSchemeLocal)), RectangleShapeKt.getRectangleShape());
            // The interaction source comes from ot5.g only when the stored value is Composer.Empty; the
            // result is not stored here.
            Object interactionSource = impl.rememberedValue();
            Modifier closeModifier = yb.o(closeBackground, (MutableInteractionSource) (interactionSource == Composer.Companion.getEmpty() ? ot5.g(impl) : interactionSource), null, false, null, onClose, 28);
            // The box centers its single child, the close icon. false means the incoming minimum
            // constraints are not passed on to that child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, closeModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, boxPolicy);
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, boxLocalMap);
            ComposeSteps.updateCompositeKeyHash(boxKeyHash, impl, setCompositeKey, impl);
            ComposeUiHelpers.setComposerValue(impl, setModifier, boxModifier);
            ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
            // The description goes through stringResource, so it follows the current
            // configuration, unlike the fixed COLOR_QUALITY and RESOLUTION titles.
            String closeDescription = StringResources_androidKt.stringResource(R.string.common_close, impl, 0);
            long closeTint = ComposeTypeNamesKt.colorScheme_s((ColorScheme) impl.consume(colorSchemeLocal));
            ej2.a(closeIcon, closeDescription, tp5.n(modifierCompanion, 24.0F), closeTint, impl, 384, 0);
            // The first endNode closes the box and the second closes the row. This order mirrors
            // the two startReusableNode calls above.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenBarRestart(screenState, onBack, onClose, topSpace, changedFlags));
        }
    }

    /**
     * Lays out a scrolling column of titled sections. MANAGE SCREENSHOTS, DISPLAY, GESTURE
     * CONTROLS and MOUSE SETTINGS appear only when their show flag is true, while COLOR QUALITY
     * and GENERAL are always emitted. Each section's content is a remembered lambda built around
     * an object that carries that section's values and callbacks.
     */
    public static final void renderSettingsSections(boolean showScreenshots, Function1 onScreenshotsClick, boolean screenshotsEnabled,
            Function1 onScreenshotsLongClick, String qualityLabel, List qualityOptions, Function0 onQualitySelected, Function0 onDisplayClick,
            boolean showDisplay, boolean displayEnabled, String displayLabel, Function0 onGestureSettings,
            boolean gestureSwipeNavigation, Function1 onGestureSwipeNavigationChange, float mouseSpeed, Function1 onMouseSpeedChange,
            float mouseScrollSpeed, Function1 onMouseScrollSpeedChange, boolean showGestures, boolean showManageScreenshots,
            boolean showMouse, Function0 onMouseSettings, Function0 onMouseReset, Function1 onGeneralClick, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(755239258);
        // The change bits live in three ints. dirty starts from changedFlags. dirty1 and dirty2
        // are built from zero, and every value OR'ed into them is even, so their bit 0 is never
        // set. Only dirty's bit 0 reaches shouldExecute as its first argument.
        int dirty = changedFlags | (impl.changed(showScreenshots) ? 4 : 2);
        dirty |= impl.changedInstance(onScreenshotsClick) ? 32 : 16;
        dirty |= impl.changed(screenshotsEnabled) ? 256 : 128;
        dirty |= impl.changedInstance(onScreenshotsLongClick) ? 2048 : 1024;
        dirty |= impl.changed(qualityLabel) ? 16384 : 8192;
        dirty |= impl.changed(qualityOptions) ? 131072 : 65536;
        dirty |= impl.changed(showDisplay) ? 67108864 : 33554432;
        dirty |= impl.changed(displayEnabled) ? 536870912 : 268435456;
        int dirty1 = (impl.changed(displayLabel) ? 4 : 2) | (impl.changedInstance(onGestureSettings) ? 32 : 16)
                | (impl.changed(gestureSwipeNavigation) ? 256 : 128) | (impl.changedInstance(onGestureSwipeNavigationChange) ? 2048 : 1024)
                | (impl.changed(mouseSpeed) ? 16384 : 8192) | (impl.changedInstance(onMouseSpeedChange) ? 131072 : 65536)
                | (impl.changed(mouseScrollSpeed) ? 1048576 : 524288) | (impl.changedInstance(onMouseScrollSpeedChange) ? 8388608 : 4194304)
                | (impl.changed(true) ? 67108864 : 33554432) | (impl.changed(showGestures) ? 536870912 : 268435456);
        int dirty2 = (impl.changed(showManageScreenshots) ? 4 : 2) | (impl.changed(showMouse) ? 32 : 16)
                | (impl.changedInstance(onMouseSettings) ? 256 : 128) | (impl.changedInstance(onMouseReset) ? 2048 : 1024)
                | (impl.changedInstance(onGeneralClick) ? 16384 : 8192);
        // The body runs when any of the three words differs from its all-unchanged pattern. For
        // example, if only mouseSpeed changed, dirty1 holds 16384 instead of 8192 in bits 13-15.
        // The masked dirty1 then loses 8192 and no longer equals 306783378, so the second argument
        // to shouldExecute is true.
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The whole column scrolls vertically from a scroll state that starts at 0.
            // rememberScrollState stores that state in the composition, so the scroll position
            // survives when this method reruns.
            Modifier modifier = yb.M(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), 16.0F, 0.0F, 16.0F, 8.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new fp(16.0F, true, new gs1((byte) 12)), Alignment.Companion.getStart(), impl, 6);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Each show flag chooses between two replace groups with different keys. Turning a
            // flag off swaps in the empty group, which drops the section's remembered slots;
            // turning it on again builds them anew.
            if (showManageScreenshots) {
                impl.startReplaceGroup(-1201818811);
                // Flags 54 fix both of renderSectionTitle's slots; the effect is traced at that
                // method's skip test.
                renderSectionTitle("MANAGE SCREENSHOTS", UiHelpers.rememberComposableLambda(-318191575,
                        new ManageScreenshotsContent(showScreenshots, onScreenshotsClick, screenshotsEnabled, onScreenshotsLongClick), impl), impl, 54);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1201129774);
                impl.endReplaceGroup();
            }
            // COLOR QUALITY has no show flag. It receives qualityOptions, onQualitySelected and
            // qualityLabel, so its heading is emitted even when qualityOptions is empty.
            renderSectionTitle("COLOR QUALITY", UiHelpers.rememberComposableLambda(1859016590,
                    new ComposableBlockSwitch(qualityOptions, onQualitySelected, qualityLabel, (byte) 21), impl), impl, 54);
            if (showDisplay) {
                impl.startReplaceGroup(-1200419967);
                renderSectionTitle("DISPLAY", UiHelpers.rememberComposableLambda(-1040595232,
                        new DisplaySectionContent(displayLabel, displayEnabled, onDisplayClick), impl), impl, 54);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1200034606);
                impl.endReplaceGroup();
            }
            if (showGestures) {
                impl.startReplaceGroup(-1199964329);
                // The GESTURE CONTROLS block receives only onGestureSettings.
                renderSectionTitle("GESTURE CONTROLS", UiHelpers.rememberComposableLambda(-818683551, new ss(onGestureSettings, (byte) 9), impl), impl, 54);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1198862062);
                impl.endReplaceGroup();
            }
            // GENERAL is always emitted, and its block receives only onGeneralClick.
            renderSectionTitle("GENERAL", UiHelpers.rememberComposableLambda(-392621819, new mn3((byte) 7, onGeneralClick), impl), impl, 54);
            if (showMouse) {
                impl.startReplaceGroup(-1197966813);
                // The MOUSE SETTINGS block receives the swipe-navigation value and its callback as
                // well as both speeds, their callbacks, onMouseSettings and onMouseReset.
                renderSectionTitle("MOUSE SETTINGS", UiHelpers.rememberComposableLambda(-596771870,
                        new MouseSettingsSection(gestureSwipeNavigation, onGestureSwipeNavigationChange, mouseSpeed, onMouseSpeedChange,
                                onMouseSettings, mouseScrollSpeed, onMouseScrollSpeedChange, onMouseReset), impl), impl, 54);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1196691566);
                impl.endReplaceGroup();
            }
            // A spacer built from the 20.0F value follows the last visible section inside the
            // scrolling column.
            SpacerKt.Spacer(tp5.f(modifierCompanion, 20.0F), impl, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsSectionsRestart(showScreenshots, onScreenshotsClick, screenshotsEnabled, onScreenshotsLongClick,
                    qualityLabel, qualityOptions, onQualitySelected, onDisplayClick, showDisplay, displayEnabled, displayLabel,
                    onGestureSettings, gestureSwipeNavigation, onGestureSwipeNavigationChange, mouseSpeed, onMouseSpeedChange,
                    mouseScrollSpeed, onMouseScrollSpeedChange, showGestures, showManageScreenshots, showMouse,
                    onMouseSettings, onMouseReset, onGeneralClick, changedFlags));
        }
    }

    /**
     * Wraps content in a full-width column that is clipped to the shape p25.b(16.0F) returns and
     * given a scheme color through yn4.r. The content then runs inside that column.
     */
    public static final void renderCardContainer(ComposableLambda content, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1047005251);
        // No impl.changed call is made here, so content's slot comes only from the caller.
        // (changedFlags & 3) != 2 tests bit 0 and bit 1: with changedFlags 2 or 6 the comparison
        // is false, and with 0 or 4 it is true.
        if (ComposeUiHelpers.shouldExecute(impl, changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier modifier = yn4.r(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), p25.b(16.0F)), ComposeTypeNamesKt.colorScheme_p((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Integer contentFlags = 54;
            // ColumnScopeInstance is passed as the receiver, so the content can use column-scoped
            // modifiers such as weight inside this container.
            content.invoke(ColumnScopeInstance.INSTANCE, impl, contentFlags);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentKindBlock(content, changedFlags, (byte) 8));
        }
    }

    /**
     * Draws one row with resolver as the leading text, and name plus an arrow icon together in an
     * inner row. enabled and onClick are handed to the row's modifier chain, and enabled also sets
     * the factor used for all three colors.
     */
    public static final void renderNavigationRow(String resolver, String name, Function0 onClick, boolean enabled, Composer composer,
            int changedFlags, int defaultsFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1309420411);
        // resolver's slot (bits 1-3) is never queried here, so only the caller's changedFlags can
        // set it. name, onClick and enabled fill bits 4-12.
        int dirty = changedFlags | (impl.changed(name) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        // Bit 3 of defaultsFlags belongs to the fourth parameter, enabled. When that bit is set,
        // the enabled slot is filled with 0xc00 instead of a change check, and the body later
        // replaces enabled with true. renderCheckableRow uses the same scheme.
        int enabledDefault = defaultsFlags & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (impl.changed(enabled) ? 2048 : 1024);
        }
        // Mask 0x493 covers bit 0 and the low bit of slots 1-4. With changedFlags 2, defaultsFlags
        // 8 and unchanged name and onClick, dirtyAll is 2|16|128|0xc00, which masks to 1170, so
        // the comparison is false. Any changed slot breaks that match.
        if (ComposeUiHelpers.shouldExecute(impl, dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The same factor, 1.0F or 0.38F, is passed with the label color, the value color and
            // the arrow tint, so all three change together with enabled.
            float alpha;
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.38F;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = yb.K(yb.q(tp5.f(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56.0F), enabled, null, null, onClick, 14), 16.0F, 0.0F, 2);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalCenter, impl, 54);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(impl, setCompositeKey, compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(impl, setModifier, materializedModifier);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ComposeTypeNamesKt.typography_j((Typography) impl.consume(typographyLocal));
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            ph6.b(resolver, null, ef0.b(alpha, ComposeTypeNamesKt.colorScheme_q((ColorScheme) impl.consume(colorSchemeLocal))), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, 6, 0, 65530);
            // The value text and the arrow share an inner row packed at the start with the same
            // vertical centering. It uses the bare Modifier.Companion, so it takes only its
            // content's width.
            MeasurePolicy valueRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, impl, 48);
            int valueKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap valueLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier valueModifier = ComposedModifierKt.materializeModifier(impl, modifierCompanion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, valueRowPolicy);
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, valueLocalMap);
            ComposeSteps.updateCompositeKeyHash(valueKeyHash, impl, setCompositeKey, impl);
            ComposeUiHelpers.setComposerValue(impl, setModifier, valueModifier);
            TextStyle valueStyle = ComposeTypeNamesKt.typography_j((Typography) impl.consume(typographyLocal));
            // dirtyAll >> 3 & 0xe moves name's slot from bits 4-6 to bits 1-3, the slot of the
            // text call's first argument. A changed name (32) arrives as 4, and an unchanged one
            // (16) arrives as 2.
            ph6.b(name, null, ef0.b(alpha, ComposeTypeNamesKt.colorScheme_s((ColorScheme) impl.consume(colorSchemeLocal))), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, impl, dirtyAll >> 3 & 0xe, 0, 65530);
            // Build the arrow icon once and cache it.
            ImageVector arrowIcon = df0.d;
            // df0.d is a static cache. The first call that finds it null builds the path and
            // stores the ImageVector, and every later call reuses that same object.
            if (arrowIcon == null) {
                mk2 iconBuilder = new mk2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = SolidColorsKt.solidColor(ef0.b);
                jh pathBuilder = ot5.e(9.29F, 15.88F, 13.17F, 12.0F);
                pathBuilder.k(9.29F, 8.12F);
                pathBuilder.h(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.h(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                pathBuilder.l(4.59F, 4.59F);
                pathBuilder.h(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.k(10.7F, 17.3F);
                pathBuilder.h(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                pathBuilder.h(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
                pathBuilder.f();
                mk2.b(iconBuilder, pathBuilder.a, fill, 1.0F, 2, 1.0F);
                arrowIcon = iconBuilder.c();
                df0.d = arrowIcon;
            }
            long arrowTint = ef0.b(alpha, ComposeTypeNamesKt.colorScheme_s((ColorScheme) impl.consume(colorSchemeLocal)));
            ej2.a(arrowIcon, null, tp5.n(modifierCompanion, 24.0F), arrowTint, impl, 432, 0);
            impl.endNode();
            // The first endNode closes the inner value row and the second closes the outer row.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NavigationRowRestart(resolver, name, onClick, enabled, changedFlags, defaultsFlags));
        }
    }

    /**
     * Draws a heading above a content block in a full-width column. The label uses a semi-bold
     * weight, defaultDelay, and a color passed with the 0.5F factor, and content then runs in the
     * column's scope.
     */
    public static final void renderSectionTitle(String label, ComposableLambda content, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(132116283);
        // No impl.changed call is made, so both slots come only from the caller. Every call in
        // this class passes 54, which sets bits 1, 2, 4 and 5. Masked by 0x13 that gives 2+16 =
        // 18, so the comparison is false, and whether the body runs is left to shouldExecute with
        // the caller's bit 0.
        if (ComposeUiHelpers.shouldExecute(impl, changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextStyle labelStyle = ComposeTypeNamesKt.typography_m((Typography) impl.consume(TypographyKt.getLocalTypography()));
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long labelColor = ef0.b(0.5F, ComposeTypeNamesKt.colorScheme_s((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())));
            ph6.b(label, yb.K(modifierCompanion, 0.0F, 8.0F, 1), labelColor, 0L, fontWeight, null, defaultDelay, null, 0L, 0,
                    false, 0, 0, labelStyle, impl, 12779574, 0, 65368);
            // Each section's content is a column-scoped block (ComposableBlockSwitch, DisplaySectionContent, ManageScreenshotsContent, ss, mn3, MouseSettingsSection).
            content.invoke(ColumnScopeInstance.INSTANCE, impl, 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionTitleRestart(label, content, changedFlags, (byte) 0));
        }
    }

    /**
     * Draws one full-width row. resolver is the text, and resolver2 decides whether a check icon
     * follows it. resolver2, enabled and onClick all go into the row's modifier chain. As in
     * renderNavigationRow, bit 3 of defaultsFlags replaces enabled with true.
     */
    public static final void renderCheckableRow(String resolver, boolean resolver2, Function0 onClick, boolean enabled, Composer composer,
            int changedFlags, int defaultsFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(227949997);
        // Unlike renderNavigationRow, this method queries resolver too, so all four slots (bits
        // 1-12) get values without help from the caller. Called from renderChoiceList with
        // changedFlags 0 and defaultsFlags 8, an unchanged row gives 2|16|128|0xc00 = 3218, which
        // masks with 0x493 to 1170, so the comparison is false.
        int dirty = changedFlags | (impl.changed(resolver) ? 4 : 2) | (impl.changed(resolver2) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        int enabledDefault = defaultsFlags & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (impl.changed(enabled) ? 2048 : 1024);
        }
        if (ComposeUiHelpers.shouldExecute(impl, dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row is clipped to the shape p25.b(16.0F) returns before the other modifiers are
            // added, the same clipping renderCardContainer applies to its column.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), p25.b(16.0F));
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            Modifier modifier = yb.I(ql0.o(yn4.r(clipped, ComposeTypeNamesKt.colorScheme_p((ColorScheme) impl.consume(colorSchemeLocal)), RectangleShapeKt.getRectangleShape()), resolver2, enabled,
                    new r15(3), onClick, 8), 16.0F);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalCenter, impl, 54);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextStyle labelStyle = ComposeTypeNamesKt.typography_h((Typography) impl.consume(TypographyKt.getLocalTypography()));
            // dirtyAll & 0xe passes resolver's slot without a shift, because resolver is both this
            // method's first parameter and the text call's first argument. The color factor
            // follows enabled: 1.0F when enabled, 0.38F when not.
            ph6.b(resolver, null, ef0.b(enabled ? 1.0F : 0.38F, ComposeTypeNamesKt.colorScheme_i((ColorScheme) impl.consume(colorSchemeLocal))), 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, labelStyle, impl, dirtyAll & 0xe, 0, 65530);
            // The icon appears only when resolver2 is true. The else branch opens an empty group
            // with a different key, so the icon's slots are dropped when the row stops being
            // checked.
            if (resolver2) {
                impl.startReplaceGroup(-1840243967);
                // Build the check icon once and cache it.
                ImageVector checkIcon = ak3.y;
                // ak3.y is the static cache for the check icon. It is built on the first call that
                // shows a check and is shared by every later one.
                if (checkIcon == null) {
                    mk2 iconBuilder = new mk2("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
                    jh pathBuilder = ot5.e(9.0F, 16.17F, 5.53F, 12.7F);
                    pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    pathBuilder.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder.l(4.18F, 4.18F);
                    pathBuilder.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.k(20.29F, 7.71F);
                    pathBuilder.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    pathBuilder.k(9.0F, 16.17F);
                    pathBuilder.f();
                    mk2.b(iconBuilder, pathBuilder.a, fill, 1.0F, 2, 1.0F);
                    checkIcon = iconBuilder.c();
                    ak3.y = checkIcon;
                }
                // The check tint uses the same enabled-dependent factor as the label, so text and
                // icon change together.
                long checkTint = ef0.b(enabled ? 1.0F : 0.38F, ComposeTypeNamesKt.colorScheme_a((ColorScheme) impl.consume(colorSchemeLocal)));
                ej2.a(checkIcon, null, tp5.n(modifierCompanion, 24.0F), checkTint, impl, 432, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1839941903);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CheckableRowRestart(resolver, resolver2, onClick, enabled, changedFlags, defaultsFlags));
        }
    }

    /**
     * Shows resolver and a percentage in a header row above the mq5.a call. resolver2 drives both
     * the percentage text and that call's first argument. onValue and onClick are passed on
     * together with colors assembled in a bq5.
     */
    public static final void renderProgressRow(String resolver, float resolver2, Function1 onValue, Function0 onClick, Composer composer,
            int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1055595058);
        // resolver has no change check. resolver2, onValue and onClick fill slots 2-4 (bits 4-12),
        // the layout that the shifts at the mq5.a call rely on.
        int dirty = changedFlags | (impl.changed(resolver2) ? 32 : 16) | (impl.changedInstance(onValue) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024);
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = yb.J(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(impl, setCompositeKey, compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(impl, setModifier, materializedModifier);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), impl, 6);
            int headerKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, headerPolicy);
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, headerLocalMap);
            ComposeSteps.updateCompositeKeyHash(headerKeyHash, impl, setCompositeKey, impl);
            ComposeUiHelpers.setComposerValue(impl, setModifier, headerMaterialized);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ComposeTypeNamesKt.typography_j((Typography) impl.consume(typographyLocal));
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            ph6.b(resolver, null, ComposeTypeNamesKt.colorScheme_q((ColorScheme) impl.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    impl, 6, 0, 65530);
            // The cast truncates toward zero: resolver2 0.756F gives 75.6 and "75%", and 1.0F
            // gives "100%". Values above 1 are not clamped; 1.5F shows "150%".
            String percentText = (int) (100.0F * resolver2) + "%";
            TextStyle percentStyle = ComposeTypeNamesKt.typography_j((Typography) impl.consume(typographyLocal));
            ph6.b(percentText, null, ComposeTypeNamesKt.colorScheme_q((ColorScheme) impl.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    percentStyle, impl, 0, 0, 65530);
            // This endNode closes only the header row. The mq5.a call below is emitted into the
            // outer column, which the second endNode closes.
            impl.endNode();
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            // Thumb and active track both take colorScheme_a, and the inactive track takes the
            // same color passed with the 0.24F factor. The other seven slots take either ef0.i or
            // the defaults.
            long thumbColor = ComposeTypeNamesKt.colorScheme_a((ColorScheme) impl.consume(colorSchemeLocal));
            long activeTrackColor = ComposeTypeNamesKt.colorScheme_a((ColorScheme) impl.consume(colorSchemeLocal));
            long inactiveTrackColor = ef0.b(0.24F, ComposeTypeNamesKt.colorScheme_a((ColorScheme) impl.consume(colorSchemeLocal)));
            long unspecified = ef0.i;
            bq5 defaultColors = gq5.d((ColorScheme) impl.consume(colorSchemeLocal));
            // 16L marks an unspecified color; fall back to the defaults for those slots.
            long thumb = thumbColor == 16L ? defaultColors.a : thumbColor;
            long activeTrack = activeTrackColor == 16L ? defaultColors.b : activeTrackColor;
            // The seven remaining slots all make the same choice: when ef0.i is 16L each takes its
            // matching default from defaultColors, otherwise each takes ef0.i. The last of them
            // writes the same test the other way round.
            long activeTick = unspecified != 16L ? unspecified : defaultColors.c;
            long inactiveTrack = inactiveTrackColor == 16L ? defaultColors.d : inactiveTrackColor;
            long inactiveTick = unspecified != 16L ? unspecified : defaultColors.e;
            long disabledThumb = unspecified != 16L ? unspecified : defaultColors.f;
            long disabledActiveTrack = unspecified != 16L ? unspecified : defaultColors.g;
            long disabledActiveTick = unspecified != 16L ? unspecified : defaultColors.h;
            long disabledInactiveTrack = unspecified != 16L ? unspecified : defaultColors.i;
            long disabledInactiveTick = unspecified == 16L ? defaultColors.j : unspecified;
            bq5 sliderColors = new bq5(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                    disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            ComposableLambda thumbContent = zw7.l;
            // sliderColors goes both to the mq5.a call and, through this remembered track lambda,
            // to ComposableKindBlock, so the track and the call use one color set.
            ComposableLambda trackContent = UiHelpers.rememberComposableLambda(-35511713, new ComposableKindBlock((byte) 5, sliderColors), impl);
            // shifted & 0xe moves resolver2's slot (bits 4-6) to bits 1-3, the first argument.
            // shifted & 0x70 moves onValue's slot (bits 7-9) to bits 4-6, the second argument.
            // dirty << 3 & 0xe000 moves onClick's slot (bits 10-12) to bits 13-15, the fifth
            // argument. 0x36000000 fills two further slots in bits 25-30 with fixed bits.
            int shifted = dirty >> 3;
            mq5.a(resolver2, onValue, null, false, onClick, sliderColors, null, thumbContent, trackContent, null, impl,
                    shifted & 0x70 | (shifted & 0xe | 0x36000000) | 0xe000 & dirty << 3);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressRowRestart(resolver, resolver2, onValue, onClick, changedFlags));
        }
    }

    /**
     * Shows resolver as text beside a Switch bound to resolver2 and onCheckedChange. The Switch
     * colors come from zg4.j, which receives two scheme-derived colors, ef0.d twice and ef0.h.
     */
    public static final void renderSwitchRow(String resolver, boolean resolver2, Function1 onCheckedChange, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-323305851);
        // resolver has no change check, as in renderProgressRow. resolver2 and onCheckedChange
        // fill bits 4-9. 0x93 tests bit 0 and bits 1, 4 and 7, so bit 1 in the masked value can
        // only come from changedFlags.
        int dirty = changedFlags | (impl.changed(resolver2) ? 32 : 16) | (impl.changedInstance(onCheckedChange) ? 256 : 128);
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = yb.K(tp5.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalCenter, impl, 54);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextStyle labelStyle = ComposeTypeNamesKt.typography_j((Typography) impl.consume(TypographyKt.getLocalTypography()));
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            ph6.b(resolver, null, ComposeTypeNamesKt.colorScheme_q((ColorScheme) impl.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    impl, 6, 0, 65530);
            long thumbColor = ef0.d;
            // dirty >> 3 & 0x7e shifts resolver2's and onCheckedChange's slots (bits 4-9) to 1-6,
            // the first two argument positions of Switch.
            SwitchKt.Switch(resolver2, onCheckedChange, null, null, false,
                    zg4.j(thumbColor, ComposeTypeNamesKt.colorScheme_a((ColorScheme) impl.consume(colorSchemeLocal)), 0L, thumbColor,
                            ef0.b(0.3F, ComposeTypeNamesKt.colorScheme_q((ColorScheme) impl.consume(colorSchemeLocal))), ef0.h, impl, 65420), null, impl,
                    dirty >> 3 & 0x7e, 92);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new tr(resolver, resolver2, onCheckedChange, changedFlags, (byte) 9));
        }
    }

    /**
     * Entry screen. Remembers the quality options, the ScreenState, the editable values and two
     * screenshot-storage flags read from preferences, draws renderScreenBar, then animates between
     * pages keyed by ScreenState. title seeds the selected-quality state.
     */
    public static final void renderPreferencesScreen(String title, float mouseSpeed, float scrollSpeed, boolean swipeNavigation,
            boolean automaticQualityAvailable, Function1 onQualityChange, Function1 onMouseSpeedChange, Function1 onScrollSpeedChange,
            Function1 onSwipeNavigationChange, Function0 onClose, Modifier modifier, List initialQuality, boolean showDisplay,
            boolean currentQuality, Resolution resolution, Resolution resolution2, Function1 onResolutionChange,
            boolean showGestures, boolean videoQualityAvailable, boolean showManageScreenshots, boolean showMouse,
            Function0 onDisplayClick, Function2 resolutionAction, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(877261603);
        int dirty = changedFlags | (impl.changed(title) ? 4 : 2) | (impl.changed(mouseSpeed) ? 32 : 16) | (impl.changed(scrollSpeed) ? 256 : 128)
                | (impl.changed(swipeNavigation) ? 2048 : 1024) | (impl.changed(automaticQualityAvailable) ? 16384 : 8192);
        dirty |= impl.changedInstance(onQualityChange) ? 1048576 : 524288;
        dirty |= impl.changedInstance(onMouseSpeedChange) ? 8388608 : 4194304;
        dirty |= impl.changedInstance(onSwipeNavigationChange) ? 536870912 : 268435456;
        // dirty1's second slot is preset to 0x30 without a check, so modifier is never compared.
        // onClose's slot (bits 1-3) is later forwarded to renderScreenBar.
        int dirty1 = (impl.changedInstance(onClose) ? 4 : 2) | 0x30 | (impl.changed(initialQuality) ? 256 : 128) | (impl.changed(showDisplay) ? 2048 : 1024)
                | (impl.changed(currentQuality) ? 16384 : 8192) | (impl.changed(resolution) ? 131072 : 65536)
                | (impl.changed(resolution2) ? 1048576 : 524288) | (impl.changedInstance(onResolutionChange) ? 8388608 : 4194304)
                | (impl.changed(showGestures) ? 67108864 : 33554432) | (impl.changed(videoQualityAvailable) ? 536870912 : 268435456);
        int dirty2 = (impl.changed(showManageScreenshots) ? 4 : 2) | (impl.changed(showMouse) ? 32 : 16) | (impl.changedInstance(onDisplayClick) ? 256 : 128)
                | (impl.changedInstance(resolutionAction) ? 2048 : 1024);
        Modifier restartModifier;
        // The same three-word test as renderSettingsSections. dirty2 has four slots here, hence
        // mask 0x493 and pattern 1170.
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // The value read from zb.b is cast to Context twice. This first copy goes to
            // PreferencePages as context; the second, prefsContext, is used for the preference
            // reads and also passed on.
            ProvidableCompositionLocal contextLocal = zb.b;
            Context context = (Context) impl.consume(contextLocal);
            // 0xe000 is automaticQualityAvailable's slot, and 0x70000000 of dirty1 is
            // videoQualityAvailable's slot. The option list is rebuilt when either reads as
            // changed (16384 or 536870912) or when the stored value is Composer.Empty.
            boolean qualityOptionsChanged = (0xe000 & dirty) == 16384 | (dirty1 & 0x70000000) == 536870912;
            // From here every remembered value is read in a fixed, unconditional order: options,
            // screen, selected quality, mouse speed, scroll speed, swipe navigation, device
            // storage, cloud storage, then onBack and the transition spec. A conditional read
            // inserted in between would shift every later slot.
            Object rememberedOptions = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (qualityOptionsChanged || rememberedOptions == empty) {
                List optionsBuilder = xe0.x();
                // The four base options are always added in this order, so they take positions 0-3
                // of the list. video, when present, is at position 4.
                optionsBuilder.add(new QualityOption("high", "100% (True Color)", "True Color"));
                optionsBuilder.add(new QualityOption("medium", "75% (Better Quality)", "Better Quality"));
                optionsBuilder.add(new QualityOption("low", "50% (Better Speed)", "Better Speed"));
                optionsBuilder.add(new QualityOption("very_low", "25% (Best Speed)", "Best Speed"));
                if (videoQualityAvailable) {
                    optionsBuilder.add(new QualityOption("video", "Optimized for Video", "Video"));
                }
                AbstractList builtOptions = xe0.u(optionsBuilder);
                // The "automatic" entry is combined with the built list through CollectionsKt.plus only when
                // automaticQualityAvailable holds.
                rememberedOptions = automaticQualityAvailable
                        ? CollectionsKt.plus(builtOptions, new QualityOption("automatic", "Automatic", "Auto"))
                        : builtOptions;
                impl.updateRememberedValue(rememberedOptions);
            }
            // When neither flag reads as changed, the same list object as on the previous pass is
            // reused and passed on to PreferencePages.
            List qualityOptions = (List) rememberedOptions;
            Object rememberedScreen = impl.rememberedValue();
            // No parameter feeds the screen state. It starts at MAIN on the first pass and keeps
            // whatever value it is later given, whatever the arguments do.
            if (rememberedScreen == empty) {
                rememberedScreen = ComposeUiHelpers.createStateHolder(ScreenState.MAIN);
                impl.updateRememberedValue(rememberedScreen);
            }
            MutableState screenState = (MutableState) rememberedScreen;
            // Each of these guards tests one slot for its changed value: title's 4 under 0xe,
            // mouseSpeed's 32 under 0x70, scrollSpeed's 256 under 0x380 and swipeNavigation's 2048
            // under 0x1c00. A changed argument replaces the holder with a new one seeded from that
            // argument and discards any value set since. For example, a new mouseSpeed of 0.5F
            // yields a fresh float state holding 0.5F.
            boolean titleChanged = (dirty & 0xe) == 4;
            Object rememberedQuality = impl.rememberedValue();
            if (titleChanged || rememberedQuality == empty) {
                rememberedQuality = ComposeUiHelpers.createStateHolder(title);
                impl.updateRememberedValue(rememberedQuality);
            }
            MutableState selectedQualityState = (MutableState) rememberedQuality;
            boolean mouseSpeedChanged = (dirty & 0x70) == 32;
            Object rememberedMouseSpeed = impl.rememberedValue();
            if (mouseSpeedChanged || rememberedMouseSpeed == empty) {
                // mutableFloatStateOf holds the speed as a primitive float, with no boxing on each
                // read or write.
                rememberedMouseSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(mouseSpeed);
                impl.updateRememberedValue(rememberedMouseSpeed);
            }
            MutableFloatState mouseSpeedState = (MutableFloatState) rememberedMouseSpeed;
            boolean scrollSpeedChanged = (dirty & 0x380) == 256;
            Object rememberedScrollSpeed = impl.rememberedValue();
            if (scrollSpeedChanged || rememberedScrollSpeed == empty) {
                rememberedScrollSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(scrollSpeed);
                impl.updateRememberedValue(rememberedScrollSpeed);
            }
            MutableFloatState scrollSpeedState = (MutableFloatState) rememberedScrollSpeed;
            boolean swipeNavigationChanged = (dirty & 0x1c00) == 2048;
            Object rememberedSwipe = impl.rememberedValue();
            if (swipeNavigationChanged || rememberedSwipe == empty) {
                rememberedSwipe = ComposeUiHelpers.createStateHolder(swipeNavigation);
                impl.updateRememberedValue(rememberedSwipe);
            }
            MutableState swipeNavigationState = (MutableState) rememberedSwipe;
            Context prefsContext = (Context) impl.consume(contextLocal);
            Object rememberedDeviceStorage = impl.rememberedValue();
            // Both storage flags are read from "assist_screenshot_prefs" only while their slot is
            // empty, so later changes to that file are not picked up while these holders remain. A
            // missing key yields true for device storage and false for cloud storage. checkNotNull
            // throws if the context is null.
            if (rememberedDeviceStorage == empty) {
                Intrinsics.checkNotNull(prefsContext);
                rememberedDeviceStorage = ComposeUiHelpers.createStateHolder(prefsContext.getSharedPreferences("assist_screenshot_prefs", 0)
                        .getBoolean("preferred_screenshot_storage_device", true));
                impl.updateRememberedValue(rememberedDeviceStorage);
            }
            MutableState saveToDeviceState = (MutableState) rememberedDeviceStorage;
            Object rememberedCloudStorage = impl.rememberedValue();
            if (rememberedCloudStorage == empty) {
                Intrinsics.checkNotNull(prefsContext);
                rememberedCloudStorage = ComposeUiHelpers.createStateHolder(prefsContext.getSharedPreferences("assist_screenshot_prefs", 0)
                        .getBoolean("preferred_screenshot_storage_cloud", false));
                impl.updateRememberedValue(rememberedCloudStorage);
            }
            MutableState saveToCloudState = (MutableState) rememberedCloudStorage;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposePieces.then(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ComposePieces.imePadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Reading screenState during composition subscribes this restart group to it.
            // Assigning a new screen reruns this method and updates both the bar title and the
            // AnimatedContent target.
            ScreenState currentScreen = (ScreenState) screenState.getValue();
            Object onBack = impl.rememberedValue();
            if (onBack == empty) {
                // onBack is built once around screenState and kept as long as its slot lives, so
                // every pass hands renderScreenBar the same instance.
                onBack = new MutableStateAction(screenState, (byte) 3);
                impl.updateRememberedValue(onBack);
            }
            // 0xc30 presets renderScreenBar's onBack and topSpace slots. dirty1 << 6 & 0x380 moves
            // this method's onClose slot from bits 1-3 to bits 7-9, the onClose slot there. Only
            // the screen slot is left for renderScreenBar to check itself.
            renderScreenBar(currentScreen, (Function0) onBack, onClose, yb.K(modifierCompanion, 16.0F, 0.0F, 2), impl,
                    dirty1 << 6 & 0x380 | 0xc30);
            ScreenState targetScreen = (ScreenState) screenState.getValue();
            Object transitionSpec = impl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new PreferencesTransitionSpec((byte) 29);
                impl.updateRememberedValue(transitionSpec);
            }
            // AnimatedContent receives the remembered transition spec and the label
            // "PreferenceNavigation". Default mask 42 sets bits 1, 3 and 5, so modifier, content
            // alignment and content key, passed as null, take their defaults. The page lambda
            // receives the state holders themselves rather than their current values, along with
            // screenState and both context copies.
            AnimatedContentKt.AnimatedContent(targetScreen, null, (Function1) transitionSpec, null, "PreferenceNavigation", null,
                    (Function4) UiHelpers.rememberComposableLambda(1332959469,
                            new PreferencePages(showDisplay, initialQuality, resolution, resolutionAction, prefsContext, qualityOptions,
                                    currentQuality, onDisplayClick, swipeNavigationState, onSwipeNavigationChange, context,
                                    mouseSpeedState, onMouseSpeedChange, scrollSpeedState, onScrollSpeedChange, showGestures,
                                    showManageScreenshots, showMouse, selectedQualityState, onQualityChange, resolution2,
                                    onResolutionChange, onClose, saveToDeviceState, saveToCloudState, screenState),
                            impl),
                    impl, 1597824, 42);
            impl.endNode();
            // When the body runs, the restart object receives Modifier.Companion. When the body is
            // skipped, it receives modifier as passed.
            restartModifier = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreferencesScreenRestart(title, mouseSpeed, scrollSpeed, swipeNavigation, automaticQualityAvailable,
                    onQualityChange, onMouseSpeedChange, onScrollSpeedChange, onSwipeNavigationChange, onClose, restartModifier,
                    initialQuality, showDisplay, currentQuality, resolution, resolution2, onResolutionChange, showGestures,
                    videoQualityAvailable, showManageScreenshots, showMouse, onDisplayClick, resolutionAction, changedFlags));
        }
    }

    /**
     * Shows up to two sections. ACTUAL RESOLUTION covers the selected resolution, or the current
     * one when none is selected. ALL RESOLUTIONS covers every client resolution not equal to it.
     * Both blocks get currentResolution, onResolutionSelected and enabled, and they differ in
     * their first value and in the byte 6 or 7.
     */
    public static final void renderResolutionSections(List clientResolutions, Resolution currentResolution,
            Resolution selectedResolution, Function1 onResolutionSelected, boolean enabled, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1892173798);
        int dirty = changedFlags | (impl.changed(clientResolutions) ? 4 : 2);
        // actualResolution starts as currentResolution. currentResolution itself is still passed
        // unchanged to both section blocks below.
        Resolution actualResolution = currentResolution;
        dirty |= (impl.changed(currentResolution) ? 32 : 16) | (impl.changed(selectedResolution) ? 256 : 128)
                | (impl.changedInstance(onResolutionSelected) ? 2048 : 1024) | (impl.changed(enabled) ? 16384 : 8192);
        // All five slots (bits 1-15) are filled here. With unchanged arguments and changedFlags 0,
        // the mask 0x2493 gives 2+16+128+1024+8192 = 9362, so the comparison is false.
        if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier modifier = yb.M(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new fp(16.0F, true, new gs1((byte) 12)), Alignment.Companion.getStart(), impl, 6);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiHelpers.registerEmptyObserver(impl);
            ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The selected resolution, when present, takes precedence over the current one.
            if (selectedResolution != null) {
                actualResolution = selectedResolution;
            }
            // When both resolutions are null, only the empty group is emitted and the ACTUAL
            // RESOLUTION heading does not appear.
            if (actualResolution == null) {
                impl.startReplaceGroup(641311711);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(641311712);
                renderSectionTitle("ACTUAL RESOLUTION", UiHelpers.rememberComposableLambda(31697211,
                        new pq(actualResolution, currentResolution, onResolutionSelected, enabled, (byte) 6), impl), impl, 54);
                impl.endReplaceGroup();
            }
            // A fresh list is built on each pass. Every item that Intrinsics.areEqual matches with
            // actualResolution is dropped, duplicates included.
            ArrayList otherResolutions = new ArrayList<>();
            // Worked example: clientResolutions [A, B, A, C] with actualResolution A gives [B, C].
            // With actualResolution null only null entries are dropped, since
            // Intrinsics.areEqual(null, null) is true.
            Iterator iterator = clientResolutions.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!Intrinsics.areEqual(item, actualResolution)) {
                    otherResolutions.add(item);
                }
            }
            // When the input list is empty, or every entry equals actualResolution, only the empty
            // replace group is emitted.
            if (!otherResolutions.isEmpty()) {
                impl.startReplaceGroup(642014265);
                renderSectionTitle("ALL RESOLUTIONS", UiHelpers.rememberComposableLambda(645604329,
                        new pq(otherResolutions, currentResolution, onResolutionSelected, enabled, (byte) 7), impl), impl, 54);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(642530322);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResolutionSectionsRestart(clientResolutions, currentResolution, selectedResolution, onResolutionSelected, enabled,
                    changedFlags));
        }
    }

    /**
     * Writes one string to the private "assist_session_prefs" file, a different file from the
     * "assist_screenshot_prefs" read in renderPreferencesScreen. apply() updates the in-memory
     * preferences at once and writes to disk in the background without returning a result, so a
     * failed disk write is not reported here. A null value passed to putString removes the key,
     * and a null context throws at getSharedPreferences.
     */
    public static final void saveSessionString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
