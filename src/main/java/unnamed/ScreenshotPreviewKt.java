/*
 * Builds a screenshot annotation screen in Compose and flattens its drawing into a bitmap.
 * screenshotEditor remembers a bitmap, a busy flag, a stroke list, the selected colour, a pointer
 * point list and the drawing area's size. With a bitmap it shows the image under a drawing canvas,
 * a row of colorSwatch circles and the save, share and send buttons. Without one it shows a
 * placeholder and a capture button. The stroke list, bitmap state and size state go to the button
 * actions, and buildFlattenedBitmap takes those same three values to map preview-space strokes
 * onto the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zoho.assist.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public abstract class ScreenshotPreviewKt {
    /**
     * The five selectable stroke colours, in display order; the first one is the initial selection
     * in screenshotEditor.
     */
    public static final List swatchColors;

    static {
        Long[] colorUtilsArr = new Long[5];
        colorUtilsArr[0] = ColorUtils.color(4293212469L);
        colorUtilsArr[1] = ColorUtils.color(4294951175L);
        colorUtilsArr[2] = ColorUtils.color(4283215696L);
        colorUtilsArr[3] = ColorUtils.color(4280391411L);
        colorUtilsArr[4] = ColorUtils.color(4278190080L);
        swatchColors = CollectionUtils.toList(colorUtilsArr);
    }

    /**
     * Draws one colour circle. When selected it has size 36 and a border of 3 in colorScheme_a.
     * Otherwise it has size 28 and a border of 1 in colorScheme_A. The action goes into the
     * circle's modifier chain.
     */
    public static final void colorSwatch(final int changedMask, final long color, Composer composer, final Function0 action, final boolean selected) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-926556457);
        // Each parameter has its own bit field, ORed with the caller's mask: color is 4 when
        // changed and 2 when unchanged, selected is 32 or 16, and action is 256 or 128.
        int dirty = (composerImpl.changed(color) ? 4 : 2) | changedMask | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(action) ? 256 : 128);
        // 0x93 keeps bit 0 plus the three unchanged bits. With changedMask 0 and nothing changed,
        // dirty is 2 | 16 | 128 = 146, so the test is false and the body may be skipped. If color
        // changed, 4 replaces 2, dirty & 0x93 becomes 144, and the body runs.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            float f = selected ? 36.0f : 28.0f;
            Modifier sized = SizeModifiers.size(EmptyModifier.INSTANCE, f);
            Shape circle = ShapeDefaults.round;
            Modifier filled = BackgroundModifiers.background(ClipModifiers.clip(sized, circle), color, ShapeDefaults.rectangle);
            float borderWidth = selected ? 3.0f : 1.0f;
            long borderColor;
            if (selected) {
                // Each border colour is read in its own replace group, so switching selection does
                // not shift the slots of the other branch.
                composerImpl.startReplaceGroup(-1362513122);
                borderColor = ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL));
            } else {
                composerImpl.startReplaceGroup(-1362511867);
                borderColor = ComposeTypeNamesKt.colorScheme_A((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL));
            }
            composerImpl.endReplaceGroup();
            BoxLayout.box(yb.q(yb.i(filled, borderWidth, borderColor, circle), false, null, null, action, 15), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // Only a non-null scope gets a rerun lambda, built from the same four arguments, so
        // recomposition redraws this swatch alone.
        if (restartScope != null) {
            restartScope.updateScope(new ColorSwatchRestart(color, selected, action, changedMask));
        }
    }

    /**
     * bitmap is read only the first time this runs, to seed bitmapState; after that every branch
     * reads and writes bitmapState.
     */
    public static final void screenshotEditor(Function0 onCapture, Function0 onClose, Modifier modifier, Bitmap bitmap, Function1 onSave,
            Function1 onShare, boolean isSharing, boolean isSending, Function0 onSend, Composer composer, int changed) {
        Arrangement.Horizontal start = Arrangements.START;
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Both callbacks must be non-null; getClass throws NullPointerException otherwise.
        onCapture.getClass();
        onClose.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-325879686);
        // Each parameter has a three-bit field in call order, with the changed and unchanged bits
        // listed first and second. onCapture uses 4 and 2, bitmap 2048 and 1024, onSave 16384 and
        // 8192, onShare 131072 and 65536, isSharing 1048576 and 524288, isSending 8388608 and
        // 4194304, and onSend 67108864 and 33554432. onClose gets no bits, and the modifier's
        // field is fixed at 0x180.
        int dirty = changed | (composerImpl.changedInstance(onCapture) ? 4 : 2) | 0x180 | (composerImpl.changedInstance(bitmap) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSave) ? 16384 : 8192) | (composerImpl.changedInstance(onShare) ? 131072 : 65536)
                | (composerImpl.changed(isSharing) ? 1048576 : 524288) | (composerImpl.changed(isSending) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onSend) ? 67108864 : 33554432);
        Modifier resultModifier;
        // 0x2492483 keeps bit 0 and every unchanged bit, including 0x80 from the fixed modifier
        // field; those bits sum to 38347906. The test goes false only when all of them are set and
        // bit 0 is clear. Example: a new onSave sets 16384 instead of 8192, the masked value drops
        // to 38339714, and the body runs.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x2492483) != 38347906)) {
            // rememberedValue reads slots by position: each call takes the next slot, so the count
            // and order of these calls must stay the same on every run. Conditional parts keep
            // their slots apart with their own replace groups.
            Object bitmapSlot = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (bitmapSlot == empty) {
                bitmapSlot = ComposeUpdater.mutableStateOf(bitmap);
                composerImpl.updateRememberedValue(bitmapSlot);
            }
            MutableState bitmapState = (MutableState) bitmapSlot;
            Object busySlot = composerImpl.rememberedValue();
            if (busySlot == empty) {
                busySlot = ComposeUpdater.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(busySlot);
            }
            MutableState busyState = (MutableState) busySlot;
            // True when the onSave field reports changed (16384); then a fresh wrapper is built
            // around the new onSave and the busy flag.
            int saveChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object saveWrapperSlot = composerImpl.rememberedValue();
            if (saveChanged != 0 || saveWrapperSlot == empty) {
                saveWrapperSlot = new FlagGuardedCallback(onSave, busyState, (byte) 3);
                composerImpl.updateRememberedValue(saveWrapperSlot);
            }
            // rememberUpdatedState keeps one State object whose value is always the latest
            // wrapper, so actions remembered once further down still reach the current onSave
            // through it.
            State saveCallback = SnapshotStateKt.rememberUpdatedState(saveWrapperSlot, composerImpl, 0);
            Object strokesSlot = composerImpl.rememberedValue();
            if (strokesSlot == empty) {
                strokesSlot = new SnapshotStateList();
                composerImpl.updateRememberedValue(strokesSlot);
            }
            // This single list is shared by the undo and clear buttons, the drawing handler, the
            // canvas, and the save, share and send actions.
            SnapshotStateList strokes = (SnapshotStateList) strokesSlot;
            Object colorSlot = composerImpl.rememberedValue();
            List colors = ScreenshotPreviewKt.swatchColors;
            if (colorSlot == empty) {
                // Starts on the first swatch colour; the swatches, the drawing handler and the
                // canvas all get this state.
                colorSlot = ComposeUpdater.mutableStateOf(ListUtils.first(colors));
                composerImpl.updateRememberedValue(colorSlot);
            }
            MutableState selectedColorState = (MutableState) colorSlot;
            State busyValue = busyState;
            Object pointerSlot = composerImpl.rememberedValue();
            if (pointerSlot == empty) {
                pointerSlot = ComposeUpdater.mutableStateOf(CollectionsKt.emptyList());
                composerImpl.updateRememberedValue(pointerSlot);
            }
            // Starts as an empty list and is shared by the drawing handler and the canvas,
            // alongside the strokes and the colour.
            MutableState pointerState = (MutableState) pointerSlot;
            Object previewSizeSlot = composerImpl.rememberedValue();
            if (previewSizeSlot == empty) {
                // The drawing area's size in pixels (width high, height low), which the strokes'
                // points are measured in.
                previewSizeSlot = ComposeUpdater.mutableStateOf(0L);
                composerImpl.updateRememberedValue(previewSizeSlot);
            }
            MutableState previewSizeState = (MutableState) previewSizeSlot;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier columnModifier = ComposePieces.then(yb.K(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2), ComposePieces.systemBarsPadding);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNode.COMPANION.getClass();
            // Every layout node here follows one sequence. Start a reusable node, then create it
            // on first insertion or reuse the existing one. Then set the measure policy, locals,
            // key hash and modifier. Each start must be matched by a later endNode, or the nesting
            // of the tree breaks.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeHelpers.setComposerValue(composerImpl, setLocals, locals);
            ComposeHelpers.updateKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
            ComposeHelpers.setComposerValue(composerImpl, setModifier, columnMaterialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier headerModifier = yb.M(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeHelpers.setComposerValue(composerImpl, setLocals, headerLocals);
            ComposeHelpers.updateKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            ComposeHelpers.setComposerValue(composerImpl, setModifier, headerMaterialized);
            // The icon badge is a circle of size 36 filled with colorScheme_a at alpha 0.12; it
            // holds the screenshot icon at size 18 in full colorScheme_a.
            Modifier iconModifier = BackgroundModifiers.background(SizeModifiers.size(companion, 36.0f),
                    ColorUtils.withAlpha(0.12f, ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL))), ShapeDefaults.round);
            Alignment center = Alignments.CENTER;
            MeasurePolicy iconPolicy = BoxLayout.measurePolicy(center, false);
            int iconHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ModifierMaterializer.materialize(composerImpl, iconModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, iconPolicy);
            ComposeHelpers.setComposerValue(composerImpl, setLocals, iconLocals);
            ComposeHelpers.updateKeyHash(iconHash, composerImpl, setKeyHash, composerImpl);
            ComposeHelpers.setComposerValue(composerImpl, setModifier, iconMaterialized);
            ej2.b(BitmaskUtils.painterResource(R.drawable.ic_screenshot, 0, composerImpl), null, SizeModifiers.size(companion, 18.0f), ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL)), composerImpl, 432, 0);
            // Closes the icon box; the spacer and title that follow sit in the header row.
            composerImpl.endNode();
            Spacers.spacer(composerImpl, SizeModifiers.width(companion, 10.0f));
            String title = ComposeHelpers.stringResource(composerImpl, R.string.screenshot_title);
            TextStyle titleStyle = ComposeTypeNamesKt.typography_h((Typography) composerImpl.consume(TypographyKt.getLocalTypography()));
            long titleColor = ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL));
            // The title takes weight 1, which pushes any undo and clear buttons to the end of the
            // row.
            ph6.b(title, RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 65528);
            // Undo and clear appear only while a bitmap is set and at least one stroke exists. The
            // empty replace group in the else branch keeps the group structure the same when they
            // are absent.
            if ((Bitmap) bitmapState.getValue() != null && !strokes.isEmpty()) {
                composerImpl.startReplaceGroup(-2122494222);
                Object undoSlot = composerImpl.rememberedValue();
                if (undoSlot == empty) {
                    // Variant 0 goes with the undo content and variant 1 with the clear content.
                    // Both are remembered once, since the strokes list object is itself remembered
                    // and never replaced.
                    undoSlot = new StrokeListAction(strokes, (byte) 0);
                    composerImpl.updateRememberedValue(undoSlot);
                }
                AppDialogs.iconButton((Function0) undoSlot, null, false, null, null, ScreenshotComposables.UNDO_CONTENT, composerImpl, 1572870, 62);
                Object clearSlot = composerImpl.rememberedValue();
                if (clearSlot == empty) {
                    clearSlot = new StrokeListAction(strokes, (byte) 1);
                    composerImpl.updateRememberedValue(clearSlot);
                }
                AppDialogs.iconButton((Function0) clearSlot, null, false, null, null, ScreenshotComposables.CLEAR_CONTENT, composerImpl, 1572870, 62);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2121821522);
                composerImpl.endReplaceGroup();
            }
            // Closes the header row.
            composerImpl.endNode();
            // With a bitmap this shows the preview, canvas, swatches and actions; without one, the
            // placeholder and capture button.
            if ((Bitmap) bitmapState.getValue() != null) {
                composerImpl.startReplaceGroup(-1867786301);
                Modifier previewFrame = yb.i(
                        ClipModifiers.clip(ScreenshotComposables.constrainPreview(SizeModifiers.fillMaxWidth(companion, 1.0f)), ShapeFactory.rounded(12.0f)),
                        1.0f, ComposeTypeNamesKt.colorScheme_A((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL)), ShapeFactory.rounded(12.0f));
                MeasurePolicy previewPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                int previewHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap previewLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier previewMaterialized = ModifierMaterializer.materialize(composerImpl, previewFrame);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, previewPolicy);
                ComposeHelpers.setComposerValue(composerImpl, setLocals, previewLocals);
                ComposeHelpers.updateKeyHash(previewHash, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.setComposerValue(composerImpl, setModifier, previewMaterialized);
                // The branch test already checked for null, so getClass here only guards the cast
                // value before it is wrapped as an ImageBitmap.
                Bitmap current = (Bitmap) bitmapState.getValue();
                current.getClass();
                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(current);
                String description = ComposeHelpers.stringResource(composerImpl, R.string.screenshot_preview);
                Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                // The image and the canvas are both full-size children of the top-start box, so
                // the canvas covers the image area.
                ScreenshotComposables.image(image, description, fillMaxSize, composerImpl);
                Long selectedColor = (Long) selectedColorState.getValue();
                long selectedColorValue = selectedColor;
                Object handlerSlot = composerImpl.rememberedValue();
                SnapshotStateList strokeList;
                if (handlerSlot == empty) {
                    // Built once with the three states, so it sees their current values through
                    // them on every event.
                    handlerSlot = new DrawPointerHandler(pointerState, strokeList = strokes, selectedColorState);
                    composerImpl.updateRememberedValue(handlerSlot);
                } else {
                    strokeList = strokes;
                }
                // The drawing area's measured size goes into previewSizeState, which
                // buildFlattenedBitmap later uses to scale stroke points; the selected colour is
                // passed alongside the handler.
                Modifier drawArea = ScreenshotComposables.pointerInput(ScreenshotComposables.trackSize(fillMaxSize, previewSizeState), selectedColor, (PointerInputEventHandler) handlerSlot);
                Object drawSlot = composerImpl.rememberedValue();
                if (drawSlot == empty) {
                    // Draws from the strokes, the pointer point list and the selected colour; it
                    // is built once for the same reason as the handler.
                    drawSlot = new StrokeCanvasDraw(strokeList, pointerState, selectedColorState, (byte) 24);
                    composerImpl.updateRememberedValue(drawSlot);
                }
                CanvasKt.Canvas(drawArea, (Function1) drawSlot, composerImpl, 48);
                ComposeHelpers.endWithSpacer(composerImpl, true, companion, 12.0f, composerImpl);
                Modifier swatchRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                // Swatches are spaced 12 apart and centred horizontally in a full-width row.
                MeasurePolicy swatchPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0f, true, centerHorizontally),
                        centerVertically, composerImpl, 54);
                int swatchHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap swatchLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier swatchMaterialized = ModifierMaterializer.materialize(composerImpl, swatchRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, swatchPolicy);
                ComposeHelpers.setComposerValue(composerImpl, setLocals, swatchLocals);
                ComposeHelpers.updateKeyHash(swatchHash, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.setComposerValue(composerImpl, setModifier, swatchMaterialized);
                // One swatch per entry of swatchColors, in list order.
                composerImpl.startReplaceGroup(540167881);
                Iterator iterator = colors.iterator();
                while (iterator.hasNext()) {
                    long swatch = (Long) iterator.next();
                    // Both sides are compared as numbers after unboxing, so the match depends on
                    // the colour value, not on the Long object.
                    boolean isSelected = swatch == (Long) selectedColorState.getValue();
                    boolean swatchChanged = composerImpl.changed(swatch);
                    Object selectSlot = composerImpl.rememberedValue();
                    // A new select action is made when the colour at this position changes; each
                    // action is bound to its colour and to the selected-colour state.
                    if (swatchChanged || selectSlot == empty) {
                        selectSlot = new SelectColorAction(swatch, selectedColorState);
                        composerImpl.updateRememberedValue(selectSlot);
                    }
                    colorSwatch(0, swatch, composerImpl, (Function0) selectSlot, isSelected);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                Spacers.spacer(composerImpl, SizeModifiers.height(companion, 16.0f));
                Modifier actionsModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                MeasurePolicy actionsPolicy = RowLayout.measurePolicy(start, Alignments.top, composerImpl, 0);
                int actionsHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ModifierMaterializer.materialize(composerImpl, actionsModifier);
                UiNode.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, actionsPolicy);
                ComposeHelpers.setComposerValue(composerImpl, setLocals, actionsLocals);
                ComposeHelpers.updateKeyHash(actionsHash, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.setComposerValue(composerImpl, setModifier, actionsMaterialized);
                // The save action is rebuilt only if the saveCallback holder changes.
                // rememberUpdatedState keeps that holder stable, so the action is normally built
                // once and reads the current wrapper through it.
                boolean saveCallbackChanged = composerImpl.changed(saveCallback);
                Object saveSlot = composerImpl.rememberedValue();
                State busy;
                if (!saveCallbackChanged && saveSlot != empty) {
                    busy = busyValue;
                } else {
                    MutableState bitmapHolder;
                    // The save action captures the callback holder, the busy flag, the strokes,
                    // the bitmap state and the size state.
                    saveSlot = new ScreenshotAction(saveCallback, busy = busyValue, strokeList, bitmapHolder = bitmapState, previewSizeState, (byte) 8);
                    bitmapState = bitmapHolder;
                    composerImpl.updateRememberedValue(saveSlot);
                }
                Function0 saveAction = (Function0) saveSlot;
                Modifier saveModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                // Save is disabled while the busy flag is true; the flag starts false and is
                // shared with the guarded save wrapper.
                boolean saveEnabled = !(Boolean) busy.getValue();
                ProvidableCompositionLocal colorSchemeKey = ColorSchemeLocals.LOCAL;
                ButtonComposables.outlinedButton(saveAction, saveModifier, saveEnabled, null,
                        ScreenshotComposables.outlinedButtonColors(ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(colorSchemeKey)), composerImpl), null,
                        ScreenshotComposables.SAVE_CONTENT, composerImpl, 805306368, 488);
                // Share is offered only when onShare is non-null; without it, Save is the only
                // weighted button in the row.
                if (onShare != null) {
                    composerImpl.startReplaceGroup(45941999);
                    Spacers.spacer(composerImpl, SizeModifiers.width(companion, 8.0f));
                    // True when the onShare field reports changed (131072).
                    int shareChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object shareSlot = composerImpl.rememberedValue();
                    if (shareChanged != 0 || shareSlot == empty) {
                        shareSlot = new SecondaryAction(onShare, strokeList, bitmapState, previewSizeState, (byte) 22);
                        composerImpl.updateRememberedValue(shareSlot);
                    }
                    Function0 shareAction = (Function0) shareSlot;
                    Modifier shareModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                    // Disabled while the caller reports either a share or a send in progress.
                    boolean shareEnabled = !isSharing && !isSending;
                    ButtonComposables.outlinedButton(shareAction, shareModifier, shareEnabled, null,
                            ScreenshotComposables.outlinedButtonColors(ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(colorSchemeKey)), composerImpl), null,
                            ComposableLambdas.remember(-1034228301, new BusyLabel((byte) 2, isSharing), composerImpl), composerImpl, 805306368, 488);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(47000060);
                    composerImpl.endReplaceGroup();
                }
                ComposeHelpers.endWithSpacer(composerImpl, true, companion, 8.0f, composerImpl);
                // Rebuilt when onSend (67108864) or onCapture (4) reports changed, because the
                // send action holds both callbacks.
                int sendChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object sendSlot = composerImpl.rememberedValue();
                if (sendChanged != 0 || sendSlot == empty) {
                    // Send gets onSend, onCapture, the strokes and the bitmap state, but not the
                    // size state.
                    sendSlot = new ScreenshotAction(onSend, onCapture, strokeList, bitmapState);
                    composerImpl.updateRememberedValue(sendSlot);
                }
                Function0 sendAction = (Function0) sendSlot;
                Modifier sendModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                long primary = ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(colorSchemeKey));
                long contentColor = ColorUtils.TEXT_PRIMARY;
                Composer composerAlias;
                composerImpl = composerAlias = composerImpl;
                ButtonComposables.primaryButton(sendAction, sendModifier, false, null, ButtonDefaultValues.buttonColors(primary, contentColor, 0L, 0L, composerAlias, 12), null, null, null,
                        ScreenshotComposables.SEND_CONTENT, composerImpl, 805306416, 492);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1860144646);
                // The placeholder is a full-width card of height 180, clipped and bordered with
                // rounded corners of 12 and filled with colorScheme_r.
                Modifier placeholderFrame = yb.i(
                        BackgroundModifiers.background(
                                ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 180.0f), ShapeFactory.rounded(12.0f)),
                                ComposeTypeNamesKt.colorScheme_r((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL)), ShapeDefaults.rectangle),
                        1.0f, ComposeTypeNamesKt.colorScheme_A((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL)), ShapeFactory.rounded(12.0f));
                MeasurePolicy placeholderPolicy = BoxLayout.measurePolicy(center, false);
                int placeholderHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap placeholderLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ModifierMaterializer.materialize(composerImpl, placeholderFrame);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, placeholderPolicy);
                ComposeHelpers.setComposerValue(composerImpl, setLocals, placeholderLocals);
                ComposeHelpers.updateKeyHash(placeholderHash, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.setComposerValue(composerImpl, setModifier, placeholderMaterialized);
                MeasurePolicy hintPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48);
                int hintHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap hintLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier hintMaterialized = ModifierMaterializer.materialize(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setComposerValue(composerImpl, setMeasurePolicy, hintPolicy);
                ComposeHelpers.setComposerValue(composerImpl, setLocals, hintLocals);
                ComposeHelpers.updateKeyHash(hintHash, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.setComposerValue(composerImpl, setModifier, hintMaterialized);
                long hintIconColor = ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL));
                // The hint reuses the screenshot icon at size 48, tinted with colorScheme_s like
                // the hint text.
                ej2.b(BitmaskUtils.painterResource(R.drawable.ic_screenshot, 0, composerImpl), null, SizeModifiers.size(companion, 48.0f), hintIconColor, composerImpl, 432, 0);
                String hint = ComposeHelpers.spacedString(companion, 8.0f, composerImpl, R.string.screenshot_tap_to_capture, composerImpl);
                TextStyle hintStyle = ComposeTypeNamesKt.typography_k((Typography) composerImpl.consume(TypographyKt.getLocalTypography()));
                ph6.b(hint, null, ComposeTypeNamesKt.colorScheme_s((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL)), 0L, null, null, 0L, new pd6(3), 0L, 0, false, 0, 0, hintStyle,
                        composerImpl, 0, 0, 65018);
                composerImpl.endNode();
                composerImpl.endNode();
                Spacers.spacer(composerImpl, SizeModifiers.height(companion, 16.0f));
                // True when the onCapture field reports changed (4).
                int captureChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object captureSlot = composerImpl.rememberedValue();
                if (captureChanged != 0 || captureSlot == empty) {
                    // Capture holds onCapture and the bitmap state that the preview branch tests.
                    captureSlot = new CaptureAction(onCapture, bitmapState, (byte) 3);
                    composerImpl.updateRememberedValue(captureSlot);
                }
                Function0 captureAction = (Function0) captureSlot;
                Modifier captureModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                long primary = ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL));
                long contentColor = ColorUtils.TEXT_PRIMARY;
                Composer composerAlias;
                composerImpl = composerAlias = composerImpl;
                ButtonComposables.primaryButton(captureAction, captureModifier, false, null, ButtonDefaultValues.buttonColors(primary, contentColor, 0L, 0L, composerAlias, 12), null, null,
                        null, ScreenshotComposables.CAPTURE_CONTENT, composerImpl, 805306416, 492);
                composerImpl.endReplaceGroup();
            }
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 24.0f));
            // Closes the outer column that holds the header, the body and the trailing spacer.
            composerImpl.endNode();
            // The restart block receives the caller's modifier after a full run and after a skip.
            resultModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The rerun gets the caller's original changed value, not dirty, so the change bits are
        // worked out again from scratch.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenshotEditorRestart(onCapture, onClose, resultModifier, bitmap, onSave, onShare, isSharing, isSending, onSend,
                    changed));
        }
    }

    // Draws the collected strokes onto a mutable copy of the bitmap held in the state; previewSize is
    // the drawing area's size the strokes were drawn in.
    public static final Bitmap buildFlattenedBitmap(SnapshotStateList strokes, MutableState bitmapState, State previewSize) {
        Bitmap bitmap = (Bitmap) bitmapState.getValue();
        // The bitmap must already be set; getClass throws NullPointerException when bitmapState
        // holds null.
        bitmap.getClass();
        strokes.getClass();
        // The strokes are read into a list once, so drawing works on one fixed set even if the
        // list changes meanwhile.
        List list = strokes.toList();
        Bitmap widthSource = (Bitmap) bitmapState.getValue();
        widthSource.getClass();
        int width2 = widthSource.getWidth();
        Bitmap heightSource = (Bitmap) bitmapState.getValue();
        heightSource.getClass();
        int height2 = heightSource.getHeight();
        // With no strokes, the original bitmap object itself is returned. With any strokes, the
        // result is a new mutable ARGB_8888 copy, and the source is not drawn on.
        if (list.isEmpty()) {
            return bitmap;
        }
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmapCopy);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The points are in the preview's pixels, where the bitmap is shown fitted in and centred
        // (the Image's default ContentScale.Fit), so one preview pixel is 1/fit bitmap pixels.
        long previewPixels = (Long) previewSize.getValue();
        // The width is unpacked from the high 32 bits and the height from the low 32 bits of the
        // size value.
        int previewWidth = (int) (previewPixels >> 32);
        int previewHeight = (int) previewPixels;
        // Expects a measured, nonzero size, so that fit is above 0 and 1/fit is finite. Example: a
        // 1080x2400 bitmap in a 540x900 area gives min(0.5, 0.375) = 0.375, so one preview pixel
        // is 1/0.375 ≈ 2.667 bitmap pixels.
        float fit = Math.min((float) previewWidth / width2, (float) previewHeight / height2);
        float width = 1 / fit;
        float height = 1 / fit;
        // The margins around the fitted bitmap are taken off the points.
        canvas.translate((width2 * fit - previewWidth) / 2 * width, (height2 * fit - previewHeight) / 2 * height);
        Iterator it2 = list.listIterator(0);
        while (it2.hasNext()) {
            AnnotationStroke annotationStroke = (AnnotationStroke) it2.next();
            List list2 = annotationStroke.points;
            long j = annotationStroke.color;
            // Strokes with fewer than two points draw nothing.
            if (list2.size() >= 2) {
                // Each channel, a fraction from 0 to 1, is scaled to 0 to 255 and truncated toward
                // zero.
                paint.setColor(Color.argb((int) (ColorUtils.alpha(j) * 255.0f), (int) (ColorUtils.red(j) * 255.0f), (int) (ColorUtils.green(j) * 255.0f),
                        (int) (ColorUtils.blue(j) * 255.0f)));
                // A 6-pixel line on the preview, multiplied by the horizontal scale.
                paint.setStrokeWidth(6.0f * width);
                Path path = new Path();
                // Each point is packed into a long, with the float bits of x in the high 32 bits
                // and y in the low 32 bits. Both coordinates are scaled by 1/fit, and the canvas
                // translation then removes the margins.
                long j2 = ScreenshotComposables.packed(ListUtils.first(list2));
                path.moveTo(Float.intBitsToFloat((int) (j2 >> 32)) * width, Float.intBitsToFloat((int) (j2 & 4294967295L)) * height);
                // The remaining points are joined in order with straight segments; the round joins
                // and caps smooth the corners.
                Iterator rest = ListUtils.drop(1, list2).iterator();
                while (rest.hasNext()) {
                    long j3 = ScreenshotComposables.packed(rest.next());
                    path.lineTo(Float.intBitsToFloat((int) (j3 >> 32)) * width, Float.intBitsToFloat((int) (j3 & 4294967295L)) * height);
                }
                canvas.drawPath(path, paint);
            }
        }
        return bitmapCopy;
    }
}
