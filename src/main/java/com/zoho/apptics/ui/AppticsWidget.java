/*
 * Builds a consent settings panel that shows and edits the app's tracking choices through a
 * SettingAction. The constructor wires sixteen Lazy delegates, each backed by one of the $2
 * factory classes; these inflate the apptics_widget layout into this layout and find its switches,
 * texts and groups. init then reads the stored consent state and module presence, sets the
 * switches and row visibility, and registers listeners. Of the init$lambda handlers, reached
 * through the public static onX methods, nine call saveState, which folds the three toggles into
 * one AppticsTrackingState and writes it back. The console logs handler writes its flag
 * separately.
 */
package com.zoho.apptics.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zoho.apptics.common.AppticsTrackingState;

import unnamed.DeferredLazy;
import kotlin.Lazy;
import unnamed.WidgetCheckedChangeListener;
import unnamed.WidgetClickListener;

/**
 * Child views are reached only through the private getters below, each reading a Lazy delegate, so
 * init's getter calls run the factories during construction.
 */
public final class AppticsWidget extends ConstraintLayout {
    /**
     * Each delegate wraps one $2 factory, and every view-finding factory goes through
     * getWidgetView and so through widgetView$delegate.
     */
    private final Lazy anonDesc$delegate;
    private final Lazy anonTitle$delegate;
    private final Lazy consoleLogsDesc$delegate;
    private final Lazy consoleLogsSwitch$delegate;
    private final Lazy consoleLogsTitle$delegate;
    private final Lazy crashTrackingDesc$delegate;
    private final Lazy crashTrackingSwitch$delegate;
    private final Lazy crashTrackingTitle$delegate;
    private final Lazy crashUIGroup$delegate;
    private final Lazy logsUIGroup$delegate;
    private final Lazy usageTrackingDesc$delegate;
    private final Lazy usageTrackingSwitch$delegate;
    private final Lazy usageTrackingTitle$delegate;
    private final Lazy userIdSwitch$delegate;
    private final Lazy userUIGroup$delegate;
    private final Lazy widgetView$delegate;
    /**
     * Set in init from SettingAction and read by setUpLogsControl to show or hide the logs row.
     */
    private boolean isLogsModuleIntegrated;
    /**
     * Set in init from SettingAction and used only there to show or hide the crash row.
     */
    private boolean isCrashModuleIntegrated;
    /**
     * Gateway for reading and persisting consent, logger and anonymity settings; field
     * initialisers run right after super() returns, so it is ready before init runs.
     */
    private final SettingAction settingAction = new AppticsWidgetAction().getInstance();

    /**
     * Chains through the two- and three-argument constructors, each of which also calls init, so
     * init runs three times for this form.
     */
    public AppticsWidget(Context context) {
        this(context, null);
        init();
    }

    /**
     * Passes style attribute 0 to the three-argument constructor; init runs there and again here.
     */
    public AppticsWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        init();
    }

    /**
     * The attribute set and style value go straight to ConstraintLayout; the widget reads no
     * custom attributes of its own.
     */
    public AppticsWidget(Context ctx, AttributeSet attributeSet, int i) {
        super(ctx, attributeSet, i);
        final AppticsWidget appticsWidget = this;
        // All delegates are assigned before init below, because init reads them through the
        // getters and an unassigned field would throw NullPointerException.
        this.widgetView$delegate = new DeferredLazy(new AppticsWidget$widgetView$2(appticsWidget));
        this.userIdSwitch$delegate = new DeferredLazy(new AppticsWidget$userIdSwitch$2(appticsWidget));
        this.crashTrackingSwitch$delegate = new DeferredLazy(new AppticsWidget$crashTrackingSwitch$2(appticsWidget));
        this.usageTrackingSwitch$delegate = new DeferredLazy(new AppticsWidget$usageTrackingSwitch$2(appticsWidget));
        this.crashTrackingTitle$delegate = new DeferredLazy(new AppticsWidget$crashTrackingTitle$2(appticsWidget));
        this.crashTrackingDesc$delegate = new DeferredLazy(new AppticsWidget$crashTrackingDesc$2(appticsWidget));
        this.usageTrackingTitle$delegate = new DeferredLazy(new AppticsWidget$usageTrackingTitle$2(appticsWidget));
        this.usageTrackingDesc$delegate = new DeferredLazy(new AppticsWidget$usageTrackingDesc$2(appticsWidget));
        this.anonTitle$delegate = new DeferredLazy(new AppticsWidget$anonTitle$2(appticsWidget));
        this.anonDesc$delegate = new DeferredLazy(new AppticsWidget$anonDesc$2(appticsWidget));
        this.userUIGroup$delegate = new DeferredLazy(new AppticsWidget$userUIGroup$2(appticsWidget));
        this.logsUIGroup$delegate = new DeferredLazy(new AppticsWidget$logsUIGroup$2(appticsWidget));
        this.crashUIGroup$delegate = new DeferredLazy(new AppticsWidget$crashUIGroup$2(appticsWidget));
        this.consoleLogsTitle$delegate = new DeferredLazy(new AppticsWidget$consoleLogsTitle$2(appticsWidget));
        this.consoleLogsDesc$delegate = new DeferredLazy(new AppticsWidget$consoleLogsDesc$2(appticsWidget));
        this.consoleLogsSwitch$delegate = new DeferredLazy(new AppticsWidget$consoleLogsSwitch$2(appticsWidget));
        init();
    }

    /**
     * Every getter reads its delegate and casts, so the cast must match the type its factory
     * returns.
     */
    private final CheckBox getUserIdSwitch() {
        return (CheckBox) this.userIdSwitch$delegate.getValue();
    }

    private final SwitchCompat getCrashTrackingSwitch() {
        return (SwitchCompat) this.crashTrackingSwitch$delegate.getValue();
    }

    private final SwitchCompat getUsageTrackingSwitch() {
        return (SwitchCompat) this.usageTrackingSwitch$delegate.getValue();
    }

    private final TextView getCrashTrackingTitle() {
        return (TextView) this.crashTrackingTitle$delegate.getValue();
    }

    private final TextView getCrashTrackingDesc() {
        return (TextView) this.crashTrackingDesc$delegate.getValue();
    }

    private final TextView getUsageTrackingTitle() {
        return (TextView) this.usageTrackingTitle$delegate.getValue();
    }

    private final TextView getUsageTrackingDesc() {
        return (TextView) this.usageTrackingDesc$delegate.getValue();
    }

    private final TextView getAnonTitle() {
        return (TextView) this.anonTitle$delegate.getValue();
    }

    private final TextView getAnonDesc() {
        return (TextView) this.anonDesc$delegate.getValue();
    }

    private final Group getUserUIGroup() {
        return (Group) this.userUIGroup$delegate.getValue();
    }

    private final Group getLogsUIGroup() {
        return (Group) this.logsUIGroup$delegate.getValue();
    }

    private final Group getCrashUIGroup() {
        return (Group) this.crashUIGroup$delegate.getValue();
    }

    private final TextView getConsoleLogsTitle() {
        return (TextView) this.consoleLogsTitle$delegate.getValue();
    }

    private final TextView getConsoleLogsDesc() {
        return (TextView) this.consoleLogsDesc$delegate.getValue();
    }

    private final SwitchCompat getConsoleLogsSwitch() {
        return (SwitchCompat) this.consoleLogsSwitch$delegate.getValue();
    }

    /**
     * Package-private so the factory classes can call it; View.inflate with a non-null root
     * returns that root, so the value is this widget with the layout attached.
     */
    final View getWidgetView() {
        return (View) this.widgetView$delegate.getValue();
    }

    // Walks the ContextWrapper chain looking for the hosting Activity.
    final Activity getActivity() {
        for (Context context = getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        // Reached when the chain ends at a non-wrapper context without meeting an Activity, as
        // with an application context; the widgetView factory then falls back to getContext.
        return null;
    }

    /**
     * Folds the crash switch, usage switch and user-id checkbox into one of seven
     * AppticsTrackingState values; for example crash on, usage off and checkbox checked gives
     * ONLY_CRASH_TRACKING_WITH_PII.
     */
    private final void saveState() {
        AppticsTrackingState trackingState;
        // Both switches on is handled by the outer else; every other combination is split below by
        // which switch is off.
        if (!getCrashTrackingSwitch().isChecked() || !getUsageTrackingSwitch().isChecked()) {
            if (!getCrashTrackingSwitch().isChecked()) {
                // With both switches off the checkbox is not read, so NO_TRACKING has no PII
                // variant.
                if (!getUsageTrackingSwitch().isChecked()) {
                    trackingState = AppticsTrackingState.NO_TRACKING;
                } else if (!getUserIdSwitch().isChecked()) {
                    trackingState = AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII;
                } else {
                    trackingState = AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII;
                }
            } else if (!getUserIdSwitch().isChecked()) {
                trackingState = AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII;
            } else {
                trackingState = AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII;
            }
        } else if (!getUserIdSwitch().isChecked()) {
            trackingState = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII;
        } else {
            trackingState = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII;
        }
        // Persists the new state; setUpLogsControl then re-reads the stored remote logger state
        // into the console logs switch.
        this.settingAction.setTrackingStatus(trackingState);
        setUpLogsControl();
        // The user row is GONE (8) while nothing is tracked or the anonymity type is 0, as in
        // setUpUserIdSwitch, and VISIBLE (0) otherwise.
        if (trackingState == AppticsTrackingState.NO_TRACKING || this.settingAction.getAnonymityType() == 0) {
            getUserUIGroup().setVisibility(8);
        } else {
            getUserUIGroup().setVisibility(0);
        }
    }

    /**
     * Only when the logger module is present does it show the logs row (0 = VISIBLE) and sync the
     * switch; otherwise it hides the row (8 = GONE) and leaves the switch unchanged.
     */
    private final void setUpLogsControl() {
        if (this.isLogsModuleIntegrated) {
            getLogsUIGroup().setVisibility(0);
            getConsoleLogsSwitch().setChecked(this.settingAction.getRemoteLoggerState());
            return;
        }
        getLogsUIGroup().setVisibility(8);
    }

    /**
     * Switch states are restored before any listener is attached, so on the first run the restore
     * itself does not trigger saveState or write the logger flag.
     */
    private final void init() {
        this.isLogsModuleIntegrated = this.settingAction.checkLoggerIsPresent();
        this.isCrashModuleIntegrated = this.settingAction.checkCrashModuleIsPresent();
        // Each consent value sets both switches from its crash and usage parts and passes its PII
        // part to setUpUserIdSwitch; a null state throws NullPointerException at this enum switch.
        switch (this.settingAction.getConsentState()) {
            case USAGE_AND_CRASH_TRACKING_WITH_PII:
                getCrashTrackingSwitch().setChecked(true);
                getUsageTrackingSwitch().setChecked(true);
                setUpUserIdSwitch(true);
                break;
            case USAGE_AND_CRASH_TRACKING_WITHOUT_PII:
                getCrashTrackingSwitch().setChecked(true);
                getUsageTrackingSwitch().setChecked(true);
                setUpUserIdSwitch(false);
                break;
            case ONLY_CRASH_TRACKING_WITH_PII:
                getCrashTrackingSwitch().setChecked(true);
                getUsageTrackingSwitch().setChecked(false);
                setUpUserIdSwitch(true);
                break;
            case ONLY_CRASH_TRACKING_WITHOUT_PII:
                getCrashTrackingSwitch().setChecked(true);
                getUsageTrackingSwitch().setChecked(false);
                setUpUserIdSwitch(false);
                break;
            case ONLY_USAGE_TRACKING_WITH_PII:
                getCrashTrackingSwitch().setChecked(false);
                getUsageTrackingSwitch().setChecked(true);
                setUpUserIdSwitch(true);
                break;
            case ONLY_USAGE_TRACKING_WITHOUT_PII:
                getCrashTrackingSwitch().setChecked(false);
                getUsageTrackingSwitch().setChecked(true);
                setUpUserIdSwitch(false);
                break;
            case NO_TRACKING:
                getCrashTrackingSwitch().setChecked(false);
                getUsageTrackingSwitch().setChecked(false);
                // Hides the user row directly and leaves the checkbox as it was, matching the rule
                // saveState applies.
                getUserUIGroup().setVisibility(8);
                break;
            // Any other value leaves both switches and the user row untouched.
            default:
                break;
        }
        Group crashUIGroup = getCrashUIGroup();
        // 0 is VISIBLE and 8 is GONE; the crash row is hidden when the crash module is absent, but
        // its switch is still read by saveState.
        crashUIGroup.setVisibility(this.isCrashModuleIntegrated ? 0 : 8);
        setUpLogsControl();
        // The byte argument selects which handler of this widget the listener forwards to.
        getUserIdSwitch().setOnCheckedChangeListener(new WidgetCheckedChangeListener(this, (byte) 0));
        getAnonDesc().setOnClickListener(new WidgetClickListener(this, (byte) 0));
        getAnonTitle().setOnClickListener(new WidgetClickListener(this, (byte) 1));
        getCrashTrackingSwitch().setOnCheckedChangeListener(new WidgetCheckedChangeListener(this, (byte) 1));
        getCrashTrackingDesc().setOnClickListener(new WidgetClickListener(this, (byte) 2));
        getCrashTrackingTitle().setOnClickListener(new WidgetClickListener(this, (byte) 3));
        getUsageTrackingSwitch().setOnCheckedChangeListener(new WidgetCheckedChangeListener(this, (byte) 2));
        getUsageTrackingDesc().setOnClickListener(new WidgetClickListener(this, (byte) 4));
        getUsageTrackingTitle().setOnClickListener(new WidgetClickListener(this, (byte) 5));
        getConsoleLogsSwitch().setOnCheckedChangeListener(new WidgetCheckedChangeListener(this, (byte) 3));
    }

    /**
     * Handlers 0 to 2 serve the user-id checkbox and the anon texts; each ignores its view and
     * flag and recomputes the state from all controls, so a tap on a text re-saves the current
     * state without toggling anything.
     */
    private static final void init$lambda$0(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        appticsWidget.saveState();
    }

    private static final void init$lambda$1(AppticsWidget appticsWidget, View view) {
        appticsWidget.saveState();
    }

    private static final void init$lambda$2(AppticsWidget appticsWidget, View view) {
        appticsWidget.saveState();
    }

    /**
     * Handlers 3 to 5 serve the crash switch, description and title and likewise just call
     * saveState.
     */
    private static final void init$lambda$3(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        appticsWidget.saveState();
    }

    private static final void init$lambda$4(AppticsWidget appticsWidget, View view) {
        appticsWidget.saveState();
    }

    private static final void init$lambda$5(AppticsWidget appticsWidget, View view) {
        appticsWidget.saveState();
    }

    /**
     * Handlers 6 to 8 do the same for the usage switch, description and title.
     */
    private static final void init$lambda$6(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        appticsWidget.saveState();
    }

    private static final void init$lambda$7(AppticsWidget appticsWidget, View view) {
        appticsWidget.saveState();
    }

    private static final void init$lambda$8(AppticsWidget appticsWidget, View view) {
        appticsWidget.saveState();
    }

    /**
     * The console logs handler writes the new checked value straight to SettingAction and skips
     * saveState, so it never changes the tracking state.
     */
    private static final void init$lambda$9(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        appticsWidget.settingAction.setRemoteLoggerEnabled(z);
    }

    /**
     * These public static entry points are the only callers of the private init$lambda bodies;
     * each forwards its arguments unchanged, for example this one to init$lambda$6.
     */
    public static void onUsageTrackingSwitchChanged(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        init$lambda$6(appticsWidget, compoundButton, z);
    }

    public static void onCrashTrackingDescClicked(AppticsWidget appticsWidget, View view) {
        init$lambda$4(appticsWidget, view);
    }

    public static void onUserIdSwitchChanged(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        init$lambda$0(appticsWidget, compoundButton, z);
    }

    public static void onAnonDescClicked(AppticsWidget appticsWidget, View view) {
        init$lambda$1(appticsWidget, view);
    }

    public static void onConsoleLogsSwitchChanged(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        init$lambda$9(appticsWidget, compoundButton, z);
    }

    public static void onUsageTrackingDescClicked(AppticsWidget appticsWidget, View view) {
        init$lambda$7(appticsWidget, view);
    }

    public static void onCrashTrackingTitleClicked(AppticsWidget appticsWidget, View view) {
        init$lambda$5(appticsWidget, view);
    }

    public static void onCrashTrackingSwitchChanged(AppticsWidget appticsWidget, CompoundButton compoundButton, boolean z) {
        init$lambda$3(appticsWidget, compoundButton, z);
    }

    public static void onAnonTitleClicked(AppticsWidget appticsWidget, View view) {
        init$lambda$2(appticsWidget, view);
    }

    public static void onUsageTrackingTitleClicked(AppticsWidget appticsWidget, View view) {
        init$lambda$8(appticsWidget, view);
    }

    /**
     * With a zero anonymity type the user row is hidden and the checkbox keeps its previous value;
     * otherwise the row is shown and checked to z, so ONLY_USAGE_TRACKING_WITHOUT_PII with a
     * non-zero type shows it unchecked.
     */
    private final void setUpUserIdSwitch(boolean z) {
        if (this.settingAction.getAnonymityType() == 0) {
            getUserUIGroup().setVisibility(8);
            return;
        }
        getUserUIGroup().setVisibility(0);
        getUserIdSwitch().setChecked(z);
    }

    /**
     * Recolours only the four description texts; i is a colour int as TextView.setTextColor takes
     * it, not a resource id.
     */
    public final void setHintTextColor(int i) {
        getUsageTrackingDesc().setTextColor(i);
        getCrashTrackingDesc().setTextColor(i);
        getAnonDesc().setTextColor(i);
        getConsoleLogsDesc().setTextColor(i);
    }

    /**
     * Recolours only the four title texts; the switches and checkbox keep their own colours.
     */
    public final void setTitleTextColor(int i) {
        getUsageTrackingTitle().setTextColor(i);
        getCrashTrackingTitle().setTextColor(i);
        getAnonTitle().setTextColor(i);
        getConsoleLogsTitle().setTextColor(i);
    }

    /**
     * Applies the typeface to all eight title and description texts; the switches and checkbox are
     * left unchanged.
     */
    public final void setTypeFace(Typeface typeface) {
        getUsageTrackingDesc().setTypeface(typeface);
        getUsageTrackingTitle().setTypeface(typeface);
        getCrashTrackingDesc().setTypeface(typeface);
        getCrashTrackingTitle().setTypeface(typeface);
        getAnonDesc().setTypeface(typeface);
        getAnonTitle().setTypeface(typeface);
        getConsoleLogsDesc().setTypeface(typeface);
        getConsoleLogsTitle().setTypeface(typeface);
    }
}
