/*
 * Packs many small composable UI bodies into one Function2, whose invoke switches on a byte kind
 * and reads up to four captured objects from arg1 to arg4. Each constructor fixes the kind and
 * places its captures into those slots. Some constructors set the kind themselves (5, 11, 15, 20,
 * 21), while others take it as a parameter. Kinds with their own layout test the $changed bits,
 * then either emit nested layout nodes and remembered callbacks on the Composer or skip to the
 * group end; the rest forward their captures to another composable with a fixed changed value.
 * Kinds 19, 21 and 22 run private helper methods, and every kind without its own case runs the
 * default session-invite body.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.State;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Holds one of many composable bodies. kind picks the body that invoke runs, and arg1 to arg4 hold
 * that body's captures. The fields are final and set only by a constructor, so an instance always
 * renders the same body with the same captures.
 */
// The library roles of ComposeLambda (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposeLambda implements Function2 {

    // selects which composable body invoke runs
    public final byte kind;
    // captured values; their meaning depends on kind
    public final Object arg1;
    /**
     * What each slot holds differs per constructor. The kind 5 constructor, for example, stores
     * its first parameter, the Function0, in arg3, and invoke's case 5 reads the button action
     * back from capture3.
     */
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds kind 5. The Function0 goes to arg3 and becomes the button action, the colors go to
     * arg1, the title to arg2 and the default group name to arg4; case 5 substitutes a resource
     * string when arg4 is null.
     */
    public LibraryComposeLambda(Function0 capture1, AssistColors capture2, String capture3, String capture4) {
        this.kind = 5;
        this.arg3 = capture1;
        this.arg1 = capture2;
        this.arg2 = capture3;
        this.arg4 = capture4;
    }

    /**
     * Builds kind 11. The Painter goes to arg1, the first String to arg2, the second String to
     * arg4 and the Function0 to arg3, matching the order in which case 11 reads them before
     * forwarding to gg4.d.
     */
    public LibraryComposeLambda(Painter capture1, String capture2, String capture4, Function0 capture3, int flags) {
        this.kind = 11;
        this.arg1 = capture1;
        this.arg2 = capture2;
        this.arg4 = capture4;
        this.arg3 = capture3;
    }

    /**
     * Kind 22 body. It tests the $changed bits, then remembers two callbacks built from the screen
     * key, the navigator and the navigation state, and hands them to yn4.sessionScreen along with
     * the session id as text and the label.
     */
    private Object renderSessionNotes(Object $composer, Object $changed) {
        // Slot layout for kind 22: arg1 is the notes screen key, arg2 the label, arg3 the
        // navigator and arg4 the navigation state; any other types throw ClassCastException here.
        ZAssistScreenKey$SessionNotesScreen screen = (ZAssistScreenKey$SessionNotesScreen) this.arg1;
        String label = (String) this.arg2;
        Navigator navigator = (Navigator) this.arg3;
        NavState navState = (NavState) this.arg4;
        Composer composerArg = (Composer) $composer;
        int changed = (Integer) $changed;
        // Bits 0 and 1 of changed may allow skipping only when they equal 2 (binary 10). For
        // example, changed 2 or 6 gives shouldRun false, while 0, 1 or 3 give true; bit 0 is
        // passed on separately as force.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composer = (Composer) composerArg;
        if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
            String sessionId = String.valueOf(screen.sessionId);
            // The non-short-circuit | makes every changedInstance call run each time, so each one
            // records its value in the slot table and the slot order stays the same whether or not
            // an earlier check saw a change.
            boolean backChanged = composer.changedInstance(navState) | composer.changedInstance(screen) | composer.changedInstance(navigator);
            Object onBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt when any of the three captured instances changed since the
            // last composition, or when the slot still holds the empty marker on first
            // composition; otherwise the stored callback is reused, so the child sees a stable
            // reference.
            if (backChanged || onBack == empty) {
                onBack = new ComposeLambdaSlotRef(navState, screen, navigator, (byte) 3);
                composer.updateRememberedValue(onBack);
            }
            Function0 onBackAction = (Function0) onBack;
            // The navigator is not a key here, which matches the ComposeLambdaSlotRef2 below: it
            // captures only navState and screen.
            boolean actionsChanged = composer.changedInstance(navState) | composer.changedInstance(screen);
            Object actions = composer.rememberedValue();
            if (actionsChanged || actions == empty) {
                actions = new ComposeLambdaSlotRef2(navState, screen, (byte) 24);
                composer.updateRememberedValue(actions);
            }
            // Only the session id, label, back action and actions lambda are supplied; the other
            // parameters get null, and 432 and 352 are passed through as fixed values.
            yn4.sessionScreen(sessionId, null, null, label, onBackAction, null, null, (Function2) actions, null, composer, 432, 352);
        } else {
            // When skipping is allowed, skipToGroupEnd keeps the previously emitted content and
            // remembered slots in place without rerunning the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 body. It emits a column holding two xe4.f controls, one per captured count state,
     * then a spacer and a grid preview of Box cells sized by the same two counts. The four
     * ComposeUiNode setters fetched here are reused for every node this method emits.
     */
    private Object renderSignalBars(Object $composer, Object $changed) {
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Slot layout for kind 19: the two threshold texts are in arg1 and arg2, and the two count
        // states in arg3 and arg4.
        String currentThreshold = (String) this.arg1;
        String peakThreshold = (String) this.arg2;
        MutableState bucketsRef = (MutableState) this.arg3;
        MutableState peakBucketsRef = (MutableState) this.arg4;
        Composer composerArg = (Composer) $composer;
        int changed = (Integer) $changed;
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composer = (Composer) composerArg;
        if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
            fp columnSpacing = new fp(12.0F, true, new gs1((byte) 12));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // This node pattern repeats throughout the file. Start a reusable node; create it
            // while the composer is inserting (first composition) or reuse the existing one
            // otherwise; then apply the measure policy, composition locals, compound key hash and
            // modifier. The setters must run after createNode or useNode because they act on the
            // current node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, policySetter, columnPolicy);
            ComposeUiHelpers.setComposerValue(composer, localsSetter, locals);
            ComposeSteps.updateCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
            ComposeUiHelpers.setComposerValue(composer, modifierSetter, materialized);
            // The row count is read through getValue during composition, so this body depends on
            // bucketsRef and reruns when that state changes.
            int rows = ((Number) bucketsRef.getValue()).intValue();
            Object decreaseRows = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // These four callbacks have no keys: each is created once, while its slot is empty,
            // and kept for the life of this group. Bytes 4 to 7 pick the ComposeLambdaSlotHandle
            // action; 4 and 5 go with bucketsRef, and 6 and 7 with peakBucketsRef.
            if (decreaseRows == empty) {
                decreaseRows = new ComposeLambdaSlotHandle(bucketsRef, (byte) 4);
                composer.updateRememberedValue(decreaseRows);
            }
            Function0 onDecreaseRows = (Function0) decreaseRows;
            Object increaseRows = composer.rememberedValue();
            if (increaseRows == empty) {
                increaseRows = new ComposeLambdaSlotHandle(bucketsRef, (byte) 5);
                composer.updateRememberedValue(increaseRows);
            }
            // Passes the first threshold text, the current row count and the decrease and increase
            // callbacks for that count; 3456 is a fixed value passed as is.
            xe4.f(currentThreshold, rows, onDecreaseRows, (Function0) increaseRows, composer, 3456);
            // The second control repeats the pattern with peakBucketsRef and peakThreshold. Its
            // two remember calls come after the first pair, so the slot order stays fixed.
            int columns = ((Number) peakBucketsRef.getValue()).intValue();
            Object decreaseColumns = composer.rememberedValue();
            if (decreaseColumns == empty) {
                decreaseColumns = new ComposeLambdaSlotHandle(peakBucketsRef, (byte) 6);
                composer.updateRememberedValue(decreaseColumns);
            }
            Function0 onDecreaseColumns = (Function0) decreaseColumns;
            Object increaseColumns = composer.rememberedValue();
            if (increaseColumns == empty) {
                increaseColumns = new ComposeLambdaSlotHandle(peakBucketsRef, (byte) 7);
                composer.updateRememberedValue(increaseColumns);
            }
            xe4.f(peakThreshold, columns, onDecreaseColumns, (Function0) increaseColumns, composer, 3456);
            // A fixed spacer separates the two controls from the grid preview.
            SpacerKt.Spacer(tp5.f(modifier, 4.0F), composer, 0);
            // The inner grid column uses spacing 2 instead of 12 and reuses the same nodeFactory
            // and setters.
            MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(new fp(2.0F, true, new gs1((byte) 12)), start, composer, 6);
            int gridKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, policySetter, gridPolicy);
            ComposeUiHelpers.setComposerValue(composer, localsSetter, gridLocals);
            ComposeSteps.updateCompositeKeyHash(gridKeyHash, composer, keyHashSetter, composer);
            ComposeUiHelpers.setComposerValue(composer, modifierSetter, gridMaterialized);
            // A replace group with a fixed key wraps the variable number of rows, so a change in
            // row count stays inside this group.
            composer.startReplaceGroup(530663070);
            // grid preview is capped at 6 x 6 cells
            int rowCount = ((Number) bucketsRef.getValue()).intValue();
            // Example: a count of 9 draws 6 rows, and a count of 0 or below draws none, because
            // the loop condition fails at once.
            if (rowCount > 6) {
                rowCount = 6;
            }
            for (int row = 0; row < rowCount; row++) {
                // Each row gets its own node, with a measure policy, key hash and locals taken at
                // that point, so the rows are separate children of the grid column.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new fp(2.0F, true, new gs1((byte) 12)), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUiHelpers.setComposerValue(composer, policySetter, rowPolicy);
                ComposeUiHelpers.setComposerValue(composer, localsSetter, rowLocals);
                ComposeSteps.updateCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                ComposeUiHelpers.setComposerValue(composer, modifierSetter, rowMaterialized);
                // This inner replace group holds the row's variable number of cells. It is closed
                // by endReplaceGroup before the row's endNode, which keeps groups and nodes nested
                // in order.
                composer.startReplaceGroup(1316938405);
                // The column count is read again for each row, from peakBucketsRef, and capped at
                // 6 the same way; a count of 3 gives 3 cells in every row.
                int columnCount = ((Number) peakBucketsRef.getValue()).intValue();
                if (columnCount > 6) {
                    columnCount = 6;
                }
                for (int column = 0; column < columnCount; column++) {
                    // Each cell is an empty Box whose modifier is built from tp5.n with 20, color
                    // r of the current LocalColorScheme with the rectangle shape, and a clip to
                    // p25.b(2.0F).
                    BoxKt.Box(ClipKt.clip(yn4.r(tp5.n(modifier, 20.0F), ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).r, RectangleShapeKt.getRectangleShape()), p25.b(2.0F)), composer, 0);
                }
                // Closes the cell group and then the row node, once per row.
                composer.endReplaceGroup();
                composer.endNode();
            }
            ph4.u(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 body. It passes only the composer and the four captures to hg4.C; no remembered
     * state or layout is built here.
     */
    private Object renderStatusBanner(Object $composer, Object $changed) {
        String message = (String) this.arg1;
        String kind = (String) this.arg2;
        Function0 onRetry = (Function0) this.arg3;
        Modifier modifier = (Modifier) this.arg4;
        Composer composer = (Composer) $composer;
        hg4.C(message, kind, onRetry, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * $changed must be a non-null Integer, because unboxing null throws NullPointerException.
     * Kinds 2, 3, 7 to 12, 20 and 21 never read $changed. They forward with a fixed value from
     * RecomposeScopeImplKt.updateChangedFlags instead.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // All four captures are loaded into locals up front, and each case casts the ones it
        // needs. A capture of the wrong type for the kind throws ClassCastException at that cast.
        byte kind = this.kind;
        // Modifier.Companion is the empty modifier chain that each body extends. nodeFactory and
        // empty are shared by all cases.
        Modifier.Companion modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        // fallback stays false. Only case 18 uses it, where it yields the same result as the other
        // cases' shouldRun test.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object capture4 = this.arg4;
        Object capture3 = this.arg3;
        Object capture2 = this.arg2;
        Object capture1 = this.arg1;
        // Kinds 4, 16 and 17, and any value above 22 or below 0, have no case of their own. They
        // run the default session-invite body, which casts arg1 to the invite screen key.
        switch (kind) {
            // Kind 0 only runs the change test and forwards target, onChange, action and items to
            // zv7.a; null fills the fourth parameter, and 0 is a fixed value.
            case 0:
                {
                    a20 target = (a20) capture1;
                    Function1 onChange = (Function1) capture2;
                    Function0 action = (Function0) capture3;
                    List items = (List) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                        zv7.a(target, onChange, action, null, items, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: a Box that draws behind through a remembered size callback, holding the
            // captured content followed by the overlay.
            case 1:
                {
                    Modifier boxModifier = (Modifier) capture1;
                    MutableState sizeState = (MutableState) capture2;
                    ComposableLambda content = (ComposableLambda) capture3;
                    az overlay = (az) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                        Object sizeCallback = composer.rememberedValue();
                        // Neither callback checks a key, so each is created once per group. Both
                        // share sizeState: the StateLambda goes to drawBehind and the
                        // StateCallback to overlay.b.
                        if (sizeCallback == empty) {
                            sizeCallback = new StateLambda(sizeState, (byte) 1);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        Modifier measured = DrawModifierKt.drawBehind(boxModifier, (Function1) sizeCallback);
                        // This case passes true as the second argument to
                        // maybeCachedBoxMeasurePolicy, and kind 13 passes false; both align
                        // children at the top start.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, measured);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        // Outer nodes set the key hash through setComposerValue and then call
                        // registerEmptyObserver. Nested nodes call
                        // ComposeSteps.updateCompositeKeyHash instead; keep whichever form a node
                        // already uses.
                        ComposeUiHelpers.registerEmptyObserver(composer);
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The content runs inside the Box node before the overlay, so it is the
                        // first child and the overlay is stacked after it; 0 is passed as its
                        // changed value.
                        content.invoke(composer, Integer.valueOf(0));
                        Object overlayCallback = composer.rememberedValue();
                        if (overlayCallback == empty) {
                            overlayCallback = new StateCallback(sizeState, (byte) 1);
                            composer.updateRememberedValue(overlayCallback);
                        }
                        overlay.b((Function0) overlayCallback, composer, 6);
                        // Closes the Box node opened by startReusableNode. Each start must be
                        // matched by exactly one endNode on every path through the branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 passes arg3 as the second argument and arg2 as the third. Slot placement in
            // the constructor, not parameter order, decides which action the callee receives
            // first.
            case 2:
                {
                    i41 target = (i41) capture1;
                    Function0 firstAction = (Function0) capture3;
                    Function0 secondAction = (Function0) capture2;
                    Modifier targetModifier = (Modifier) capture4;
                    Composer composerArg = (Composer) $composer;
                    // updateChangedFlags(9) is used here, as in kinds 9 and 11; the other
                    // forwarding kinds pass 1.
                    nf0.c(target, firstAction, secondAction, targetModifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            // Kind 3 reorders all three actions: arg3 first, then arg1, then arg2.
            case 3:
                {
                    Function0 firstAction = (Function0) capture3;
                    Function0 secondAction = (Function0) capture1;
                    Function0 thirdAction = (Function0) capture2;
                    Modifier targetModifier = (Modifier) capture4;
                    Composer composerArg = (Composer) $composer;
                    ge0.k(firstAction, secondAction, thirdAction, targetModifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Kind 5: a full-width row holding a weighted text column (the title and the
            // default-group line), followed by a spacer and a button that runs arg3.
            case 5:
                {
                    Function0 onChangeGroup = (Function0) capture3;
                    AssistColors colors = (AssistColors) capture1;
                    String title = (String) capture2;
                    String defaultGroup = (String) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                        // yb.J receives 20 and 16 on a full-width modifier. The row centers its
                        // children vertically and packs them from the start.
                        Modifier rowModifier = yb.J(SizeKt.fillMaxWidth(modifier, 1.0F), 20.0F, 16.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(composer, policySetter, rowPolicy);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(composer, localsSetter, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(composer, keyHashSetter, boxedKeyHash);
                        ComposeUiHelpers.registerEmptyObserver(composer);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(composer, modifierSetter, materialized);
                        // Weight 1 with fill true lets the text column take the row width left
                        // over after the spacer and the button, which are measured first as
                        // unweighted children.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, policySetter, columnPolicy);
                        ComposeUiHelpers.setComposerValue(composer, localsSetter, columnLocals);
                        ComposeSteps.updateCompositeKeyHash(columnKeyHash, composer, keyHashSetter, composer);
                        ComposeUiHelpers.setComposerValue(composer, modifierSetter, columnMaterialized);
                        // The title uses 16 sp, medium weight, 0.15 sp as a further text unit
                        // argument, and the onBackground color.
                        long titleSize = TextUnitKt.getSp(16);
                        FontWeight titleWeight = FontWeight.Companion.getMedium();
                        ph6.d(title, null, colors.getOnBackground_0d7_KjU(), titleSize, titleWeight, null, TextUnitKt.getSp(0.15), null, 0L, 0, false,
                                0, 0, null, composer, 102260736, 0, 261802);
                        // The null branch resolves the none text through
                        // StringResolver.groupedString with key 611351762. The non-null branch
                        // opens and closes an empty group under key 611351297, so each branch uses
                        // a distinct key and switching between them does not misalign the slots
                        // that follow.
                        if (defaultGroup == null) {
                            defaultGroup = StringResolver.groupedString(composer, 611351762, R.string.device_groups_default_none, composer, false);
                        } else {
                            composer.startReplaceGroup(611351297);
                            composer.endReplaceGroup();
                        }
                        // The default group name is the format argument of the prefix string. For
                        // example, a group named Sales yields that resource's text with Sales
                        // substituted. The line uses style l from LocalTypography.
                        ph6.d(StringResources_androidKt.stringResource(R.string.device_groups_default_prefix, new Object[]{defaultGroup}, composer, 0), null, 0L, 0L, null,
                                null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).l, composer, 0, 24960, 110590);
                        // This first endNode closes the text column, which makes the spacer and
                        // button that follow children of the row. The second endNode closes the
                        // row.
                        composer.endNode();
                        SpacerKt.Spacer(tp5.r(modifier, 12.0F), composer, 0);
                        Modifier buttonModifier = tp5.r(modifier, 175.0F);
                        RoundedCornerShape buttonShape = p25.b(28.0F);
                        PaddingValues buttonDefaults = w40.a;
                        // onChangeGroup from arg3 is the click action, and the button colors start
                        // from the palette's primary color. 817889328 and 356 are fixed values.
                        dh7.d(onChangeGroup, buttonModifier, false, buttonShape, w40.a(colors.getPrimary_0d7_KjU(), ef0.d, 0L, 0L, composer, 12), null, null,
                                yb.f(0.0F, 10.0F, 1), xf7.k, composer, 817889328, 356);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: a padded column for editing notes, holding a title, a text field bound to
            // notesState and a full-width Save button.
            case 6:
                {
                    AssistColors colors = (AssistColors) capture1;
                    Function1 onSave = (Function1) capture2;
                    Function0 onDismiss = (Function0) capture3;
                    MutableState notesState = (MutableState) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                        Modifier padded = yb.I(modifier, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposeUiHelpers.registerEmptyObserver(composer);
                        ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        String title = StringResources_androidKt.stringResource(R.string.device_notes_title, composer, 0);
                        // The title uses style g from LocalTypography with bold weight and the
                        // palette's onBackground color.
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).g;
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        ph6.d(title, null, colors.getOnBackground_0d7_KjU(), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131002);
                        SpacerKt.Spacer(tp5.f(modifier, 16.0F), composer, 0);
                        String notes = (String) notesState.getValue();
                        // The field's change callback is a StateLambda with byte 7 over
                        // notesState. It has no keys, so it is created once, while its slot is
                        // empty.
                        Object onNotesChange = composer.rememberedValue();
                        if (onNotesChange == empty) {
                            onNotesChange = new StateLambda(notesState, (byte) 7);
                            composer.updateRememberedValue(onNotesChange);
                        }
                        long indicatorColor;
                        hg4.z(notes, (Function1) onNotesChange, tp5.f(SizeKt.fillMaxWidth(modifier, 1.0F), 300.0F), false, false, null, null, zw7.j, null,
                                null, false, null, null, null, false, 0, 0, p25.b(12.0F),
                                rm1.r(0L, 0L, colors.getSurface_0d7_KjU(), colors.getSurface_0d7_KjU(), 0L, 0L, 0L,
                                indicatorColor = ef0.h, indicatorColor, 0L, 0L, composer, 2147477455), composer, 12583344, 0, 2097016);
                        SpacerKt.Spacer(tp5.f(modifier, 16.0F), composer, 0);
                        // Save is enabled only while StringsKt.isBlank returns false for the current notes
                        // value.
                        boolean hasNotes = !StringsKt.isBlank((String) notesState.getValue());
                        Modifier buttonModifier = tp5.f(SizeKt.fillMaxWidth(modifier, 1.0F), 48.0F);
                        RoundedCornerShape buttonShape = p25.b(999.0F);
                        PaddingValues buttonDefaults = w40.a;
                        ButtonColors buttonColors = w40.a(colors.getPrimaryAccent_0d7_KjU(), ef0.d, 0L, 0L, composer, 12);
                        // This uses changed, an equality test, rather than changedInstance for the
                        // two lambdas, and rebuilds the Save callback when either one differs. The
                        // callback also captures notesState. Example: notes of two spaces leave
                        // Save disabled, and notes "a" enable it.
                        boolean saveChanged = composer.changed(onSave) | composer.changed(onDismiss);
                        Object onSaveClick = composer.rememberedValue();
                        if (saveChanged || onSaveClick == empty) {
                            onSaveClick = new NotesSubmitLambda(onSave, onDismiss, notesState, (byte) 0);
                            composer.updateRememberedValue(onSaveClick);
                        }
                        // hasNotes is passed as the enabled argument. It is read from notesState
                        // during this composition, so a change to the notes recomposes the body
                        // and updates it.
                        dh7.d((Function0) onSaveClick, buttonModifier, hasNotes, buttonShape, buttonColors, null, null, null, zw7.k, composer, 805306416, 480);
                        SpacerKt.Spacer(tp5.f(modifier, 24.0F), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    r91 target = (r91) capture1;
                    Function0 firstAction = (Function0) capture3;
                    Function0 secondAction = (Function0) capture2;
                    Function0 thirdAction = (Function0) capture4;
                    Composer composerArg = (Composer) $composer;
                    xe0.f(target, firstAction, secondAction, thirdAction, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    Function0 action = (Function0) capture3;
                    Modifier targetModifier = (Modifier) capture1;
                    o63 first = (o63) capture2;
                    Function2 second = (Function2) capture4;
                    Composer composerArg = (Composer) $composer;
                    se0.f(action, targetModifier, first, second, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    fq3 target = (fq3) capture1;
                    Function0 firstAction = (Function0) capture3;
                    Function0 secondAction = (Function0) capture2;
                    Modifier targetModifier = (Modifier) capture4;
                    Composer composerArg = (Composer) $composer;
                    nd0.m(target, firstAction, secondAction, targetModifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 10:
                {
                    String text = (String) capture1;
                    Function0 firstAction = (Function0) capture3;
                    Function0 secondAction = (Function0) capture2;
                    Modifier targetModifier = (Modifier) capture4;
                    Composer composerArg = (Composer) $composer;
                    nd0.n(text, firstAction, secondAction, targetModifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    Painter target = (Painter) capture1;
                    String firstText = (String) capture2;
                    String secondText = (String) capture4;
                    Function0 action = (Function0) capture3;
                    Composer composerArg = (Composer) $composer;
                    gg4.d(target, firstText, secondText, action, composerArg, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 12:
                {
                    sy2 target = (sy2) capture1;
                    Function0 action = (Function0) capture3;
                    Function1 onChange = (Function1) capture2;
                    Modifier targetModifier = (Modifier) capture4;
                    Composer composerArg = (Composer) $composer;
                    qd4.e(target, action, onChange, targetModifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Kind 13: a Box holding either a loading indicator or a scrollable feedback form,
            // with the snackbar host aligned to the bottom center in both states.
            case 13:
                {
                    SnackbarHostState snackbarState = (SnackbarHostState) capture1;
                    MutableState feedbackState = (MutableState) capture2;
                    AssistColors colors = (AssistColors) capture3;
                    FeedbackHandler handler = (FeedbackHandler) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(composer, policySetter, boxPolicy);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(composer, localsSetter, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(composer, keyHashSetter, boxedKeyHash);
                        ComposeUiHelpers.registerEmptyObserver(composer);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(composer, modifierSetter, materialized);
                        // Each branch sits in its own replace group with a distinct key, so
                        // toggling loading replaces the whole group instead of matching slots
                        // across branches. The state value is cast to FeedbackState, and a value
                        // of any other type throws ClassCastException.
                        if (((FeedbackState) feedbackState.getValue()).loading) {
                            composer.startReplaceGroup(-11360506);
                            d72.h(composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-11042818);
                            // Full width and vertical scroll with a remembered scroll state
                            // starting at 0, then ComposePieces.imePadding added through
                            // ComposePieces.then.
                            Modifier scrollModifier = ComposePieces.then(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), ComposePieces.imePadding);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(composer, policySetter, columnPolicy);
                            ComposeUiHelpers.setComposerValue(composer, localsSetter, columnLocals);
                            ComposeSteps.updateCompositeKeyHash(columnKeyHash, composer, keyHashSetter, composer);
                            ComposeUiHelpers.setComposerValue(composer, modifierSetter, columnMaterialized);
                            String title = StringResources_androidKt.stringResource(R.string.session_feedback_title, composer, 0);
                            long titleSize = TextUnitKt.getSp(20);
                            FontWeight titleWeight = FontWeight.Companion.getMedium();
                            long titleColor = colors.getOnBackground_0d7_KjU();
                            ph6.d(title, yb.I(modifier, 16.0F), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1597488, 0, 262056);
                            // The options row uses spacing 16 and yb.M with 16, 0, 16, 16. Each
                            // option gets z25.a(modifier, 1.0F), so the three options share the
                            // row width alike.
                            fp optionSpacing = new fp(16.0F, true, new gs1((byte) 12));
                            Modifier optionsModifier = yb.M(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2);
                            MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(optionSpacing, Alignment.Companion.getTop(), composer, 6);
                            int optionsKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, optionsModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(composer, policySetter, optionsPolicy);
                            ComposeUiHelpers.setComposerValue(composer, localsSetter, optionsLocals);
                            ComposeSteps.updateCompositeKeyHash(optionsKeyHash, composer, keyHashSetter, composer);
                            ComposeUiHelpers.setComposerValue(composer, modifierSetter, optionsMaterialized);
                            String badLabel = StringResources_androidKt.stringResource(R.string.session_feedback_emoji_bad, composer, 0);
                            FeedbackRating currentForBad = ((FeedbackState) feedbackState.getValue()).rating;
                            FeedbackRating bad = FeedbackRating.BAD;
                            // An option is selected when the state's rating is that same enum
                            // constant. With rating GOOD only the second option is selected; with
                            // null, none is.
                            boolean badSelected = currentForBad == bad;
                            // Each option's click lambda keys only on handler and differs by its
                            // byte: 2 for BAD, 3 for GOOD and 4 for GREAT. The three remember
                            // calls run in this fixed order every time.
                            boolean badChanged = composer.changedInstance(handler);
                            Object onBad = composer.rememberedValue();
                            if (badChanged || onBad == empty) {
                                onBad = new FeedbackLambda(handler, (byte) 2);
                                composer.updateRememberedValue(onBad);
                            }
                            xe0.feedbackOption(R.drawable.sad, badLabel, bad, badSelected, (Function0) onBad, z25.a(modifier, 1.0F), composer, 384);
                            String goodLabel = StringResources_androidKt.stringResource(R.string.session_feedback_emoji_good, composer, 0);
                            FeedbackRating currentForGood = ((FeedbackState) feedbackState.getValue()).rating;
                            FeedbackRating good = FeedbackRating.GOOD;
                            boolean goodSelected = currentForGood == good;
                            boolean goodChanged = composer.changedInstance(handler);
                            Object onGood = composer.rememberedValue();
                            if (goodChanged || onGood == empty) {
                                onGood = new FeedbackLambda(handler, (byte) 3);
                                composer.updateRememberedValue(onGood);
                            }
                            xe0.feedbackOption(R.drawable.neutral, goodLabel, good, goodSelected, (Function0) onGood, z25.a(modifier, 1.0F), composer, 384);
                            String greatLabel = StringResources_androidKt.stringResource(R.string.session_feedback_emoji_great, composer, 0);
                            FeedbackRating currentForGreat = ((FeedbackState) feedbackState.getValue()).rating;
                            FeedbackRating great = FeedbackRating.GREAT;
                            boolean greatSelected = currentForGreat == great;
                            boolean greatChanged = composer.changedInstance(handler);
                            Object onGreat = composer.rememberedValue();
                            if (greatChanged || onGreat == empty) {
                                onGreat = new FeedbackLambda(handler, (byte) 4);
                                composer.updateRememberedValue(onGreat);
                            }
                            xe0.feedbackOption(R.drawable.love, greatLabel, great, greatSelected, (Function0) onGreat, z25.a(modifier, 1.0F), composer, 384);
                            composer.endNode();
                            // ak3.b receives true once any rating is set and false while it is
                            // null, together with a remembered FeedbackContentLambda holding the
                            // colors, the handler and feedbackState.
                            ak3.b(((FeedbackState) feedbackState.getValue()).rating != null, null, null, null, null,
                                    UiHelpers.rememberComposableLambda(214540274, new FeedbackContentLambda(colors, handler, feedbackState, (byte) 16), composer), composer, 1572870, 30);
                            SpacerKt.Spacer(tp5.f(modifier, 16.0F), composer, 0);
                            // This closes the scrolling column. The options row was closed
                            // earlier, and the Box closes after the snackbar host.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                        // This sits outside the loading branch, so the snackbar host is emitted in
                        // both states, aligned to the bottom center of the Box.
                        jq2.a(snackbarState, BoxScopeInstance.INSTANCE.align(modifier, bottomCenter), composer, 6, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14: a padded column with a header row (weighted title, optional trailing
            // content, toggle button) above content that can be expanded.
            case 14:
                {
                    String title = (String) capture1;
                    Function2 trailing = (Function2) capture2;
                    MutableState expandedState = (MutableState) capture3;
                    ComposableLambda expandedContent = (ComposableLambda) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
                        Modifier padded = yb.I(modifier, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(composer, policySetter, columnPolicy);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(composer, localsSetter, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(composer, keyHashSetter, boxedKeyHash);
                        ComposeUiHelpers.registerEmptyObserver(composer);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(composer, modifierSetter, materialized);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, policySetter, rowPolicy);
                        ComposeUiHelpers.setComposerValue(composer, localsSetter, rowLocals);
                        ComposeSteps.updateCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                        ComposeUiHelpers.setComposerValue(composer, modifierSetter, rowMaterialized);
                        // The title color is field c of the value provided for hg5.a. The title
                        // takes weight 1, so the trailing content and the toggle keep their own
                        // size.
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).h;
                        long titleColor = ((do5) composer.consume(hg5.a)).c;
                        ph6.b(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                65528);
                        // A null trailing still opens a group, under a different key. The shared
                        // endReplaceGroup below closes whichever group was opened.
                        if (trailing == null) {
                            composer.startReplaceGroup(-984394400);
                        } else {
                            composer.startReplaceGroup(-1001585983);
                            trailing.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                        SpacerKt.Spacer(tp5.r(modifier, 8.0F), composer, 0);
                        // The toggle callback and its icon content both hold expandedState. The
                        // callback has no keys, so it is created once, while its slot is empty.
                        Object onToggle = composer.rememberedValue();
                        if (onToggle == empty) {
                            onToggle = new StateAction(expandedState, (byte) 20);
                            composer.updateRememberedValue(onToggle);
                        }
                        zw7.h((Function0) onToggle, tp5.n(modifier, 24.0F), false, null, null,
                                UiHelpers.rememberComposableLambda(-1299309413, new StateContent(expandedState, (byte) 9), composer), composer, 1572918, 60);
                        // Closes the header row. The expanded section is a sibling of the row
                        // inside the column, which closes at the next endNode.
                        composer.endNode();
                        // The cast to Boolean is unboxed for ak3.b, so a null state value throws
                        // NullPointerException. expandedContent is wrapped in a ContentLambda
                        // remembered under a fixed key.
                        ak3.b((Boolean) expandedState.getValue(), null, null, null, null,
                                UiHelpers.rememberComposableLambda(332060037, new ContentLambda(expandedContent, (byte) 2), composer), composer, 1572870, 30);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 15: one tab per label, in list order; the tab whose index equals the
            // selection's ordinal is marked selected.
            case 15:
                {
                    Iterable labels = (List) capture4;
                    AssistColors colors = (AssistColors) capture1;
                    wx4 onTabSelected = (wx4) capture2;
                    State selectionState = (MutableState) capture3;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
                        // index counts from 0 in iteration order. nextIndex is computed before the
                        // body, so the index given to each tab and its callback matches the
                        // label's position.
                        int index = 0;
                        for (Object item : labels) {
                            int nextIndex = index + 1;
                            // index becomes negative only after int overflow, past
                            // Integer.MAX_VALUE items. In that case xe0.e0 is called, and throw
                            // null raises NullPointerException if it returns.
                            if (index < 0) {
                                xe0.e0();
                                throw null;
                            }
                            String label = (String) item;
                            // Example: labels A, B and C, with a selection whose field a has
                            // ordinal 1, mark only B as selected.
                            boolean selected = ((sh5) selectionState.getValue()).a.ordinal() == index;
                            long selectedColor = colors.getPrimaryLink_0d7_KjU();
                            long unselectedColor = colors.getTextSecondary_0d7_KjU();
                            // The click lambda is keyed on the handler instance and on the index,
                            // so each tab position keeps its own IndexedLambda carrying that
                            // index. These remember calls repeat once per label, in order.
                            boolean tabChanged = composer.changedInstance(onTabSelected) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (tabChanged || onClick == empty) {
                                onClick = new IndexedLambda(onTabSelected, index, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each tab's text is a TextLambda with byte 7 holding the label. The
                            // selected and unselected colors are the palette's link color and
                            // secondary text color.
                            zb6.b(selected, (Function0) onClick, null, false, UiHelpers.rememberComposableLambda(163486164, new TextLambda(label, (byte) 7), composer),
                                    selectedColor, unselectedColor, composer, 24576);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 18: builds a session screen from the session's fields; only the back callback
            // is remembered.
            case 18:
                {
                    rf5 session = (rf5) capture1;
                    ko account = (ko) capture2;
                    h46 host = (h46) capture3;
                    CoroutineScope scope = (CoroutineScope) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    // The ternary gives true when the low bits are not 2 and fallback, which is
                    // false, otherwise, which matches the test in the other cases.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
                        String titleText = session.a;
                        String subtitleText = session.g;
                        String bodyText = session.f;
                        String detailText = session.m;
                        // When the session's detail text is null, the label falls back to
                        // account.b.b(). Example: a null detail with account text X shows X.
                        String label = detailText == null ? account.b.b() : detailText;
                        // host is compared with changed, an equality test. The HolderLambda with
                        // byte 13 is rebuilt only when host differs or the slot is empty.
                        boolean hostChanged = composer.changed(host);
                        Object onBack = composer.rememberedValue();
                        if (hostChanged || onBack == empty) {
                            onBack = new HolderLambda(host, (byte) 13);
                            composer.updateRememberedValue(onBack);
                        }
                        yn4.sessionScreen(titleText, subtitleText, bodyText, label, (Function0) onBack, null, null, null, scope, composer, 0, 224);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 19, 21 and 22 run private helper methods, which cast the fields themselves.
            case 19:
                return renderSignalBars($composer, $changed);
            // Kind 20 forwards items, selection, action and onSelect to pg4.f with a fixed changed
            // value, reading the slots in the order arg4, arg1, arg3, arg2.
            case 20:
                {
                    List items = (List) capture4;
                    String selected = (String) capture1;
                    Function0 action = (Function0) capture3;
                    Function1 onSelect = (Function1) capture2;
                    Composer composerArg = (Composer) $composer;
                    pg4.f(items, selected, action, onSelect, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                return renderStatusBanner($composer, $changed);
            case 22:
                return renderSessionNotes($composer, $changed);
            // Default: the session-invite screen. Five callbacks are remembered in a fixed order,
            // each keyed on the captures it holds. The back callback keys on navState and
            // navigator; the two NavContextLambda callbacks (bytes 0 and 1) add context; the
            // ComposeLambdaSlotRef adds screen; and the NavScreenLambda keys on navigator and
            // screen only.
            default:
                {
                    ZAssistScreenKey$SessionInviteScreen screen = (ZAssistScreenKey$SessionInviteScreen) capture1;
                    Navigator navigator = (Navigator) capture2;
                    NavState navState = (NavState) capture3;
                    Context context = (Context) capture4;
                    Composer composerArg = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
                        // Three fields of the invite screen key are passed straight to the screen
                        // call.
                        String sessionKey = screen.sessionKey;
                        boolean showPrimary = screen.showPrimary;
                        boolean showSecondary = screen.showSecondary;
                        boolean backChanged = composer.changedInstance(navState) | composer.changedInstance(navigator);
                        Object onBack = composer.rememberedValue();
                        if (backChanged || onBack == empty) {
                            onBack = new NavLambda(navState, navigator, (byte) 4);
                            composer.updateRememberedValue(onBack);
                        }
                        Function0 onBackAction = (Function0) onBack;
                        boolean firstChanged = composer.changedInstance(navState) | composer.changedInstance(navigator) | composer.changedInstance(context);
                        Object firstCallback = composer.rememberedValue();
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = new NavContextLambda(navState, navigator, context, (byte) 0);
                            composer.updateRememberedValue(firstCallback);
                        }
                        Function1 onFirst = (Function1) firstCallback;
                        boolean secondChanged = composer.changedInstance(navState) | composer.changedInstance(navigator) | composer.changedInstance(context);
                        Object secondCallback = composer.rememberedValue();
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = new NavContextLambda(navState, navigator, context, (byte) 1);
                            composer.updateRememberedValue(secondCallback);
                        }
                        Function1 onSecond = (Function1) secondCallback;
                        boolean screenChanged = composer.changedInstance(navState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object screenCallback = composer.rememberedValue();
                        if (screenChanged || screenCallback == empty) {
                            screenCallback = new ComposeLambdaSlotRef(navState, navigator, screen, (byte) 4);
                            composer.updateRememberedValue(screenCallback);
                        }
                        Function0 onScreenAction = (Function0) screenCallback;
                        boolean navigatorChanged = composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object navigatorCallback = composer.rememberedValue();
                        // The NavScreenLambda with byte 26 keys only on navigator and screen;
                        // navState is not among its captures.
                        if (navigatorChanged || navigatorCallback == empty) {
                            navigatorCallback = new NavScreenLambda(navigator, screen, (byte) 26);
                            composer.updateRememberedValue(navigatorCallback);
                        }
                        // Passes the screen's key and two flags, then the five callbacks in the
                        // order they were built above; null and 0 are fixed values.
                        oe4.sessionInviteScreen(sessionKey, showPrimary, showSecondary, onBackAction, onFirst, onSecond, onScreenAction,
                                (Function0) navigatorCallback, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes kind as given. The leading Function0 goes to arg3, the next two objects to arg1 and
     * arg2, and the last to arg4. Nothing checks that kind matches the types invoke will cast.
     */
    public LibraryComposeLambda(Function0 capture3, Object capture1, Object capture2, Object capture4, int flags, byte kind) {
        this.kind = kind;
        this.arg3 = capture3;
        this.arg1 = capture1;
        this.arg2 = capture2;
        this.arg4 = capture4;
    }

    /**
     * Generic builder that takes kind as given. The b82 parameter goes to arg2, and the Function0
     * parameter goes to arg3.
     */
    public LibraryComposeLambda(Object capture1, Function0 capture3, b82 capture2, Object capture4, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = capture1;
        this.arg3 = capture3;
        this.arg2 = capture2;
        this.arg4 = capture4;
    }

    /**
     * Stores each capture in the slot with the same number, so callers order their arguments by
     * slot; nothing checks kind against the types.
     */
    public LibraryComposeLambda(Object capture1, Object capture2, Object capture3, Object capture4, byte kind) {
        this.kind = kind;
        this.arg1 = capture1;
        this.arg2 = capture2;
        this.arg3 = capture3;
        this.arg4 = capture4;
    }

    /**
     * Builds kind 21, the status banner. The message, kind text, retry action and modifier go to
     * slots 1 to 4 in that order.
     */
    public LibraryComposeLambda(String capture1, String capture2, Function0 capture3, Modifier capture4, int flags) {
        this.kind = 21;
        this.arg1 = capture1;
        this.arg2 = capture2;
        this.arg3 = capture3;
        this.arg4 = capture4;
    }

    /**
     * Builds kind 15. The label list goes to arg4, the colors to arg1, the tab handler to arg2 and
     * the selection state to arg3.
     */
    public LibraryComposeLambda(List capture4, AssistColors capture1, wx4 capture2, MutableState capture3) {
        this.kind = 15;
        this.arg4 = capture4;
        this.arg1 = capture1;
        this.arg2 = capture2;
        this.arg3 = capture3;
    }

    /**
     * Builds kind 20. The list goes to arg4, the selection to arg1, the action to arg3 and
     * onSelect to arg2.
     */
    public LibraryComposeLambda(List capture4, String capture1, Function0 capture3, Function1 capture2, int flags) {
        this.kind = 20;
        this.arg4 = capture4;
        this.arg1 = capture1;
        this.arg3 = capture3;
        this.arg2 = capture2;
    }
}
