package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Screen body lambda: mode 0 renders the device list, mode 1 the schedule form.
 */
public final class ScheduleScreenContent implements Function3 {
    /**
     * Selects the branch in invoke: the devices constructor sets it to 0 and the schedule
     * constructor sets it to 1. The untyped fields are cast differently in each mode.
     */
    public final byte mode;
    public final BaseViewModel state;
    public final boolean enabled;
    public final Object input;
    public final Object viewState;
    public final Object colors;
    public final Context context;
    public final Object onChange;
    public final Object title;

    public ScheduleScreenContent(DevicesViewModel state, boolean enabled, StateHolder input, WritableState viewState, AssistColors colors, Context context, Function1 onChange, String title) {
        mode = 0;
        this.state = state;
        this.enabled = enabled;
        this.input = input;
        this.viewState = viewState;
        this.colors = colors;
        this.context = context;
        this.onChange = onChange;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LayoutNodeFactory nodeFactory = LayoutNodes.FACTORY;
        PolicyHolder empty = EmptySlot.VALUE;
        // Any value other than 0 takes the default branch, so only mode 1 reaches the schedule
        // form.
        switch (mode) {
            case 0:
                {
                    DevicesViewModel devicesModel = (DevicesViewModel) state;
                    StateHolder pagedItems = (StateHolder) input;
                    ReadableState deviceState = (ReadableState) viewState;
                    AssistColors assistColors = (AssistColors) colors;
                    Function1 onItemAction = (Function1) onChange;
                    String message = (String) title;
                    ContentPadding composable = (ContentPadding) p0;
                    ComposeContext $composer = (ComposeContext) p1;
                    int $dirty = (Integer) p2;
                    // If bits 1 and 2 are still unset for the padding argument, it is compared
                    // with the last composition: bit 2 (value 4) means changed and bit 1 (value 2)
                    // means unchanged.
                    if (($dirty & 6) == 0) {
                        $dirty |= ((ComposeContextImpl) $composer).changed(composable) ? 4 : 2;
                    }
                    // The mask 0x13 keeps bits 0, 1 and 4. Skipping is possible only when the
                    // result is exactly 18. For example, $dirty 18 gives 18, so no run is needed;
                    // $dirty 20 gives 16, so the body runs.
                    boolean shouldRun = ($dirty & 0x13) != 18;
                    ComposeContextImpl temp = (ComposeContextImpl) $composer;
                    // When this returns false, the whole body is skipped via skipToGroupEnd and
                    // nothing is emitted.
                    if (temp.shouldExecute($dirty & 1, shouldRun)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        Modifier it = PaddingFactory.padding(fillMaxSize, composable);
                        PainterHolder materializerOf = RememberHelper.columnPolicy(SentinelValue.top, PolicyHolder.start, temp, 0);
                        // Long.hashCode folds the 64-bit key hash to an int by XOR-ing its upper
                        // and lower halves.
                        int valueOf = Long.hashCode(temp.compoundKeyHash);
                        LocalValueMap value = temp.currentLocals();
                        Modifier composeModifier = ComposeHelpers.materializeModifier(temp, it);
                        // Opens a node group that endGroup(true) must close below. A node is
                        // created only while inserting; otherwise the existing one is reused.
                        temp.startReusableNode();
                        if (temp.inserting) {
                            temp.createNode(nodeFactory);
                        } else {
                            temp.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy, locals,
                        // key hash, then modifier.
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetMeasurePolicy(), materializerOf);
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), value);
                        Integer keyHash = valueOf;
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeUiHelpers.registerEmptyObserver(temp);
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetModifier(), composeModifier);
                        DeviceCategory category = ((DeviceInfo) deviceState.getValue()).category;
                        // Remembered slots are read by position, so the order of every
                        // rememberedValue call must stay the same across compositions. Adding or
                        // removing one shifts all later slots.
                        boolean changedCategoryModel = temp.changedInstance(devicesModel);
                        Object categoryAction = temp.rememberedValue();
                        if (changedCategoryModel || categoryAction == empty) {
                            categoryAction = new DeviceCategoryAction(devicesModel, (byte) 0);
                            temp.updateRememberedValue(categoryAction);
                        }
                        Function1 onCategorySelected = (Function1) categoryAction;
                        ComposableLambda header;
                        // Each branch opens its own replace group with a distinct key, and the
                        // disabled branch still opens and closes an empty one. This keeps the
                        // header's slots apart when enabled flips.
                        if (enabled) {
                            temp.startReplaceGroup(188961286);
                            header = UiUtils.rememberComposableLambda(-1758448155, new DeviceHeaderContent(devicesModel, assistColors, (byte) 1), temp);
                            temp.endGroup(false);
                        } else {
                            temp.startReplaceGroup(189417389);
                            temp.endGroup(false);
                            header = null;
                        }
                        // When header is null, categoryTabs receives no header content.
                        DeviceTabComposables.categoryTabs(category, onCategorySelected, header, temp, 0);
                        String headerText = ((DeviceInfo) deviceState.getValue()).headerText;
                        // Each getValue call reads the current state value again instead of
                        // reusing the DeviceInfo read above.
                        boolean showsDevices = ((DeviceInfo) deviceState.getValue()).category == DeviceCategory.DEVICES;
                        boolean notRecent = ((DeviceInfo) deviceState.getValue()).category != DeviceCategory.RECENT;
                        int firstCount = ((DeviceInfo) deviceState.getValue()).firstCount;
                        int secondCount = ((DeviceInfo) deviceState.getValue()).secondCount;
                        int thirdCount = ((DeviceInfo) deviceState.getValue()).thirdCount;
                        boolean firstFlag = ((DeviceInfo) deviceState.getValue()).firstFlag;
                        boolean secondFlag = ((DeviceInfo) deviceState.getValue()).secondFlag;
                        Boolean optionalFlag = ((DeviceInfo) deviceState.getValue()).optionalFlag;
                        String primaryFilter = ((DeviceInfo) deviceState.getValue()).primaryFilter;
                        boolean hasFilter;
                        // The result is true when either filter is non-null and non-blank. The
                        // secondary filter is checked only when the primary is null or blank. For
                        // example, a primary of "  " with a secondary of "x" gives true.
                        if (primaryFilter == null || StringUtils.isBlank(primaryFilter)) {
                            String secondaryFilter = ((DeviceInfo) deviceState.getValue()).secondaryFilter;
                            if (secondaryFilter == null || StringUtils.isBlank(secondaryFilter)) {
                                hasFilter = false;
                            } else {
                                hasFilter = true;
                            }
                        } else {
                            hasFilter = true;
                        }
                        // The four DeviceAction slots differ only in the byte (1 to 4). Each is
                        // recreated when devicesModel is a different instance.
                        boolean changedFirst = temp.changedInstance(devicesModel);
                        Object firstAction = temp.rememberedValue();
                        if (changedFirst || firstAction == empty) {
                            firstAction = new DeviceAction(devicesModel, (byte) 1);
                            temp.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        boolean changedSecond = temp.changedInstance(devicesModel);
                        Object secondAction = temp.rememberedValue();
                        if (changedSecond || secondAction == empty) {
                            secondAction = new DeviceAction(devicesModel, (byte) 2);
                            temp.updateRememberedValue(secondAction);
                        }
                        Function0 onSecond = (Function0) secondAction;
                        boolean changedThird = temp.changedInstance(devicesModel);
                        Object thirdAction = temp.rememberedValue();
                        if (changedThird || thirdAction == empty) {
                            thirdAction = new DeviceAction(devicesModel, (byte) 3);
                            temp.updateRememberedValue(thirdAction);
                        }
                        Function0 onThird = (Function0) thirdAction;
                        boolean changedFourth = temp.changedInstance(devicesModel);
                        Object fourthAction = temp.rememberedValue();
                        if (changedFourth || fourthAction == empty) {
                            fourthAction = new DeviceAction(devicesModel, (byte) 4);
                            temp.updateRememberedValue(fourthAction);
                        }
                        DeviceListComposables.deviceListHeader(headerText, showsDevices, notRecent, firstCount, secondCount, thirdCount, firstFlag, secondFlag, optionalFlag, hasFilter, onFirst, onSecond, onThird, (Function0) fourthAction, temp, 0);
                        LoadStatus refresh = ((PagingLoadInfo) pagedItems.loadStates.getValue()).refresh;
                        LoadStatus append = ((PagingLoadInfo) pagedItems.loadStates.getValue()).append;
                        // The refresh indicator shows only while reloading a list that already has
                        // items. A first load with zero items does not show it.
                        boolean refreshing = refresh instanceof LoadStateLoading && pagedItems.itemCount() > 0;
                        LoadStateError loadError;
                        // Only a refresh error is extracted here; the append status is passed to
                        // the list content unchanged.
                        if (refresh instanceof LoadStateError) {
                            loadError = (LoadStateError) refresh;
                        } else {
                            loadError = null;
                        }
                        ErrorDetails error = loadError != null ? loadError.error : null;
                        // Uses | rather than || so both changedInstance checks run every time and
                        // each argument is recorded in its slot.
                        boolean changedRefresh = temp.changedInstance(devicesModel) | temp.changedInstance(pagedItems);
                        Object refreshAction = temp.rememberedValue();
                        if (changedRefresh || refreshAction == empty) {
                            refreshAction = new PairedAction(devicesModel, pagedItems, (byte) 21);
                            temp.updateRememberedValue(refreshAction);
                        }
                        RefreshComposables.refreshBox(refreshing, (Function0) refreshAction, fillMaxSize, null, null, null,
                                UiUtils.rememberComposableLambda(432614883, new DeviceSettingsContent(error, pagedItems, refresh, this.context, onItemAction, message, devicesModel, append, assistColors, deviceState), temp),
                                temp, 1573248);
                        // Closes the node opened by startReusableNode above.
                        temp.endGroup(true);
                    } else {
                        temp.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In this mode, input and viewState hold click lambdas, colors holds the form
                    // state, and onChange and title hold the dialog states.
                    ScheduleViewModel scheduleModel = (ScheduleViewModel) state;
                    Function0 onReminderClick = (Function0) input;
                    Function0 onTimezoneClick = (Function0) viewState;
                    ReadableState formState = (WritableState) colors;
                    WritableState dateDialogState = (WritableState) onChange;
                    WritableState timeDialogState = (WritableState) title;
                    ContentPadding composable = (ContentPadding) p0;
                    ComposeContext $composer = (ComposeContext) p1;
                    int $dirty = (Integer) p2;
                    if (($dirty & 6) == 0) {
                        $dirty |= ((ComposeContextImpl) $composer).changed(composable) ? 4 : 2;
                    }
                    boolean shouldRun = ($dirty & 0x13) != 18;
                    int skipBit = $dirty & 1;
                    ComposeContextImpl temp = (ComposeContextImpl) $composer;
                    if (temp.shouldExecute(skipBit, shouldRun)) {
                        Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                        Modifier it = PaddingFactory.padding(fillMaxSize, composable);
                        // The outer box fills the padded area from top-start; the form column is
                        // nested inside it.
                        NodeMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(PolicyHolder.topStart, false);
                        int valueOf = Long.hashCode(temp.compoundKeyHash);
                        LocalValueMap value = temp.currentLocals();
                        Modifier composeModifier = ComposeHelpers.materializeModifier(temp, it);
                        temp.startReusableNode();
                        if (temp.inserting) {
                            temp.createNode(nodeFactory);
                        } else {
                            temp.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(temp, setMeasurePolicy, boxPolicy);
                        NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(temp, setLocals, value);
                        Integer keyHash = valueOf;
                        NodeUpdater setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(temp, setKeyHash, keyHash);
                        ComposeUiHelpers.registerEmptyObserver(temp);
                        NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(temp, setModifier, composeModifier);
                        // Limit the form width when enabled, make it scroll vertically and pad it horizontally.
                        Modifier columnModifier = PaddingFactory.paddingSymmetric(ScrollModifiers.verticalScroll(enabled ? SizeModifiers.widthIn(fillMaxSize, Float.NaN, 720.0F) : fillMaxSize, ScrollModifiers.rememberScrollState(temp), true), 16.0F, 0.0F, 2);
                        PainterHolder columnPolicy = RememberHelper.columnPolicy(SentinelValue.top, PolicyHolder.start, temp, 0);
                        int columnKeyHash = Long.hashCode(temp.compoundKeyHash);
                        LocalValueMap columnLocals = temp.currentLocals();
                        Modifier columnMaterialized = ComposeHelpers.materializeModifier(temp, columnModifier);
                        // Second node, for the column. The first endGroup(true) below closes it
                        // and the second closes the box, so the two must stay paired in that
                        // order.
                        temp.startReusableNode();
                        if (temp.inserting) {
                            temp.createNode(nodeFactory);
                        } else {
                            temp.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(temp, setMeasurePolicy, columnPolicy);
                        ComposeUiHelpers.setComposerValue(temp, setLocals, columnLocals);
                        ComposeUiFlags.updateComposerKey(columnKeyHash, temp, setKeyHash, temp);
                        ComposeUiHelpers.setComposerValue(temp, setModifier, columnMaterialized);
                        Modifier baseModifier = Modifier.Companion;

                        String emailLabel = ComposeUiFlags.spacedStringResource(baseModifier, 8.0F, temp, R.string.schedule_label_email, temp);
                        String email = ((ScheduleState) formState.getValue()).email;
                        String emailPlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_email, temp, 0);
                        String emailError = ((ScheduleState) formState.getValue()).emailError;
                        // ScheduleFieldAction bytes 0 to 4 are paired in order with email, title,
                        // description, date and time. Each is recreated when scheduleModel is a
                        // different instance.
                        boolean changedEmail = temp.changedInstance(scheduleModel);
                        Object emailAction = temp.rememberedValue();
                        if (changedEmail || emailAction == empty) {
                            emailAction = new ScheduleFieldAction(scheduleModel, (byte) 0);
                            temp.updateRememberedValue(emailAction);
                        }
                        ComposeHelpers.labeledTextField(emailLabel, email, (Function1) emailAction, emailPlaceholder, 0, false, false, true, emailError, null, null, 6, temp, 12582912, 48, 1648);

                        String titleLabel = StringResources_androidKt.stringResource(R.string.schedule_label_title, temp, 0);
                        String titleText = ((ScheduleState) formState.getValue()).title;
                        boolean changedTitle = temp.changedInstance(scheduleModel);
                        Object titleAction = temp.rememberedValue();
                        if (changedTitle || titleAction == empty) {
                            titleAction = new ScheduleFieldAction(scheduleModel, (byte) 1);
                            temp.updateRememberedValue(titleAction);
                        }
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
                        ComposableLambda dateIcon = SentinelValue.dateIcon;
                        // Created only when the slot is empty, with no change check, so it keeps
                        // the first dateDialogState it was built with.
                        Object dateClick = temp.rememberedValue();
                        if (dateClick == empty) {
                            dateClick = new StateFlagAction(dateDialogState, (byte) 9);
                            temp.updateRememberedValue(dateClick);
                        }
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
                        ComposableLambda timeIcon = SentinelValue.timeIcon;
                        // Like the date click, this is built once and keeps the first
                        // timeDialogState.
                        Object timeClick = temp.rememberedValue();
                        if (timeClick == empty) {
                            timeClick = new StateFlagAction(timeDialogState, (byte) 10);
                            temp.updateRememberedValue(timeClick);
                        }
                        ComposeHelpers.labeledTextField(timeLabel, time, onTimeChange, timePlaceholder, 0, false, true, true, null, timeIcon, (Function0) timeClick, 0, temp, 819462144, 6, 2352);

                        String reminderLabel = StringResources_androidKt.stringResource(R.string.schedule_label_reminder, temp, 0);
                        List reminderOptions = ReminderFormatter.OPTIONS;
                        long reminder = ((ScheduleState) formState.getValue()).reminder;
                        // The field shows a label formatted through the context, not the raw
                        // reminder value.
                        String reminderText = ReminderFormatter.label(this.context, reminder);
                        String reminderPlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_reminder, temp, 0);
                        // The change callback is a fixed LambdaFunction that does not depend on
                        // scheduleModel; the reminder is chosen through onReminderClick.
                        Object reminderChange = temp.rememberedValue();
                        if (reminderChange == empty) {
                            reminderChange = new LambdaFunction((byte) 13);
                            temp.updateRememberedValue(reminderChange);
                        }
                        Function1 onReminderChange = (Function1) reminderChange;
                        ComposableLambda reminderIcon = SentinelValue.reminderIcon;
                        // changed() compares the lambda by equality, whereas changedInstance above
                        // compares the model by identity.
                        boolean changedReminder = temp.changed(onReminderClick);
                        Object reminderClick = temp.rememberedValue();
                        if (changedReminder || reminderClick == empty) {
                            reminderClick = new InvokeAction(onReminderClick, (byte) 15);
                            temp.updateRememberedValue(reminderClick);
                        }
                        ComposeHelpers.labeledTextField(reminderLabel, reminderText, onReminderChange, reminderPlaceholder, 0, false, true, false, null, reminderIcon, (Function0) reminderClick, 0, temp, 806879616, 0, 2480);

                        String timezoneLabel = StringResources_androidKt.stringResource(R.string.schedule_label_timezone, temp, 0);
                        String timezone = ((ScheduleState) formState.getValue()).timezone;
                        String timezonePlaceholder = StringResources_androidKt.stringResource(R.string.schedule_placeholder_timezone, temp, 0);
                        Object timezoneChange = temp.rememberedValue();
                        if (timezoneChange == empty) {
                            timezoneChange = new LambdaFunction((byte) 14);
                            temp.updateRememberedValue(timezoneChange);
                        }
                        Function1 onTimezoneChange = (Function1) timezoneChange;
                        ComposableLambda timezoneIcon = SentinelValue.timezoneIcon;
                        boolean changedTimezone = temp.changed(onTimezoneClick);
                        Object timezoneClick = temp.rememberedValue();
                        if (changedTimezone || timezoneClick == empty) {
                            timezoneClick = new InvokeAction(onTimezoneClick, (byte) 14);
                            temp.updateRememberedValue(timezoneClick);
                        }
                        ComposeHelpers.labeledTextField(timezoneLabel, timezone, onTimezoneChange, timezonePlaceholder, 0, false, true, false, null, timezoneIcon, (Function0) timezoneClick, 0, temp, 806879616, 0, 2480);

                        AssistUiUtils.InfoRow(temp, SizeModifiers.height(baseModifier, 24.0F));
                        // Closes the column node; the next call closes the outer box.
                        temp.endGroup(true);
                        temp.endGroup(true);
                    } else {
                        temp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Schedule-form constructor (mode 1). The field names do not describe what they hold in this
     * mode; see the casts at the top of the default branch.
     */
    public ScheduleScreenContent(boolean enabled, ScheduleViewModel state, Context context, Function0 input, Function0 viewState, WritableState colors, WritableState onChange, WritableState title) {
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
