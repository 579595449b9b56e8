/*
 * Builds device-management dialogs and sheets and a labeled text field with Jetpack Compose, plus
 * thin forwarding helpers for modifier materialization, node updates, strings, scrolling and
 * Offset-style float packing. Each dialog, sheet and field function opens a restart group and
 * folds its arguments' change state into a dirty bit word. It runs its body only when that word or
 * the composer calls for it, then registers a restart block that can recompose it alone with the
 * same arguments. State lives in the composer's slot table through rememberedValue and
 * updateRememberedValue, so the order of those calls inside a body must stay the same from one
 * composition to the next. In both action sheets a remembered nullable DeviceAction decides
 * whether a confirmation dialog is drawn above an AdaptiveSheet, and the rename dialog reuses an
 * edit icon cached in a static field.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members and is abstract, so it acts as a namespace and is not instantiated
 * directly.
 */
public abstract class ComposeHelpers {
    /**
     * Built by the first RenameDeviceDialog body that finds it null, then reused by every later
     * composition in the process; it is public and non-final, so a value assigned from elsewhere
     * becomes the icon all rename dialogs draw, and null makes the next one rebuild it.
     */
    public static ImageVector cachedEditIcon;

    /**
     * Forwards with no group of its own; memoizeModifierScoped wraps the same call in a replace
     * group for use while setting up layout nodes.
     */
    public static final Modifier memoizeModifier(Composer composer, Modifier modifier) {
        // Composer.materialize (in this Compose version materializeModifier): a modifier without
        // composed elements is returned unchanged; otherwise its composed elements are materialized.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static final Modifier memoizeModifierScoped(Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        // A fixed key gives the materialization's slot-table entries a group of their own, which
        // matters because labeledTextField calls this twice in a row, once for the column and once
        // for the box.
        composerImpl.startReplaceGroup(439770924);
        Modifier materialized = memoizeModifier(composerImpl, modifier);
        composerImpl.endReplaceGroup();
        return materialized;
    }

    /**
     * Shows a modal device-action sheet whose content receives the three row callbacks, whether
     * power actions apply, the lowercased OS name and the pending-action state. When that state
     * holds a DeviceAction, a confirmation dialog titled with the action's title is drawn as well,
     * with confirm and cancel callbacks built from onConfirm or onCancel, the action and the
     * pending state.
     */
    public static final void DeviceActionsConfirmDialog(Function0 onDismiss, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, String osName, boolean powerEnabled, Function1 onConfirm, Modifier modifier, Function1 onActionSelected, Function1 onCancel, Composer composer, int changed) {
        // Throws NullPointerException at once if any of the four required callbacks is null;
        // osName has no such check here, but toLowerCase would throw on null.
        onDismiss.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1996515430);
        // Each parameter owns three bits starting at bit 1 (onDismiss bits 1–3, primaryAction 4–6,
        // and so on); slot value 1 means same, 2 different, 3 static. onDismiss is compared only
        // when the caller left its slot blank, every other argument is compared here, and the
        // modifier slot (bits 22–24) is fixed at 0xc00000, which reads static. For example, osName
        // sits in bits 13–15, so unchanged it adds 8192 and changed 16384.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) : changed) | (composerImpl.changedInstance(primaryAction) ? 32 : 16) | (composerImpl.changedInstance(secondaryAction) ? 256 : 128)
                | (composerImpl.changedInstance(tertiaryAction) ? 2048 : 1024) | (composerImpl.changed(osName) ? 16384 : 8192) | (composerImpl.changed(powerEnabled) ? 131072 : 65536)
                | (composerImpl.changedInstance(onConfirm) ? 1048576 : 524288) | 0xc00000 | (composerImpl.changedInstance(onActionSelected) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onCancel) ? 536870912 : 268435456);
        Modifier resolvedModifier;
        // The mask keeps bit 0 and the lowest bit of each of the ten slots; the comparison is
        // false only when bit 0 is clear and every slot reads same or static. A single changed
        // argument, such as osName at 16384, clears bit 13, makes the test true and sends
        // shouldExecute toward running the body instead of skipToGroupEnd.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            // Locale.ROOT keeps the match independent of the device locale: under a Turkish
            // default locale "WINDOWS".toLowerCase() yields a dotless ı and would no longer
            // contain "windows".
            String lowerCase = osName.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Power actions are only offered for desktop operating systems
            boolean showPowerActions = powerEnabled && onConfirm != null
                    && (StringsKt.contains(lowerCase, "windows", false) || StringsKt.contains(lowerCase, "mac", false) || StringsKt.contains(lowerCase, "linux", false));
            // The pending action is a remembered MutableState, created with null on the first
            // composition and reused afterwards; the content lambda receives this same state, so a
            // DeviceAction written into it recomposes this function and brings up the confirmation
            // dialog.
            Object pendingHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pendingHolder == empty) {
                pendingHolder = ComposeUiHelpers.createStateHolder(null);
                composerImpl.updateRememberedValue(pendingHolder);
            }
            MutableState pendingAction = (MutableState) pendingHolder;
            DeviceAction action = (DeviceAction) pendingAction.getValue();
            // The two branches use different replace-group keys, so moving between no pending
            // action and a pending one replaces the dialog's slots instead of misreading the ones
            // left from the other branch.
            if (action == null) {
                composerImpl.startReplaceGroup(1484777742);
                composerImpl.endReplaceGroup();
            } else {
                Object[] messageArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                String actionTitle = action.title;
                titleArgs[0] = actionTitle;
                composerImpl.startReplaceGroup(1484777743);
                messageArgs[0] = actionTitle;
                // Title and message each fill their single format argument with the pending
                // action's title.
                String title = StringResources_androidKt.stringResource(R.string.device_actions_confirm_title, titleArgs, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.device_actions_confirm_message, messageArgs, composerImpl, 0);
                int icon = action.iconRes;
                String confirmButtonText = StringResources_androidKt.stringResource(R.string.common_confirm, composerImpl, 0);
                // The confirm callback is rebuilt when onConfirm's slot (bits 19–21) reads
                // different, 0x100000, or when the action instance changed; otherwise the one
                // remembered earlier is reused. The non-short-circuit | makes changedInstance run
                // every time, so the composer's comparison slot is consumed on every pass.
                boolean confirmChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(action);
                Object confirmHolder = composerImpl.rememberedValue();
                if (confirmChanged || confirmHolder == empty) {
                    // Captures onConfirm, the action shown and the pending state object.
                    confirmHolder = new d61(onConfirm, action, pendingAction, (byte) 2);
                    composerImpl.updateRememberedValue(confirmHolder);
                }
                Function0 onConfirmClick = (Function0) confirmHolder;
                String cancelButtonText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
                // The same rule for the cancel callback, keyed on onCancel's slot (bits 28–30)
                // reading different, 0x20000000, or on a new action.
                boolean cancelChanged = (dirty & 0x70000000) == 536870912 | composerImpl.changedInstance(action);
                Object cancelHolder = composerImpl.rememberedValue();
                if (cancelChanged || cancelHolder == empty) {
                    cancelHolder = new d61(onCancel, action, pendingAction, (byte) 3);
                    composerImpl.updateRememberedValue(cancelHolder);
                }
                Function0 onCancelClick = (Function0) cancelHolder;
                // Drawn in the Power style inside the replace group opened for the pending case,
                // so its slots are dropped when the pending action goes back to null.
                AssistDialogs.ActionDialog(ActionStyle.Power, title, message, icon, confirmButtonText, onConfirmClick, cancelButtonText, onCancelClick, null, null, null, false, composerImpl, 6, 0, 3840);
                composerImpl.endReplaceGroup();
            }
            // skipPartiallyExpanded is true, so the sheet opens to its full height without a
            // half-expanded stop.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            // The container color comes from the Material color scheme's Surface token, while the
            // scrim uses the app theme's drawer scrim color.
            long containerColor = ColorSchemes.fromToken(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Surface);
            long appDrawerScrim_0d7_KjU = colors.getAppDrawerScrim_0d7_KjU();
            // The content gets the theme colors, the three row callbacks, showPowerActions,
            // onActionSelected, the lowercased OS name and the pending-action state read above.
            ComposableLambda content = UiHelpers.rememberComposableLambda(1365091287, new DeviceActionsLambda(colors, primaryAction, secondaryAction, tertiaryAction, showPowerActions, onActionSelected, lowerCase, pendingAction), composerImpl);
            Modifier companion = Modifier.Companion;
            // dirty & 0xe passes onDismiss's change state through as slot 0, 0x30 marks the
            // Modifier.Companion slot static and 0x180000 marks the content slot (slot 6) static;
            // 32 is a defaults mask whose bit 5 covers the null argument.
            UiHelpers.AdaptiveSheet(onDismiss, companion, sheetState, containerColor, appDrawerScrim_0d7_KjU, null, content, composerImpl, dirty & 0xe | 0x180030, 32);
            // The body always passes Modifier.Companion and stores it for restart; the modifier argument is
            // carried over only on the Y() path.
            resolvedModifier = companion;
        } else {
            // Nothing needs recomposing: the composer skips the stored group, and the caller's
            // modifier is what the restart block receives.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup may return null, in which case no restart block is registered; otherwise
        // the block can recompose just this function with the original changed word.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestart(onDismiss, primaryAction, secondaryAction, tertiaryAction, osName, powerEnabled, onConfirm, resolvedModifier, onActionSelected, onCancel, changed));
        }
    }

    /**
     * A rename dialog whose field starts out holding the current name fully selected; Save is
     * enabled only for non-blank text that differs from currentName, and both cancel and dismiss
     * go to onDismiss. Its parameters put changed and composer first, unlike the other composables
     * here.
     */
    public static final void RenameDeviceDialog(int changed, Composer composer, Function0 onDismiss, Function1 onSave, String currentName) {
        currentName.getClass();
        onDismiss.getClass();
        onSave.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(516987158);
        // Three slots: currentName bits 1–3, onDismiss 4–6 and onSave 7–9, each compared with the
        // remembered value and ORed onto the caller's changed word.
        int dirty = changed | (composerImpl.changed(currentName) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onSave) ? 256 : 128);
        // 0x93 keeps bit 0 and each slot's low bit; equality with 146 (0x92) means all three slots
        // read same or static.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            Object textHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textHolder == empty) {
                // TextRange(0, length) selects the whole name, e.g. "Laptop" starts with
                // characters 0–6 selected; because the state is remembered only once, a later
                // change to currentName does not reset what the user has typed.
                textHolder = ComposeUiHelpers.createStateHolder(zg6.of(4, currentName, TextRangeKt.TextRange(0, currentName.length())));
                composerImpl.updateRememberedValue(textHolder);
            }
            MutableState fieldValue = (MutableState) textHolder;
            Object requesterHolder = composerImpl.rememberedValue();
            if (requesterHolder == empty) {
                // Remembered so the effect and the field content lambda share one FocusRequester
                // across recompositions.
                requesterHolder = new FocusRequester();
                composerImpl.updateRememberedValue(requesterHolder);
            }
            FocusRequester focusRequester = (FocusRequester) requesterHolder;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new m9((byte) 3, focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, so the effect launches once when the dialog enters composition and is
            // not relaunched on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composerImpl, 0);
            // Handed to the field content lambda: 199 characters gives false, 200 or more gives
            // true.
            boolean tooLong = ((TextFieldValue) fieldValue.getValue()).getText().length() >= 200;
            String title = StringResources_androidKt.stringResource(R.string.device_rename_title, composerImpl, 0);
            // The vector path is built only when no earlier composition has cached it.
            ImageVector editIcon = cachedEditIcon;
            if (editIcon == null) {
                mk2 builder = new mk2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFill = VectorKt.getDefaultFillType();
                SolidColor fill = SolidColorsKt.solidColor(ef0.b);
                jh pathBuilder = new jh((byte) 2);
                pathBuilder.m(3.0f, 17.25f);
                pathBuilder.q(21.0f);
                pathBuilder.j(3.75f);
                pathBuilder.k(17.81f, 9.94f);
                pathBuilder.l(-3.75f, -3.75f);
                pathBuilder.k(3.0f, 17.25f);
                pathBuilder.f();
                pathBuilder.m(20.71f, 7.04f);
                pathBuilder.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.l(-2.34f, -2.34f);
                pathBuilder.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.l(-1.83f, 1.83f);
                pathBuilder.l(3.75f, 3.75f);
                pathBuilder.l(1.83f, -1.83f);
                pathBuilder.f();
                mk2.b(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
                editIcon = builder.c();
                // Stored in the static field so later rename dialogs reuse this instance instead
                // of rebuilding the path.
                cachedEditIcon = editIcon;
            }
            String saveText = StringResources_androidKt.stringResource(R.string.device_rename_save, composerImpl, 0);
            // Save stays disabled for blank text such as "   " and for text equal to currentName,
            // so an unchanged name can't be submitted.
            boolean canSave = !StringsKt.isBlank(((TextFieldValue) fieldValue.getValue()).getText()) && !Intrinsics.areEqual(((TextFieldValue) fieldValue.getValue()).getText(), currentName);
            String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
            // Set to 1 when onSave's slot reads different (256) or onDismiss's slot reads
            // different (32); a slot reading static matches neither value and does not count as a
            // change.
            int callbacksChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object saveHolder = composerImpl.rememberedValue();
            if (callbacksChanged != 0 || saveHolder == empty) {
                // Captures the field's state object rather than its text, together with both
                // callbacks, and is remembered until one of those callbacks changes.
                saveHolder = new tc1(onSave, onDismiss, fieldValue, (byte) 1);
                composerImpl.updateRememberedValue(saveHolder);
            }
            // onDismiss fills both the cancel and the dismiss-request arguments; the field content
            // lambda receives tooLong, the focus requester, the colors and the field state.
            AssistDialogs.InputDialog(title, saveText, (Function0) saveHolder, cancelText, onDismiss, onDismiss, editIcon, canSave, (Function2) UiHelpers.rememberComposableLambda(-1183603548, new pq(tooLong, focusRequester, colors, fieldValue, (byte) 2), composerImpl), composerImpl,
                    dirty << 12 & 0x70000 | 6 | dirty << 15 & 0x380000, 512);
        } else {
            // Skipped: the slots of this dialog stay as stored and only the restart block below is
            // refreshed.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original changed word along with the three arguments.
            scope.updateScope(new DialogRestartBlock(currentName, onDismiss, onSave, changed, (byte) 1));
        }
    }

    /**
     * Emits a column holding a label (with an asterisk in the scheme's error color when required),
     * then a box with the text field and an optional click-catching overlay, then an optional
     * error line. Optional parameters are picked by the defaults mask, bit i for parameter i:
     * minHeight 56, singleLine true, readOnly false, required false, errorText, trailingIcon and
     * onClick null, and imeAction 1.
     */
    public static final void labeledTextField(String label, String value, Function1 onValueChange, String placeholder, int minHeight, boolean singleLine, boolean readOnly, boolean required,
            String errorText, Function2 trailingIcon, Function0 onClick, int imeAction, Composer composer, int changed, int changed1, int defaults) {
        // Throws NullPointerException at once if any of the four required arguments is null.
        label.getClass();
        value.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2088214226);
        // label and value are always compared and ORed onto changed; the later slots are compared
        // only when the caller's word leaves them blank.
        int baseDirty = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? baseDirty | (composerImpl.changedInstance(onValueChange) ? 256 : 128) : baseDirty) | (composerImpl.changed(placeholder) ? 2048 : 1024);
        // A defaulted parameter's slot is marked static, e.g. 0x6000 for minHeight's bits 13–15,
        // because the body will use the fixed default rather than the argument.
        int minHeightDefault = defaults & 0x10;
        if (minHeightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(minHeight) ? 16384 : 8192;
        }
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 131072 : 65536;
        }
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 1048576 : 524288;
        }
        int requiredDefault = defaults & 0x80;
        if (requiredDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(required) ? 8388608 : 4194304;
        }
        int errorTextDefault = defaults & 0x100;
        int fullDirty;
        if (errorTextDefault != 0) {
            fullDirty = dirty | 0x6000000;
        } else {
            fullDirty = dirty | (composerImpl.changed(errorText) ? 67108864 : 33554432);
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            fullDirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            fullDirty |= composerImpl.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int onClickDefault = defaults & 0x400;
        int dirty1;
        // The second word covers parameters 10 and up: onClick in bits 1–3 and imeAction in bits
        // 4–6, where 6 and 0x30 mark a defaulted one static.
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int imeActionDefault = defaults & 0x800;
        if (imeActionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(imeAction) ? 32 : 16;
        }
        Function0 resolvedOnClick;
        String resolvedErrorText;
        Function2 resolvedTrailingIcon;
        // The body runs when any of the ten slots in the first word, or either of the two slots or
        // bit 0 in the second word, reads neither same nor static; 0x13 against 18 is the two-slot
        // form of that test.
        if (ComposeUiHelpers.shouldExecute(composerImpl, fullDirty & 1, (fullDirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Defaults are applied only when the body runs and are written back into the
            // parameters, so the restart block gets the values actually used while the defaults
            // mask still marks them.
            if (minHeightDefault != 0) {
                minHeight = 56;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            readOnly = readOnlyDefault != 0 ? false : readOnly;
            if (requiredDefault != 0) {
                required = false;
            }
            resolvedOnClick = null;
            resolvedErrorText = errorTextDefault != 0 ? null : errorText;
            resolvedTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
            if (onClickDefault == 0) {
                resolvedOnClick = onClick;
            }
            if (imeActionDefault != 0) {
                imeAction = 1;
            }
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = yb.K(companion, 0.0f, 8.0f, 1);
            // The column node is built by hand: its measure policy (top arrangement, start
            // alignment), locals, key hash and materialized modifier are gathered first, then the
            // node is created or reused and each value applied to it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = memoizeModifierScoped(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // startReusableNode must precede createNode or useNode; createNode runs only while
            // inserting on the first composition, and useNode takes up the existing node on later
            // passes.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setter functions fetched here are reused for the inner Box node.
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            // Label building has its own replace group, and the required branch opens one of two
            // inner groups, so toggling required swaps slots without disturbing the others.
            composerImpl.startReplaceGroup(-1322354463);
            AnnotatedString.Builder labelBuilder = new AnnotatedString.Builder(16);
            labelBuilder.append(label);
            // For label "Name" with required true the text becomes "Name *", and only " *" carries
            // the error-colored style pushed here.
            if (required) {
                composerImpl.startReplaceGroup(506966193);
                int styleIndex = TextSemanticsHelpersKt.e(labelBuilder, new eu5(ColorSchemes.fromToken(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534));
                // pop in finally closes the pushed style even if append throws, keeping the
                // builder's style stack balanced before toAnnotatedString.
                try {
                    labelBuilder.append(" *");
                } finally {
                    labelBuilder.pop(styleIndex);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(507121875);
                composerImpl.endReplaceGroup();
            }
            AnnotatedString labelText = labelBuilder.toAnnotatedString();
            composerImpl.endReplaceGroup();
            long labelSize = TextUnitKt.getSp(14);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            // The label is drawn at 14 sp in medium weight, with a color derived from onBackground
            // and 0.5f.
            ph6.e(labelText, null, ef0.b(0.5f, colors.getOnBackground_0d7_KjU()), labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    null, null, composerImpl, 1597440, 0, 524202);
            SpacerKt.Spacer(tp5.f(companion, 6.0f), composerImpl, 0);
            // A top-start box stacks the text field and, when onClick is set, an overlay the size
            // of the box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = memoizeModifierScoped(composerImpl, companion);
            // The box goes through the same create-or-reuse sequence with the setters fetched for
            // the column; only its key hash is applied through
            // ComposeSteps.updateCompositeKeyHash.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, boxLocalMap);
            ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, boxModifier);
            // The field shows its error state exactly when an error text is present, so one
            // argument controls both.
            boolean isError = resolvedErrorText != null;
            // minHeight goes to the height modifier after fillMaxWidth, then the field is clipped
            // to a 12.0f rounded shape, the same one also passed as fieldShape.
            Modifier fieldModifier = ClipKt.clip(tp5.h(SizeKt.fillMaxWidth(companion, 1.0f), minHeight, 0.0f, 2), p25.b(12.0f));
            long surface_0d7_KjU = colors.getSurface_0d7_KjU();
            long surface_0d7_KjU1 = colors.getSurface_0d7_KjU();
            long transparent = ef0.h;
            long surface_0d7_KjU2 = colors.getSurface_0d7_KjU();
            TextFieldColors fieldColors = rm1.r(colors.getOnBackground_0d7_KjU(), colors.getOnBackground_0d7_KjU(), surface_0d7_KjU,
                    surface_0d7_KjU1, 0L, surface_0d7_KjU2, colors.getPrimaryAccent_0d7_KjU(), transparent, transparent, 0L, transparent, composerImpl,
                    2147460684);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            RoundedCornerShape fieldShape = p25.b(12.0f);
            // imeAction goes into the keyboard options, and it is 1 when defaulted.
            KeyboardOptions keyboardOptions = m03.of(null, imeAction, 0, null, 123);
            // The placeholder lambda receives the theme colors and the placeholder string.
            ComposableLambda placeholderContent = UiHelpers.rememberComposableLambda(242997627, new dr((byte) 5, colors, placeholder), composerImpl);
            // Caller slots are shifted onto the callee's: >> 3 moves value (bits 4–6) to bits 1–3
            // and onValueChange (7–9) to 4–6, >> 6 moves readOnly (19–21) to 13–15, and
            // trailingIcon's bits 28–30 stay in place; 0xc00000 marks the placeholder lambda's
            // slot static.
            int shifted = fullDirty >> 3;
            hg4.z(value, onValueChange, fieldModifier, false, readOnly, textStyle, null, placeholderContent, null, resolvedTrailingIcon, isError, null, keyboardOptions, null, singleLine, 0, 0, fieldShape, fieldColors, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | fullDirty >> 6 & 0xe000 | fullDirty & 0x70000000, fullDirty << 6 & 0x1c00000,
                    1924424);
            // The overlay is emitted after the field inside the same box, so it lies on top of the
            // field and receives the clicks.
            if (resolvedOnClick != null) {
                composerImpl.startReplaceGroup(-494088051);
                Modifier clickOverlay = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
                Object interactionHolder = composerImpl.rememberedValue();
                // The interaction source is the remembered slot value, or ot5.g's result when that
                // slot is still empty.
                BoxKt.Box(yb.o(clickOverlay, (MutableInteractionSource) (interactionHolder == Composer.Companion.getEmpty() ? ot5.g(composerImpl) : interactionHolder), null, false, null, resolvedOnClick, 28), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-493719988);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node, so the error text that follows becomes a child of the column,
            // below the field.
            composerImpl.endNode();
            if (resolvedErrorText != null) {
                composerImpl.startReplaceGroup(1959180853);
                TextStyle errorStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                long errorColor = ColorSchemes.fromToken(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error);
                // >> 24 & 0xe moves errorText's slot (bits 25–27) into slot 0 for the error text,
                // and 0x30 marks the modifier slot static.
                ph6.d(resolvedErrorText, yb.M(companion, 4.0f, 4.0f, 0.0f, 0.0f, 12), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl,
                        fullDirty >> 24 & 0xe | 0x30, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1959422374);
                composerImpl.endReplaceGroup();
            }
            // Closes the column; each startReusableNode in this body needs its endNode, in reverse
            // order of opening.
            composerImpl.endNode();
        } else {
            // Skipped: the raw arguments go to the restart block, and defaulted values keep what
            // the caller passed, which the defaults mask replaces once the body runs again.
            composerImpl.skipToGroupEnd();
            resolvedTrailingIcon = trailingIcon;
            resolvedErrorText = errorText;
            resolvedOnClick = onClick;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledTextFieldRestart(label, value, onValueChange, placeholder, minHeight, singleLine, readOnly, required, resolvedErrorText, resolvedTrailingIcon, resolvedOnClick, imeAction, changed, changed1, defaults));
        }
    }

    /**
     * Packs first into the upper 32 bits and second into the lower 32, both as raw IEEE 754 bits;
     * e.g. (1.0f, 2.0f) gives 0x3F80000040000000, the same layout as packOffset.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The 0xffffffffL mask stops sign extension: without it a negative float such as -1.0f
        // (0xBF800000) would fill the upper half with ones and overwrite first.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }
    /** Updater.set as the inlined Layout code calls it: applies value to the current node through setter when it changed. */
    public static void setNodeValue(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    /** The step the newer Layout inline runs after the key hash; see ComposeUiHelpers.registerEmptyObserver. */
    public static void applyKeyHash(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** stringResource(id) at the caller's composer. */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** rememberScrollState() at the caller's composer. */
    public static androidx.compose.foundation.ScrollState rememberScroll(Composer composer) {
        // The initial position is 0, and the trailing 1 is the defaults mask marking that argument
        // as defaulted.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        // null leaves the fling behavior to the library default, and false keeps normal,
        // non-reversed scrolling.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content) with the library call's $changed word and $default mask. */
    public static void textButton(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        // null fills the parameter between colors and content.
        DialogComponents.textButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, mask);
    }

    /** Same step as applyKeyHash (the name the Kotlin Layout copies use). */
    public static void commitKeyHash(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** Sets the composite key hash on the current node (LayoutHelpers.setKeyHash). */
    public static void applyCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        LayoutHelpers.setKeyHash(hash, composer, setter, sameComposer);
    }

    /** Same as applyCompositeKeyHash. */
    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        LayoutHelpers.setKeyHash(hash, composer, setter, sameComposer);
    }

    /** LayoutHelpers.updateKeyHash. */
    public static void updateKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        LayoutHelpers.updateKeyHash(hash, composer, setter, sameComposer);
    }

    /** Ends the node and adds a spacer of the given height (LayoutHelpers.endNodeWithSpacer). */
    public static void endWithSpacer(Composer composer, boolean node, androidx.compose.ui.Modifier modifier, float height, Composer sameComposer) {
        LayoutHelpers.endNodeWithSpacer(composer, node, modifier, height, sameComposer);
    }

    /** A spacer of the given height, then stringResource(id) (LayoutHelpers.spacerThenString). */
    public static String spacerThenString(androidx.compose.ui.Modifier modifier, float height, Composer composer, int id, Composer sameComposer) {
        return LayoutHelpers.spacerThenString(modifier, height, composer, id, sameComposer);
    }

    /** Same as spacerThenString. */
    public static String spacedString(androidx.compose.ui.Modifier modifier, float height, Composer composer, int id, Composer sameComposer) {
        return LayoutHelpers.spacerThenString(modifier, height, composer, id, sameComposer);
    }

    /** materializeModifier(composer, modifier) (ComposedModifierKt.materializeModifier). */
    public static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Same as materialize. */
    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposeUiHelpers.setComposerValue. */
    public static void setComposerValue(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    /** stringResource(id, formatArgs). */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** The three strings joined. */
    public static String concat(String first, String second, String third) {
        // Under Java string concatenation a null argument appears as "null" instead of throwing.
        return first + second + third;
    }

    /** Offset(x, y) packed into a long as Compose packs it. */
    public static long packOffset(float x, float y) {
        // x goes to the high 32 bits and y to the low 32, giving the same result as
        // packFloatPair(x, y).
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * The device detail's "more" sheet: a modal sheet over a scrim with the rename
     * (primaryAction) and delete (secondaryAction) rows (content ComposableBlockSwitch kind 6).
     */
    public static final void SurfaceWithScrim(Function0 onDismiss, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, Composer composer, int changed) {
        // Throws NullPointerException at once if any of the three callbacks is null.
        onDismiss.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1439494654);
        // The modifier's slot is fixed at 0xc00 instead of compared, and the body uses Modifier.Companion in
        // its place.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(primaryAction) ? 32 : 16) | (composerImpl.changedInstance(secondaryAction) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        // 0x493 keeps bit 0 and the low bit of four slots; equality with 1170 (0x492) means all of
        // them read same or static, the modifier slot being static by construction.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            // The sheet skips its partially expanded state, as in the other sheets here.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            long surfaceBackground_0d7_KjU = colors.getSurfaceBackground_0d7_KjU();
            long appDrawerScrim_0d7_KjU = colors.getAppDrawerScrim_0d7_KjU();
            // The content gets the theme colors and the two row callbacks, with the trailing 6
            // passed to ComposableBlockSwitch as it stands.
            ComposableLambda content = UiHelpers.rememberComposableLambda(-519685965, new ComposableBlockSwitch(colors, primaryAction, secondaryAction, (byte) 6), composerImpl);
            Modifier.Companion companion = Modifier.Companion;
            // onDismiss's change state passes through as slot 0, and the modifier and content
            // slots are marked static.
            UiHelpers.AdaptiveSheet(onDismiss, companion, sheetState, surfaceBackground_0d7_KjU, appDrawerScrim_0d7_KjU, null, content, composerImpl, dirty & 0xe | 0x180030, 32);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartBlock(onDismiss, primaryAction, secondaryAction, resolvedModifier, changed, (byte) 3));
        }
    }

    /**
     * When powerEnabled is false or PlatformUtils.isDesktop rejects osName, this calls onDismiss
     * and emits nothing. Otherwise it shows the action sheet and, while a DeviceAction is pending,
     * a confirmation dialog, following the same flow as DeviceActionsConfirmDialog but with only
     * onActionSelected, the OS name and the pending state feeding the content.
     */
    public static final void PowerActionDialog(Function0 onDismiss, String osName, boolean powerEnabled, Function1 onConfirm, Modifier modifier, Function1 onActionSelected, Function1 onCancel, Composer composer, int changed) {
        // onConfirm must be non-null here, while DeviceActionsConfirmDialog accepts null and then
        // hides power actions.
        onDismiss.getClass();
        osName.getClass();
        onConfirm.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1978447896);
        // Seven slots: onDismiss 1–3, osName 4–6, powerEnabled 7–9, onConfirm 10–12, modifier
        // 13–15 fixed at 0x6000 (static), onActionSelected 16–18 and onCancel 19–21.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changed(osName) ? 32 : 16) | (composerImpl.changed(powerEnabled) ? 256 : 128) | (composerImpl.changedInstance(onConfirm) ? 2048 : 1024) | 0x6000
                | (composerImpl.changedInstance(onActionSelected) ? 131072 : 65536) | (composerImpl.changedInstance(onCancel) ? 1048576 : 524288);
        Modifier resolvedModifier;
        // 0x92493 against 599186 (0x92492) is the seven-slot form of the skip test.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x92493 & dirty) != 599186)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            boolean desktopOs = PlatformUtils.isDesktop(osName);
            // The early exit invokes onDismiss during composition, ends the restart group itself
            // and returns, so no sheet or dialog group is written; the ud block still allows
            // recomposing this call, and the modifier is not among its arguments.
            if (!powerEnabled || !desktopOs) {
                onDismiss.invoke();
                ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ud(onDismiss, osName, powerEnabled, onConfirm, onActionSelected, onCancel, changed));
                    return;
                }
                return;
            }
            // The lowercased name is handed only to the content lambda.
            String lowerCase = osName.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // The pending action follows the same remembered-state pattern as in
            // DeviceActionsConfirmDialog.
            Object pendingHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pendingHolder == empty) {
                pendingHolder = ComposeUiHelpers.createStateHolder(null);
                composerImpl.updateRememberedValue(pendingHolder);
            }
            MutableState pendingAction = (MutableState) pendingHolder;
            DeviceAction action = (DeviceAction) pendingAction.getValue();
            if (action == null) {
                composerImpl.startReplaceGroup(-104457484);
                composerImpl.endReplaceGroup();
            } else {
                Object[] messageArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                String actionTitle = action.title;
                titleArgs[0] = actionTitle;
                composerImpl.startReplaceGroup(-104457483);
                messageArgs[0] = actionTitle;
                String title = StringResources_androidKt.stringResource(R.string.device_actions_confirm_title, titleArgs, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.device_actions_confirm_message, messageArgs, composerImpl, 0);
                int icon = action.iconRes;
                String confirmButtonText = StringResources_androidKt.stringResource(R.string.common_confirm, composerImpl, 0);
                // onConfirm's slot is bits 10–12 here, so different reads 2048.
                boolean confirmChanged = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(action);
                Object confirmHolder = composerImpl.rememberedValue();
                if (confirmChanged || confirmHolder == empty) {
                    confirmHolder = new d61(onConfirm, action, pendingAction, (byte) 0);
                    composerImpl.updateRememberedValue(confirmHolder);
                }
                Function0 onConfirmClick = (Function0) confirmHolder;
                String cancelButtonText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
                // onCancel's slot is bits 19–21 here, so different reads 0x100000 (1048576).
                boolean cancelChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(action);
                Object cancelHolder = composerImpl.rememberedValue();
                if (cancelChanged || cancelHolder == empty) {
                    cancelHolder = new d61(onCancel, action, pendingAction, (byte) 1);
                    composerImpl.updateRememberedValue(cancelHolder);
                }
                Function0 onCancelClick = (Function0) cancelHolder;
                AssistDialogs.ActionDialog(ActionStyle.Power, title, message, icon, confirmButtonText, onConfirmClick, cancelButtonText, onCancelClick, null, null, null, false, composerImpl, 6, 0, 3840);
                composerImpl.endReplaceGroup();
            }
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            long surfaceBackground_0d7_KjU = colors.getSurfaceBackground_0d7_KjU();
            long appDrawerScrim_0d7_KjU = colors.getAppDrawerScrim_0d7_KjU();
            // The content receives the colors, onActionSelected, the lowercased OS name and the
            // pending state it shares with the dialog branch.
            ComposableLambda content = UiHelpers.rememberComposableLambda(-51214503, new ComposeLambda(colors, onActionSelected, lowerCase, pendingAction, (byte) 4), composerImpl);
            Modifier companion = Modifier.Companion;
            UiHelpers.AdaptiveSheet(onDismiss, companion, sheetState, surfaceBackground_0d7_KjU, appDrawerScrim_0d7_KjU, null, content, composerImpl, dirty & 0xe | 0x180030, 32);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registered only after a full body or a skip; the early-exit path has already
            // registered its own block and returned.
            scope.updateScope(new yn0(onDismiss, osName, powerEnabled, onConfirm, resolvedModifier, onActionSelected, onCancel, changed));
        }
    }
}
