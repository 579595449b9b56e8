/*
 * Renders the schedule form as the body of a screen that supplies content padding. invoke receives
 * the padding, the Composer and a change mask, and either skips or emits a Box that fills the size
 * inside that padding and holds a scrolling Column. The Column stacks an 8 dp spacer, seven
 * labeled text fields (email, title, description, date, time, reminder and timezone) and a 24 dp
 * spacer. Field texts come from the ScheduleState held by the form state. Each field's callbacks
 * are kept in the composer's remembered slots and rebuilt only when the view model or a click
 * callback changes.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Screen body lambda: renders the schedule form (mode 1).
 */
public final class ScheduleScreenContent implements Function3 {
    /**
     * The schedule constructor sets it to 1 (the device-list mode 0 stands in
     * ScheduleScreenContentUnusedKinds). The untyped fields are cast in invoke.
     */
    public final byte mode;
    /**
     * Holds the ScheduleViewModel given to the constructor; invoke casts it back, and every
     * text-change action is built over it.
     */
    public final FlowViewModel state;
    /**
     * When true the column's width is capped at 720; when false the column just fills the
     * available size.
     */
    public final boolean enabled;
    /**
     * Holds the reminder click callback, used as a Function0 in invoke.
     */
    public final Object input;
    /**
     * Holds the timezone click callback, used as a Function0 in invoke.
     */
    public final Object viewState;
    /**
     * Holds the form state whose value is the ScheduleState supplying every field's text.
     */
    public final Object colors;
    /**
     * Used only to format the reminder value into its label.
     */
    public final Context context;
    /**
     * Holds the date dialog state captured by the date field's click action.
     */
    public final Object onChange;
    /**
     * Holds the time dialog state captured by the time field's click action.
     */
    public final Object title;

    /**
     * p0 is the content padding, p1 the Composer and p2 the boxed change mask; both branches
     * return Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The switch below has only a default branch, so any mode value reaches the form code.
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns for a slot never written, compared below to detect
        // the first composition of each remembered action.
        Object empty = Composer.Companion.getEmpty();
        // Only the schedule form (mode 1) is created in the app; the device-list body of mode 0
        // stands in ScheduleScreenContentUnusedKinds, out of the build.
        switch (mode) {
            default:
                {
                    ScheduleViewModel scheduleModel = (ScheduleViewModel) state;
                    Function0 onReminderClick = (Function0) input;
                    Function0 onTimezoneClick = (Function0) viewState;
                    State formState = (MutableState) colors;
                    MutableState dateDialogState = (MutableState) onChange;
                    MutableState timeDialogState = (MutableState) title;
                    PaddingValues composable = (PaddingValues) p0;
                    Composer $composer = (Composer) p1;
                    int $dirty = (Integer) p2;
                    // When the caller passed no change information for the padding (the bits worth
                    // 2 and 4 are both clear), the composer is asked instead: 4 marks it changed
                    // and 2 unchanged. A mask of 0 becomes 4 if the padding differs from last
                    // time, else 2.
                    if (($dirty & 6) == 0) {
                        $dirty |= $composer.changed(composable) ? 4 : 2;
                    }
                    // Work is skipped only when the mask ANDed with 0x13 equals 18, meaning the
                    // bits worth 2 and 16 are set and bit 1 is clear. Mask 18 gives 18 and skips;
                    // mask 20 gives 16 and recomposes; mask 19 gives 19 and recomposes.
                    boolean shouldRun = ($dirty & 0x13) != 18;
                    int skipBit = $dirty & 1;
                    Composer temp = $composer;
                    if (ComposeUiHelpers.shouldExecute(temp, skipBit, shouldRun)) {
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        // The Box first fills the size, then applies the padding so its content
                        // sits inside it.
                        Modifier it = PaddingModifiers.padding(fillMaxSize, composable);
                        // Top-start alignment, with false for propagating minimum constraints to
                        // children.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The 64-bit composite key hash is folded to an int with Long.hashCode
                        // before it is stored on the node.
                        int valueOf = Long.hashCode(temp.getCompositeKeyHashCode());
                        CompositionLocalMap value = temp.getCurrentCompositionLocalMap();
                        Modifier composeModifier = ComposeHelpers.materializeModifier(temp, it);
                        // Each startReusableNode must be matched by an endNode; this one opens the
                        // Box and is closed by the second endNode at the end.
                        temp.startReusableNode();
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node at this position is reused.
                        if (temp.getInserting()) {
                            temp.createNode(nodeFactory);
                        } else {
                            temp.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written
                        // into the node through setter functions that the Column reuses below.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(temp, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(temp, setLocals, value);
                        Integer keyHash = valueOf;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(temp, setKeyHash, keyHash);
                        ComposeUiHelpers.registerEmptyObserver(temp);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(temp, setModifier, composeModifier);
                        // Limit the form width when enabled, make it scroll vertically and pad it horizontally.
                        Modifier columnModifier = PaddingModifiers.paddingSymmetric(ScrollKt.verticalScroll(enabled ? SizeModifiers.widthIn(fillMaxSize, Float.NaN, 720.0F) : fillMaxSize, ScrollKt.rememberScrollState(0, temp, 0, 1), true, null, false), 16.0F, 0.0F, 2);
                        // Above, widthIn gets NaN as its minimum, so only the 720 maximum applies,
                        // and the scroll state is remembered from position 0 so scrolling survives
                        // recomposition. The Column stacks children from the top, aligned at the
                        // start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), temp, 0);
                        int columnKeyHash = Long.hashCode(temp.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = temp.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeHelpers.materializeModifier(temp, columnModifier);
                        temp.startReusableNode();
                        if (temp.getInserting()) {
                            temp.createNode(nodeFactory);
                        } else {
                            temp.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(temp, setMeasurePolicy, columnPolicy);
                        ComposeUiHelpers.setComposerValue(temp, setLocals, columnLocals);
                        ComposeUiHelpers.setComposerValue(temp, setKeyHash, columnKeyHash);
                        ComposeUiHelpers.setComposerValue(temp, setModifier, columnMaterialized);
                        Modifier baseModifier = Modifier.Companion;

                        SpacerKt.Spacer(SizeModifiers.height(baseModifier, 8.0F), temp, 6);
                        String emailLabel = StringResources_androidKt.stringResource(R.string.schedule_label_email, temp, 0);
                        // Reading the state's value during composition ties this scope to it, so a
                        // new ScheduleState recomposes the form; the value is read again for each
                        // field.
                        String email = ((ScheduleState) formState.getValue()).email;
                        String emailPlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_email, temp, 0);
                        String emailError = ((ScheduleState) formState.getValue()).emailError;
                        // changedInstance compares by identity, so a different view model instance
                        // rebuilds the action, while the same one keeps the remembered object
                        // across recompositions.
                        boolean changedEmail = temp.changedInstance(scheduleModel);
                        Object emailAction = temp.rememberedValue();
                        if (changedEmail || emailAction == empty) {
                            // ScheduleFieldAction tags 0 to 4 are used for email, title,
                            // description, date and time, in that order.
                            emailAction = new ScheduleFieldAction(scheduleModel, (byte) 0);
                            temp.updateRememberedValue(emailAction);
                        }
                        // Only the email field passes an error string.
                        ComposeHelpers.labeledTextField(emailLabel, email, (Function1) emailAction, emailPlaceholder, 0, false, false, true, emailError, null, null, 6, temp, 12582912, 48, 1648);

                        String titleLabel = StringResources_androidKt.stringResource(R.string.schedule_label_title, temp, 0);
                        String titleText = ((ScheduleState) formState.getValue()).title;
                        boolean changedTitle = temp.changedInstance(scheduleModel);
                        Object titleAction = temp.rememberedValue();
                        if (changedTitle || titleAction == empty) {
                            titleAction = new ScheduleFieldAction(scheduleModel, (byte) 1);
                            temp.updateRememberedValue(titleAction);
                        }
                        // Same pattern as the email field, with null in the error slot.
                        ComposeHelpers.labeledTextField(titleLabel, titleText, (Function1) titleAction, StringResources_androidKt.stringResource(R.string.schedule_placeholder_title, temp, 0), 0, false, false, true,
                                null, null, null, 0, temp, 12582912, 0, 3952);

                        String descriptionLabel = StringResources_androidKt.stringResource(R.string.schedule_label_description, temp, 0);
                        String description = ((ScheduleState) formState.getValue()).description;
                        boolean changedDescription = temp.changedInstance(scheduleModel);
                        Object descriptionAction = temp.rememberedValue();
                        if (changedDescription || descriptionAction == empty) {
                            descriptionAction = new ScheduleFieldAction(scheduleModel, (byte) 2);
                            temp.updateRememberedValue(descriptionAction);
                        }
                        // Passes 120 where the other fields pass 0, and false where email and
                        // title pass true.
                        ComposeHelpers.labeledTextField(descriptionLabel, description, (Function1) descriptionAction, StringResources_androidKt.stringResource(R.string.schedule_placeholder_description, temp, 0), 120, false, false,
                                false, null, null, null, 0, temp, 221184, 0, 4032);

                        String dateLabel = StringResources_androidKt.stringResource(R.string.schedule_label_date, temp, 0);
                        String date = ((ScheduleState) formState.getValue()).date;
                        String datePlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_date, temp, 0);
                        boolean changedDate = temp.changedInstance(scheduleModel);
                        Object dateAction = temp.rememberedValue();
                        if (changedDate || dateAction == empty) {
                            dateAction = new ScheduleFieldAction(scheduleModel, (byte) 3);
                            temp.updateRememberedValue(dateAction);
                        }
                        Function1 onDateChange = (Function1) dateAction;
                        Function2 dateIcon = ScheduleFieldIcons.dateIcon;
                        // This slot is keyed on nothing, so the action built on first composition,
                        // with the dateDialogState it captured then, is kept for as long as the
                        // slot lives.
                        Object dateClick = temp.rememberedValue();
                        if (dateClick == empty) {
                            dateClick = new StateFlagAction(dateDialogState, (byte) 9);
                            temp.updateRememberedValue(dateClick);
                        }
                        // Unlike the first three fields, it passes true in the seventh slot and
                        // adds an icon and the click action.
                        ComposeHelpers.labeledTextField(dateLabel, date, onDateChange, datePlaceholder, 0, false, true, true, null, dateIcon, (Function0) dateClick, 0, temp, 819462144, 6, 2352);

                        String timeLabel = StringResources_androidKt.stringResource(R.string.schedule_label_time, temp, 0);
                        String time = ((ScheduleState) formState.getValue()).time;
                        String timePlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_time, temp, 0);
                        boolean changedTime = temp.changedInstance(scheduleModel);
                        Object timeAction = temp.rememberedValue();
                        if (changedTime || timeAction == empty) {
                            timeAction = new ScheduleFieldAction(scheduleModel, (byte) 4);
                            temp.updateRememberedValue(timeAction);
                        }
                        Function1 onTimeChange = (Function1) timeAction;
                        Function2 timeIcon = ScheduleFieldIcons.timeIcon;
                        Object timeClick = temp.rememberedValue();
                        if (timeClick == empty) {
                            // Same create-once rule as the date click action, here over the time
                            // dialog state.
                            timeClick = new StateFlagAction(timeDialogState, (byte) 10);
                            temp.updateRememberedValue(timeClick);
                        }
                        ComposeHelpers.labeledTextField(timeLabel, time, onTimeChange, timePlaceholder, 0, false, true, true, null, timeIcon, (Function0) timeClick, 0, temp, 819462144, 6, 2352);

                        String reminderLabel = StringResources_androidKt.stringResource(R.string.schedule_label_reminder, temp, 0);
                        List reminderOptions = ReminderFormatter.OPTIONS;
                        long reminder = ((ScheduleState) formState.getValue()).reminderMillis;
                        // The reminder text is formatted from its millisecond value with the
                        // stored Context rather than read as a string.
                        String reminderText = ReminderFormatter.label(this.context, reminder);
                        String reminderPlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_reminder, temp, 0);
                        Object reminderChange = temp.rememberedValue();
                        // Created once and never rebuilt.
                        if (reminderChange == empty) {
                            reminderChange = new LambdaFunction((byte) 13);
                            temp.updateRememberedValue(reminderChange);
                        }
                        Function1 onReminderChange = (Function1) reminderChange;
                        Function2 reminderIcon = ScheduleFieldIcons.reminderIcon;
                        // changed compares with equals, unlike the identity check used for the
                        // view model, so an equal callback keeps the remembered InvokeAction.
                        boolean changedReminder = temp.changed(onReminderClick);
                        Object reminderClick = temp.rememberedValue();
                        if (changedReminder || reminderClick == empty) {
                            reminderClick = new InvokeAction(onReminderClick, (byte) 15);
                            temp.updateRememberedValue(reminderClick);
                        }
                        // Reminder and timezone pass false in the eighth slot, as description
                        // does.
                        ComposeHelpers.labeledTextField(reminderLabel, reminderText, onReminderChange, reminderPlaceholder, 0, false, true, false, null, reminderIcon, (Function0) reminderClick, 0, temp, 806879616, 0, 2480);

                        String timezoneLabel = StringResources_androidKt.stringResource(R.string.schedule_label_timezone, temp, 0);
                        String timezone = ((ScheduleState) formState.getValue()).timeZone;
                        String timezonePlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_timezone, temp, 0);
                        Object timezoneChange = temp.rememberedValue();
                        if (timezoneChange == empty) {
                            timezoneChange = new LambdaFunction((byte) 14);
                            temp.updateRememberedValue(timezoneChange);
                        }
                        Function1 onTimezoneChange = (Function1) timezoneChange;
                        Function2 timezoneIcon = ScheduleFieldIcons.timezoneIcon;
                        boolean changedTimezone = temp.changed(onTimezoneClick);
                        Object timezoneClick = temp.rememberedValue();
                        if (changedTimezone || timezoneClick == empty) {
                            // Tag 14 here, against 15 for the reminder click.
                            timezoneClick = new InvokeAction(onTimezoneClick, (byte) 14);
                            temp.updateRememberedValue(timezoneClick);
                        }
                        ComposeHelpers.labeledTextField(timezoneLabel, timezone, onTimezoneChange, timezonePlaceholder, 0, false, true, false, null, timezoneIcon, (Function0) timezoneClick, 0, temp, 806879616, 0, 2480);

                        SpacerKt.Spacer(SizeModifiers.height(baseModifier, 24.0F), temp, 6);
                        // The first endNode closes the Column and the second the Box, in reverse
                        // order of opening.
                        temp.endNode();
                        temp.endNode();
                    } else {
                        // Nothing relevant changed, so the composer skips this group and keeps
                        // what it emitted before.
                        temp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ScheduleScreenContent(boolean enabled, ScheduleViewModel state, Context context, Function0 input, Function0 viewState, State colors, State onChange, State title) {
        mode = 1;
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.input = input;
        this.viewState = viewState;
        this.colors = colors;
        this.onChange = onChange;
        this.title = title;
    }
}
