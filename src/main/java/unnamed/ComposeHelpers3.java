/*
 * Builds three Jetpack Compose screens directly against the Composer API: a feedback surface, a
 * meeting scheduling form with discard, date and time dialogs, and an email deploy section. Each
 * entry point opens a restart group, folds its parameters' change states into a dirty bitmask, and
 * runs its body only when some parameter changed or recomposition is forced; otherwise it skips to
 * the group end. Inside a body, values are cached in the slot table through paired rememberedValue
 * and updateRememberedValue calls, so those calls must run in the same order on every pass.
 * View-model state flows are collected as Compose State and drive the layout, while remembered
 * lambdas and coroutine effects carry user actions back to the view models. At the end each method
 * registers a lambda that re-invokes it with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Spanned;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables plus six abstract callback hooks that subclasses must implement;
 * onReset is the one hook with a default, empty body.
 */
public abstract class ComposeHelpers3 {

    /**
     * Shows the feedback screen in a scaffold: top-bar content built from onDismiss, snackbar-host
     * content from a remembered SnackbarHostState, and body content from the theme colors, the
     * view model and its collected state, with a launched effect that links the view model,
     * snackbar, context and onDismiss.
     */
    public static final void ThemedSurface(FeedbackViewModel2 feedbackViewModel, Function0 onDismiss, Modifier modifier,
            Composer parentComposer, int changed) {
        // Calling getClass on each required argument throws NullPointerException at once if it is
        // null, before any group is opened.
        feedbackViewModel.getClass();
        onDismiss.getClass();

        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(1044199298);
        // Each parameter has a three-bit slot starting at bit 1: 4 marks the view model as changed
        // and 2 as unchanged, 32 and 16 do the same for onDismiss one slot higher, and 0x180 fills
        // the modifier's slot with a fixed pattern so it never makes the body run.
        int dirty = changed | (composer.changedInstance(feedbackViewModel) ? 4 : 2)
                | (composer.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        Modifier appliedModifier;
        // 0x93 keeps bit 0 plus the low bit of each of the three slots; the body is skipped only
        // when that masked value is exactly 146, meaning both tracked arguments reported
        // unchanged. Example: a changed view model puts 4 in slot 0, bit 1 is then clear, the
        // masked value is 0x90, and the body runs.
        if (ComposeUiHelpers.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            // The State object is passed into the body content lambda, so every new emission of
            // the view model's flow recomposes whatever reads it there.
            State feedbackState = FlowStates.collectAsState(feedbackViewModel.getStateFlow(), composer);
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composer, 6);
            Context context = (Context) composer.consume(AndroidLocals.localContext);

            // Slot-table read: on first composition the slot holds the EMPTY sentinel, so a new
            // SnackbarHostState is created; on later passes the stored instance is reused.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            SnackbarHostState snackbarState = (SnackbarHostState) (remembered == empty
                    ? ComposeInlines.rememberSnackbarState(composer) : remembered);

            // The effect lambda is rebuilt when the view model changed (4 in its slot, or a fresh
            // instance check), the context instance changed, or onDismiss reported a change (32 in
            // its slot); the | between terms keeps the context check running whatever the earlier
            // terms return.
            boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(feedbackViewModel))
                    | composer.changedInstance(context) | (dirty & 0x70) == 32;
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new ActionSuspendLambda(feedbackViewModel, snackbarState, context, onDismiss, null, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, the effect starts once per entry into composition. A rebuilt
            // lambda alone does not relaunch it.
            CoroutineHelpers.launchedEffect(composer, (Function2) effect, Unit.INSTANCE);

            // Three content lambdas, each under its own fixed group key: the top bar from
            // onDismiss, the snackbar host from the remembered SnackbarHostState, and the body
            // from colors, view model and collected state.
            ComposableLambda composable = UiHelpers.rememberComposableLambda(1241109830, new ComposableSwitch(onDismiss, (byte) 10), composer);
            ComposableLambda composable2 = UiHelpers.rememberComposableLambda(-544293432, new DispatchFunction(snackbarState, (byte) 10), composer);
            long surfaceBackground = colors.getSurfaceBackground_0d7_KjU();
            ComposableLambda composable3 = UiHelpers.rememberComposableLambda(34375889,
                    new ScreenContentLambda3(colors, feedbackViewModel, feedbackState, (byte) 5), composer);
            Modifier base = ModifierBase.INSTANCE;
            // The surface background color from the theme is handed to the scaffold, and the base
            // modifier is what the restart lambda receives after this pass.
            UiSupport.scaffold(base, composable, null, composable2, null, 0, surfaceBackground, 0L, null, composable3,
                    composer, 805309494, 436);
            appliedModifier = base;
        } else {
            // Nothing changed, so the composer reuses the previous subtree and the caller's
            // modifier is passed on as is to the restart lambda.
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        // endRestartGroup returns null when the body read no observable state; otherwise the scope
        // re-invokes this method with the same arguments and original change flags when
        // invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaContent(feedbackViewModel, onDismiss, appliedModifier, changed, (byte) 23));
        }
    }

    /**
     * Loads data for uuid, shows the scheduling form inside AppCard, guards back navigation with a
     * discard dialog while any field holds text, and opens date and time picker dialogs driven by
     * two remembered flags; the whole body sits in a try block so any throwable is passed through
     * sneakyThrow unchanged.
     */
    public static final void ScheduleDateTimeForm(ScheduleViewModel scheduleViewModel, Function0 scheduleMeeting,
            Function0 onBack, Function0 onSchedulingInProgressChanged, Modifier modifier, String uuid,
            Function1 closeScreen, Function0 requestMeetingDatePicker, Function0 requestMeetingTimePicker,
            Function0 resetDateTimePickerState, Composer parentComposer, int changed) {
        try {
            // Only the first four arguments are null-checked here; uuid, closeScreen and the
            // picker callbacks go in without this check.
            scheduleViewModel.getClass();
            scheduleMeeting.getClass();
            onBack.getClass();
            onSchedulingInProgressChanged.getClass();

            Composer composer = (Composer) parentComposer;
            composer.startRestartGroup(371336119);
            // Ten three-bit slots start at bit 1, slot n covering bits 1+3n to 3+3n: the view
            // model sits at 0xe, scheduleMeeting at 0x70 and uuid at 0x70000. Each slot gets its
            // changed value (131072 for uuid) or its unchanged value (65536), and 0x6000 fixes the
            // modifier's slot.
            int dirty = changed | (composer.changedInstance(scheduleViewModel) ? 4 : 2)
                    | (composer.changedInstance(scheduleMeeting) ? 32 : 16)
                    | (composer.changedInstance(onBack) ? 256 : 128)
                    | (composer.changedInstance(onSchedulingInProgressChanged) ? 2048 : 1024)
                    | 0x6000 | (composer.changed(uuid) ? 131072 : 65536)
                    | (composer.changedInstance(closeScreen) ? 1048576 : 524288)
                    | (composer.changedInstance(requestMeetingDatePicker) ? 8388608 : 4194304)
                    | (composer.changedInstance(requestMeetingTimePicker) ? 67108864 : 33554432)
                    | (composer.changedInstance(resetDateTimePickerState) ? 536870912 : 268435456);
            Modifier appliedModifier;
            // 0x12492493 keeps bit 0 and the low bit of each of the ten slots; 306783378 is that
            // mask without bit 0, so the body is skipped only when every slot reports unchanged.
            if (ComposeUiHelpers.shouldExecute(composer, dirty & 1, (dirty & 0x12492493) != 306783378)) {
                int viewModelBits = dirty & 0xe;
                // The load effect lambda is rebuilt when uuid reported a change (131072 in its
                // slot) or the view model changed, either from its slot bits being 4 or, when bit
                // 8 requests a runtime check, from changedInstance.
                int loadInvalid = ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(scheduleViewModel)) ? 0 : 1);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (loadInvalid != 0 || remembered == empty) {
                    remembered = new ActionCoroutine2(uuid, scheduleViewModel, null, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                Function2 loadEffect = (Function2) remembered;
                // Shifting by 15 moves closeScreen's slot (bits 19 to 21) down to bits 4 to 6; it
                // is used only in the AppCard flags below.
                int shiftedDirty = dirty >> 15;
                // Keyed on uuid: a new uuid restarts the load coroutine for the new id, while an
                // unchanged uuid keeps the first one running even if the lambda was rebuilt.
                CoroutineHelpers.launchedEffect(composer, loadEffect, uuid);

                State state = FlowStates.collectAsState(scheduleViewModel.getStateFlow(), composer);
                AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composer, 6);
                Context context = (Context) composer.consume(AndroidLocals.localContext);

                Object rememberedSnackbar = composer.rememberedValue();
                SnackbarHostState snackbarState = (SnackbarHostState) (rememberedSnackbar == empty
                        ? ComposeInlines.rememberSnackbarState(composer) : rememberedSnackbar);

                // A coroutine scope bound to this composition, created once; the time dialog's
                // confirm action captures it.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = CoroutineHelpers.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                // Three boolean holders, each in its own slot and all starting false, decide
                // whether the date picker, the time picker and the discard dialog are shown; they
                // are created once and never re-keyed.
                Object rememberedDatePicker = composer.rememberedValue();
                if (rememberedDatePicker == empty) {
                    rememberedDatePicker = ComposeUiHelpers.createStateHolder(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedDatePicker);
                }
                State datePickerActive = (State) rememberedDatePicker;
                Object rememberedTimePicker = composer.rememberedValue();
                if (rememberedTimePicker == empty) {
                    rememberedTimePicker = ComposeUiHelpers.createStateHolder(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedTimePicker);
                }
                MutableState timePickerActive = (MutableState) rememberedTimePicker;
                Object rememberedDiscard = composer.rememberedValue();
                if (rememberedDiscard == empty) {
                    rememberedDiscard = ComposeUiHelpers.createStateHolder(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedDiscard);
                }
                State discardDialogVisible = (State) rememberedDiscard;

                // True when any of title, email, description, date or time is non-blank, or note
                // is non-null and non-blank. Example: only a description typed gives true; all
                // five blank and note null gives false.
                boolean mayHaveUnsavedChanges;
                if (StringUtils.isBlank(((ScheduleState) state.getValue()).title)
                        && StringUtils.isBlank(((ScheduleState) state.getValue()).email)
                        && StringUtils.isBlank(((ScheduleState) state.getValue()).description)
                        && StringUtils.isBlank(((ScheduleState) state.getValue()).date)
                        && StringUtils.isBlank(((ScheduleState) state.getValue()).time)) {
                    String note = ((ScheduleState) state.getValue()).note;
                    if (note == null || StringUtils.isBlank(note)) {
                        mayHaveUnsavedChanges = false;
                    } else {
                        mayHaveUnsavedChanges = true;
                    }
                } else {
                    mayHaveUnsavedChanges = true;
                }
                // changed() records the flag's current value and reports a flip, so the back
                // lambda is rebuilt when the form turns empty or non-empty, or when
                // scheduleMeeting's slot reports a change (32).
                boolean unsavedChanged = composer.changed(mayHaveUnsavedChanges);
                int backBits = dirty & 0x70;
                boolean backInvalid = unsavedChanged | backBits == 32;
                Object rememberedBack = composer.rememberedValue();
                if (backInvalid || rememberedBack == empty) {
                    rememberedBack = new ConditionalAction(mayHaveUnsavedChanges, scheduleMeeting, discardDialogVisible, (byte) 0);
                    composer.updateRememberedValue(rememberedBack);
                }
                Function0 onBackAttempt = (Function0) rememberedBack;
                Object rememberedShowDiscard = composer.rememberedValue();
                if (rememberedShowDiscard == empty) {
                    // Captures only the discard flag holder, whose identity never changes, so it
                    // is created once; the back handler receives it together with
                    // mayHaveUnsavedChanges.
                    rememberedShowDiscard = new StateToggleLambda(discardDialogVisible, (byte) 7);
                    composer.updateRememberedValue(rememberedShowDiscard);
                }
                UiControls.backHandler(mayHaveUnsavedChanges, (Function0) rememberedShowDiscard, composer, 48, 0);

                String title = ((ScheduleState) state.getValue()).title;
                String titleError = ((ScheduleState) state.getValue()).titleError;
                String email = ((ScheduleState) state.getValue()).email;
                String date = ((ScheduleState) state.getValue()).date;
                String time = ((ScheduleState) state.getValue()).time;
                // The save check below is recomputed only when one of these five fields changes;
                // description and note take no part in it.
                boolean fieldsChanged = composer.changed(title) | composer.changed(titleError) | composer.changed(email)
                        | composer.changed(date) | composer.changed(time);
                Object rememberedCanSave = composer.rememberedValue();
                if (fieldsChanged || rememberedCanSave == empty) {
                    // Saving requires non-blank title, email, date and time and a null titleError.
                    // Example: a fully filled form whose titleError is non-null still gives false.
                    rememberedCanSave = !StringUtils.isBlank(((ScheduleState) state.getValue()).title)
                            && ((ScheduleState) state.getValue()).titleError == null
                            && !StringUtils.isBlank(((ScheduleState) state.getValue()).email)
                            && !StringUtils.isBlank(((ScheduleState) state.getValue()).date)
                            && !StringUtils.isBlank(((ScheduleState) state.getValue()).time);
                    composer.updateRememberedValue(rememberedCanSave);
                }
                boolean canSave = (Boolean) rememberedCanSave;

                // The result effect lambda is rebuilt when onBack, the view model,
                // onSchedulingInProgressChanged or scheduleMeeting reports a change in its slot.
                int resultInvalid = ((dirty & 0x380) == 256 ? 1 : 0)
                        | (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(scheduleViewModel)) ? 0 : 1)
                        | ((dirty & 0x1c00) == 2048 ? 1 : 0) | (backBits == 32 ? 1 : 0);
                Object rememberedResult = composer.rememberedValue();
                if (resultInvalid != 0 || rememberedResult == empty) {
                    rememberedResult = new ActionSuspendLambda(scheduleViewModel, onBack, snackbarState,
                            onSchedulingInProgressChanged, scheduleMeeting, null, (byte) 10);
                    composer.updateRememberedValue(rememberedResult);
                }
                // Keyed on Unit, this effect launches once while the screen stays composed. A
                // rebuilt lambda does not restart the coroutine that is already running.
                CoroutineHelpers.launchedEffect(composer, (Function2) rememberedResult, Unit.INSTANCE);

                // The dark-theme flag is read here and captured by the body content lambda.
                boolean isDarkTheme = ComposeHelpers2.isDarkTheme(composer);
                long surfaceBackground = colors.getSurfaceBackground_0d7_KjU();
                // The top bar gets the back-attempt lambda, the state holder, the save flag, the
                // view model and the colors.
                ComposableLambda composable = UiHelpers.rememberComposableLambda(767413909,
                        new ScheduleTopBar(onBackAttempt, state, canSave, scheduleViewModel, colors), composer);
                ComposableLambda composable2 = UiHelpers.rememberComposableLambda(540192919,
                        new DispatchFunction(snackbarState, (byte) 11), composer);
                ComposableLambda composable3 = UiHelpers.rememberComposableLambda(-1756943780,
                        new ScheduleScreenContent(isDarkTheme, scheduleViewModel, context, requestMeetingDatePicker,
                                requestMeetingTimePicker, state, datePickerActive, timePickerActive), composer);
                Modifier base = ModifierBase.INSTANCE;
                // The last flag word forwards change bits: shiftedDirty & 0x70 carries
                // closeScreen's slot into AppCard's slot 1, and dirty >> 18 & 0x1c00 moves
                // resetDateTimePickerState's slot (bits 28 to 30) into bits 10 to 12, AppCard's
                // slot 3, matching where each is passed.
                ComposeLayout.AppCard(HomeTab.REMOTE_SUPPORT, closeScreen, base, resetDateTimePickerState, null,
                        composable, null, composable2, surfaceBackground, composable3, composer,
                        shiftedDirty & 0x70 | 0x30c30186 | dirty >> 18 & 0x1c00, 80);

                // Each branch opens a replace group under its own key, and the empty else group
                // keeps the slot layout of later code the same whether or not the dialog is shown.
                if ((Boolean) discardDialogVisible.getValue()) {
                    composer.startReplaceGroup(-1351728164);
                    String discardTitle = StringResources_androidKt.stringResource(R.string.schedule_discard_title, composer, 0);
                    String discardMessage = StringResources_androidKt.stringResource(R.string.schedule_discard_message, composer, 0);
                    String discardConfirm = StringResources_androidKt.stringResource(R.string.schedule_discard_confirm, composer, 0);
                    // The confirm lambda is rebuilt only when scheduleMeeting reports a change;
                    // the cancel and dismiss lambdas capture only the discard flag holder and are
                    // created once.
                    int confirmInvalid = backBits == 32 ? 1 : 0;
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmInvalid != 0 || rememberedConfirm == empty) {
                        rememberedConfirm = new DiscardLambda(scheduleMeeting, discardDialogVisible, (byte) 2);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
                    Object rememberedCancel = composer.rememberedValue();
                    if (rememberedCancel == empty) {
                        rememberedCancel = new StateToggleLambda(discardDialogVisible, (byte) 6);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    Function0 onCancel = (Function0) rememberedCancel;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new StateToggleLambda(discardDialogVisible, (byte) 8);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    AppDialogs.confirmDialog(discardTitle, discardMessage, discardConfirm, onConfirm, cancelText, onCancel,
                            (Function0) rememberedDismiss, true, composer, 819462150, 256);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1350975701);
                    composer.endReplaceGroup();
                }

                if ((Boolean) datePickerActive.getValue()) {
                    composer.startReplaceGroup(-1350807278);
                    boolean dateChanged = composer.changed(((ScheduleState) state.getValue()).date);
                    Object rememberedDate = composer.rememberedValue();
                    if (dateChanged || rememberedDate == empty) {
                        // The date text is split on '-' and must give exactly three parts, read as
                        // year, month and day; any other count falls back to today.
                        List parts = StringUtils.split(((ScheduleState) state.getValue()).date, new String[]{"-"}, 0, 6);
                        if (parts.size() != 3) {
                            parts = null;
                        }
                        long dateMillis;
                        resolve: {
                            if (parts != null) {
                                Object parsed;
                                try {
                                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                    // Calendar months count from zero, so a month part of 3
                                    // becomes 2; hour, minute and second are set to zero and field
                                    // 14, MILLISECOND, is cleared so the result is an exact UTC
                                    // day start.
                                    calendar.set(Integer.parseInt((String) parts.get(0)),
                                            Integer.parseInt((String) parts.get(1)) - 1,
                                            Integer.parseInt((String) parts.get(2)), 0, 0, 0);
                                    calendar.set(14, 0);
                                    parsed = calendar.getTimeInMillis();
                                } catch (Throwable error) {
                                    parsed = new Failure2(error);
                                }
                                Long parsedMillis = (Long) (parsed instanceof Failure2 ? null : parsed);
                                if (parsedMillis != null) {
                                    dateMillis = parsedMillis;
                                    break resolve;
                                }
                            }
                            // Falls back to today at midnight UTC.
                            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            // Fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
                            // MILLISECOND.
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            dateMillis = calendar.getTimeInMillis();
                        }
                        rememberedDate = dateMillis;
                        composer.updateRememberedValue(rememberedDate);
                    }
                    // The millis value is remembered keyed on the date text, so reopening the
                    // picker with an unchanged date skips parsing.
                    Long selectedDate = ((Number) rememberedDate).longValue();
                    PickerDateFormatter datePickerFormatter = new PickerDateFormatter();
                    YearsRange selectableYearsRange = DatePickerConfig.yearRange;
                    composer.startReplaceGroup(2088426481);
                    // The first locale of the current configuration is read inside its own replace
                    // group.
                    Locale currentLocale = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).getLocales().get(0);
                    composer.endReplaceGroup();
                    Object[] inputs = new Object[0];
                    // A list-based saver pairs a save lambda with a restore lambda that rebuilds
                    // the state using the formatter and locale.
                    StateSaver datePickerSaver = Savers.listSaver(new DateSaveLambda((byte) 7),
                            new DateRestoreLambda(datePickerFormatter, currentLocale, (byte) 20));
                    // The factory is rebuilt when the initial date, the year range, the formatter
                    // or the locale reports a change.
                    boolean pickerInvalid = composer.changed(selectedDate) | composer.changed(selectedDate)
                            | composer.changedInstance(selectableYearsRange) | composer.changed(0)
                            | composer.changed(datePickerFormatter) | composer.changedInstance(currentLocale);
                    Object rememberedFactory = composer.rememberedValue();
                    if (pickerInvalid || rememberedFactory == empty) {
                        rememberedFactory = new DatePickerStateFactory(selectedDate, selectedDate, selectableYearsRange,
                                datePickerFormatter, currentLocale, (byte) 2);
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    DatePickerModel datePickerState = (DatePickerModel) UiSupport.rememberSaveable(inputs, datePickerSaver,
                            (Function0) rememberedFactory, composer, 0);
                    // The formatter is set on every pass so the picker state refers to the
                    // formatter created in this composition.
                    datePickerState.dateFormatterState.setValue(datePickerFormatter);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        // Captures only the date flag holder, so it is created once.
                        rememberedClose = new StateToggleLambda(datePickerActive, (byte) 12);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Function0 onDismissRequest = (Function0) rememberedClose;
                    // The confirm button content gets the picker state, the view model and the
                    // date flag holder.
                    ComposableLambda confirmButton = UiHelpers.rememberComposableLambda(1891530267,
                            new ComposeLambdaContent(datePickerState, scheduleViewModel, datePickerActive, (byte) 24), composer);
                    ComposableLambda dismissButton = UiHelpers.rememberComposableLambda(-571054819,
                            new DatePickerLambda(datePickerActive, (byte) 7), composer);
                    // Only the first color argument is set, from DatePickerConfig.surface; every
                    // other color argument is passed as 0L.
                    DatePickerDialogs.datePickerDialog(onDismissRequest, confirmButton, null, dismissButton, null,
                            DatePickerConfig.colors(DatePickerConfig.surface(composer, 0),
                                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 33554430),
                            null, UiHelpers.rememberComposableLambda(-1334160846, new CloseLambda((byte) 8, datePickerState), composer),
                            composer, 100666422);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1346570229);
                    composer.endReplaceGroup();
                }

                if ((Boolean) timePickerActive.getValue()) {
                    composer.startReplaceGroup(-1346436557);
                    // The initial hour and minute are remembered keyed on the time text.
                    boolean timeChanged = composer.changed(((ScheduleState) state.getValue()).time);
                    Object rememberedTime = composer.rememberedValue();
                    if (timeChanged || rememberedTime == empty) {
                        parse: {
                            if (StringUtils.isBlank(((ScheduleState) state.getValue()).time)) {
                                // Defaults to one hour from now.
                                Calendar calendar = Calendar.getInstance();
                                // Field 11 is HOUR_OF_DAY in local time, and adding one rolls past
                                // midnight, so 23:40 gives hour 0 and minute 40.
                                calendar.add(11, 1);
                                Integer hour = calendar.get(11);
                                Integer minute = calendar.get(12);
                                rememberedTime = new Pair(hour, minute);
                            } else {
                                String timeText = ((ScheduleState) state.getValue()).time;
                                Integer zero = 0;
                                timeText.getClass();
                                String trimmed = StringUtils.trim(timeText).toString();
                                if (trimmed.length() == 0) {
                                    rememberedTime = new Pair(zero, zero);
                                } else {
                                    // Matches an am/pm marker with optional dots in any case, such
                                    // as PM, a.m. or pm; only then is a 12-hour parse tried.
                                    Pattern pattern = Pattern.compile("(?i)[ap]\\.?m\\.?");
                                    pattern.getClass();
                                    if (pattern.matcher(trimmed).find()) {
                                        Object parsed;
                                        try {
                                            // The default locale is tried first and Locale.US
                                            // second, so a US-style marker still parses where the
                                            // device locale spells it differently; '9:30 PM' gives
                                            // hour 21 and minute 30.
                                            parsed = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(trimmed);
                                        } catch (Throwable error) {
                                            parsed = new Failure2(error);
                                        }
                                        Date parsedDate = (Date) (parsed instanceof Failure2 ? null : parsed);
                                        if (parsedDate == null) {
                                            Object parsedUs;
                                            try {
                                                parsedUs = new SimpleDateFormat("h:mm a", Locale.US).parse(trimmed);
                                            } catch (Throwable error) {
                                                parsedUs = new Failure2(error);
                                            }
                                            parsedDate = (Date) (parsedUs instanceof Failure2 ? null : parsedUs);
                                        }
                                        if (parsedDate != null) {
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(parsedDate);
                                            Integer hour = calendar.get(11);
                                            Integer minute = calendar.get(12);
                                            rememberedTime = new Pair(hour, minute);
                                            break parse;
                                        }
                                    }
                                    // Falls back to reading "hours:minutes".
                                    List parts = StringUtils.split(trimmed, new String[]{":"}, 0, 6);
                                    String hourText = (String) ListUtils.getOrNull(0, parts);
                                    Integer parsedHour;
                                    // A missing or non-numeric hour part gives 0:00.
                                    if (hourText != null && (parsedHour = NumberParser.parseIntOrNull(10, hourText)) != null) {
                                        int hourValue = parsedHour;
                                        String minuteText = (String) ListUtils.getOrNull(1, parts);
                                        String minuteDigits;
                                        if (minuteText != null) {
                                            StringBuilder builder = new StringBuilder();
                                            int length = minuteText.length();
                                            for (int index = 0; index < length; index++) {
                                                char charAt = minuteText.charAt(index);
                                                if (Character.isDigit(charAt)) {
                                                    builder.append(charAt);
                                                }
                                            }
                                            minuteDigits = StringUtils.take(2, builder.toString());
                                        } else {
                                            // A missing minute part counts as minute 0.
                                            minuteDigits = "0";
                                        }
                                        Integer parsedMinute = NumberParser.parseIntOrNull(10, minuteDigits);
                                        int minuteValue = parsedMinute != null ? parsedMinute.intValue() : 0;
                                        Integer hour = RangeUtils.coerceIn(hourValue, 0, 23);
                                        Integer minute = RangeUtils.coerceIn(minuteValue, 0, 59);
                                        rememberedTime = new Pair(hour, minute);
                                    } else {
                                        rememberedTime = new Pair(zero, zero);
                                    }
                                }
                            }
                        }
                        composer.updateRememberedValue(rememberedTime);
                    }
                    Pair pickedTime = (Pair) rememberedTime;
                    // Unpacks the remembered pair into the picker's starting hour and minute.
                    int initialHour = ((Number) pickedTime.getFirst()).intValue();
                    int initialMinute = ((Number) pickedTime.getSecond()).intValue();
                    Object[] inputs = new Object[0];
                    TimeSaveLambda saveLambda = new TimeSaveLambda((byte) 29);
                    TimeRestoreLambda restoreLambda = new TimeRestoreLambda((byte) 2);
                    // A saver built from the save and restore lambdas lets the time picker state
                    // be saved and restored.
                    StateSaver timePickerStateSaver = new StateSaver(saveLambda, restoreLambda, (byte) 29);
                    // The initializer is rebuilt only when the starting hour or minute changes.
                    boolean timeInvalid = composer.changed(initialHour) | composer.changed(initialMinute);
                    Object rememberedInitializer = composer.rememberedValue();
                    if (timeInvalid || rememberedInitializer == empty) {
                        rememberedInitializer = new TimeInitializer(initialHour, initialMinute);
                        composer.updateRememberedValue(rememberedInitializer);
                    }
                    TimePickerState timePickerState = (TimePickerState) UiSupport.rememberSaveable(inputs,
                            timePickerStateSaver, (Function0) rememberedInitializer, composer, 0);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        // Captures only the time flag holder, so it is created once.
                        rememberedClose = new StateToggleLambda(timePickerActive, (byte) 13);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Function0 onDismissRequest = (Function0) rememberedClose;
                    // The confirm action is rebuilt when the picker state, the state holder, the
                    // scope, the context or the view model changes; it also captures the snackbar
                    // state and the time flag holder.
                    boolean confirmInvalid = composer.changedInstance(timePickerState) | composer.changed(state)
                            | composer.changedInstance(scope) | composer.changedInstance(context)
                            | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scheduleViewModel));
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmInvalid || rememberedConfirm == empty) {
                        ScheduledAction scheduledAction = new ScheduledAction(timePickerState, scope, scheduleViewModel,
                                state, snackbarState, context, timePickerActive);
                        composer.updateRememberedValue(scheduledAction);
                        rememberedConfirm = scheduledAction;
                    }
                    // The dialog content lambda is built around the time picker state under its
                    // own fixed key.
                    TimePickerDialogs.timePickerDialog(onDismissRequest, (Function0) rememberedConfirm,
                            UiHelpers.rememberComposableLambda(1899931458, new DispatchingFunction2((byte) 12, timePickerState), composer),
                            composer, 390);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1343276789);
                    composer.endReplaceGroup();
                }
                // When the body runs, the base modifier is what the restart lambda receives.
                appliedModifier = base;
            } else {
                composer.skipToGroupEnd();
                appliedModifier = modifier;
            }

            ScopeUpdateScope recomposeScope = composer.endRestartGroup();
            if (recomposeScope != null) {
                // Re-invokes this method with all ten arguments plus the modifier used in this
                // pass and the original change flags.
                recomposeScope.updateScope(new ProfileSheetContent(scheduleViewModel, scheduleMeeting, onBack,
                        onSchedulingInProgressChanged, appliedModifier, uuid, closeScreen, requestMeetingDatePicker,
                        requestMeetingTimePicker, resetDateTimePickerState, changed));
            }
        } catch (Throwable throwable) {
            // Every throwable from the body, checked or not, is rethrown as is; sneakyThrow never
            // returns, so the throw keyword only satisfies Java's return rules.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Default no-op; subclasses may override it.
     */
    public void onReset() {}

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void onEnabledChanged(boolean enabled);

    public abstract void onCancel();

    public abstract void onDismiss();

    public abstract void onSelected(int callbackId);

    public abstract boolean isActive();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the declared return type is never produced.
        throw (T) thrown;
    }

    /**
     * Shows a titled section where the user types an email and sends it; the text and an
     * invalid-email flag live in remembered state, and the send button is enabled only for
     * non-blank text while emailDeployed is false.
     */
    public static final void deployEmailSection(boolean emailDeployed, Function1 onSendEmail, Function0 onEmailClear,
            Modifier modifier, Composer parentComposer, int changed) {
        // Throws NullPointerException at once if either callback is null.
        onSendEmail.getClass();
        onEmailClear.getClass();

        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-516286479);
        // Three tracked slots use the same changed and unchanged values as the other methods, and
        // 0xc00 fills the modifier's slot (bits 10 to 12) with a fixed pattern.
        int dirty = changed | (composer.changed(emailDeployed) ? 4 : 2)
                | (composer.changedInstance(onSendEmail) ? 32 : 16)
                | (composer.changedInstance(onEmailClear) ? 256 : 128) | 0xc00;
        Modifier appliedModifier;
        // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 is that mask without
        // bit 0, so the body is skipped only when all three tracked arguments report unchanged.
        if (ComposeUiHelpers.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composer, 6);
            // The email text starts empty and the invalid flag false; both are created once and
            // are not reset when the arguments change.
            Object rememberedEmail = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedEmail == empty) {
                rememberedEmail = ComposeUiHelpers.createStateHolder("");
                composer.updateRememberedValue(rememberedEmail);
            }
            State emailState = (State) rememberedEmail;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = ComposeUiHelpers.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedError);
            }
            State invalidEmailState = (State) rememberedError;
            Modifier base = ModifierBase.INSTANCE;

            // Outer column.
            Modifier columnModifier = PaddingModifiers.paddingDefault(
                    ComposeLayout.clip(SizeModifiers.fillMaxWidth(base, 1.0F), ComposeLayout.clipShape), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            Arrangement.Vertical topArrangement = ComposeLayout.topArrangement;
            Alignment.Horizontal startAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            // Node emission: start a reusable node, create it on first insertion or reuse the
            // existing one, then set measure policy, composition locals, key hash and modifier;
            // each startReusableNode must be matched by an endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composer, setKeyHash, keyHashValue);
            ComposeUiHelpers.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composer, setModifier, materializedColumn);

            // Header row with title and clear button.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 24.0F, 4.0F, 16.0F, 8.0F);
            Alignment.Vertical centerVertical = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposeLayout.startArrangement, centerVertical, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, rowLocalMap);
            ComposeInlines.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, materializedRow);
            String sectionTitle = StringResources_androidKt.stringResource(R.string.deploy_email_section_title, composer, 0);
            TextStyle titleStyle = TypographySetKt.getTitleStyle((Typography) composer.consume(TypographyLocals.localTypography));
            FontWeight titleWeight = FontWeightSpec.semiBold;
            long onBackground = colors.getOnBackground_0d7_KjU();
            // The title takes weight 1 so it fills the row and pushes the clear button to the end.
            TextComponents.text(sectionTitle, LayoutWeights.weight(1.0F, true), onBackground, 0L, titleWeight, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            AppDialogs.iconButton(onEmailClear, null, false, null, null,
                    UiHelpers.rememberComposableLambda(1996654697, new SwitchableComposable(colors, (byte) 26), composer),
                    composer, dirty >> 6 & 0xe | 0x180000, 62);
            // Closes the header row; the divider below sits between the header and the content
            // column.
            composer.endNode();
            Dividers.horizontalDivider(null, 0.0F, colors.getDivider_0d7_KjU(), composer, 0, 3);

            // Inner column with the email field and send button.
            Modifier contentModifier = PaddingModifiers.paddingSymmetric(base, 24.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedContent = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setMeasurePolicy, contentPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, contentLocalMap);
            ComposeInlines.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, materializedContent);
            // The subtitle is read through a helper that also takes the base modifier and a
            // spacing of 16.
            String subtitle = ComposeInlines.spacedStringResource(base, 16.0F, composer, R.string.deploy_email_section_subtitle, composer);
            // The subtitle uses a 14sp font and a 20sp line height.
            long fontSize = DpKt.sp(14);
            long lineHeight = DpKt.sp(20);
            TextComponents.text(subtitle, null, colors.getTextSecondary_0d7_KjU(), fontSize, null, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));

            String value = (String) emailState.getValue();
            boolean isError = (Boolean) invalidEmailState.getValue();
            ComposableLambda errorIcon;
            // The error icon lambda is created only while the email is flagged invalid; otherwise
            // null is passed and its replace group stays empty.
            if ((Boolean) invalidEmailState.getValue()) {
                composer.startReplaceGroup(1597363952);
                errorIcon = UiHelpers.rememberComposableLambda(151220864, new SwitchableComposable(colors, (byte) 27), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1597482464);
                composer.endReplaceGroup();
                errorIcon = null;
            }
            KeyboardConfig keyboardOptions = new KeyboardConfig(null, 6, 0, null, 123);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object rememberedChange = composer.rememberedValue();
            if (rememberedChange == empty) {
                // Captures both state holders, whose identities never change, so it is created
                // once.
                rememberedChange = new EmailChangeHandler(emailState, invalidEmailState, (byte) 5);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            ComposableLambda placeholder = ComposeRunner.emailPlaceholder;
            MaterialHelpers.outlinedTextField(value, onValueChange, fieldModifier, false, false, null, null, placeholder,
                    null, null, errorIcon, isError, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    12583344, 12779520, 8212344);
            Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));

            // Send is enabled only when the typed email is non-blank and no email is deployed yet;
            // any non-blank text with emailDeployed true stays disabled.
            boolean canSend = !StringUtils.isBlank((String) emailState.getValue()) && !emailDeployed;
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 44.0F);
            RoundedCornerShape buttonShape = ShapeFactory.rounded(28.0F);
            ButtonColors buttonColors = ButtonStyles.colors(colors.getPrimaryAccent_0d7_KjU(), colors.getOnPrimary_0d7_KjU(),
                    0L, 0L, composer, 12);
            // The send action is rebuilt only when onSendEmail reports a change (32 in its slot);
            // it captures onSendEmail and both state holders.
            int sendInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSend = composer.rememberedValue();
            if (sendInvalid != 0 || rememberedSend == empty) {
                rememberedSend = new SendEmailAction(onSendEmail, emailState, invalidEmailState, (byte) 0);
                composer.updateRememberedValue(rememberedSend);
            }
            // The button label content is built from emailDeployed and the colors under its own
            // fixed key.
            UiControls.button((Function0) rememberedSend, buttonModifier, canSend, buttonShape, buttonColors, null, null, null,
                    UiHelpers.rememberComposableLambda(-98386995, new SubmitButtonContent(emailDeployed, colors, (byte) 1), composer),
                    composer, 805306416, 480);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // The first endNode closes the inner column and the second the outer column; the row
            // was closed earlier, so the three node starts and ends balance.
            composer.endNode();
            composer.endNode();
            appliedModifier = base;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        // Registers a lambda that re-invokes this method with the same arguments, the modifier
        // used in this pass and the original change flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmailSectionUpdater(emailDeployed, onSendEmail, onEmailClear, appliedModifier, changed, (byte) 1));
        }
    }
}
