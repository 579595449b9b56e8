/*
 * Backs a tracking-consent settings screen by holding LiveData for four switches and three UI
 * group visibilities, all seeded from SettingAction in the constructor. The constructor reads the
 * stored consent, spreads it over the crash, usage and user id switches, and then sets up the logs
 * controls. Each user toggle of crash, usage or user id writes its own LiveData and then calls
 * saveState. saveState folds the three switches back into one AppticsTrackingState, writes it
 * through SettingAction, and refreshes the logs and user-group visibility. The remote logger
 * toggle skips this path and goes straight to SettingAction.
 */
package com.zoho.apptics.ui;

import android.view.View;

import com.zoho.apptics.common.AppticsTrackingState;

import unnamed.Errors2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SettingViewModel extends ViewModel {

    /**
     * Every stored value this model shows or changes is read from or written through this object.
     */
    private final SettingAction settingAction;

    /**
     * Switch holders carry Boolean values in raw LiveData, so readers must cast, as saveState
     * does.
     */
    private final MutableLiveData crashTrackingSwitchState = new MutableLiveData();
    private final MutableLiveData usageTrackingSwitchState = new MutableLiveData();
    private final MutableLiveData userIdSwitchState = new MutableLiveData();
    private final MutableLiveData logsSwitchState = new MutableLiveData();

    /**
     * Visibility holders carry View.VISIBLE or View.GONE as int values.
     */
    private final MutableLiveData crashUIGroupVisibility = new MutableLiveData();
    private final MutableLiveData logsUIGroupVisibility = new MutableLiveData();
    private final MutableLiveData userUIGroupVisibility = new MutableLiveData();

    /**
     * The crash switch is first set to whether the crash module is present. That value lasts only
     * when the consent is UNKNOWN, because setConsentState overwrites it for every other state.
     * For UNKNOWN the usage switch is also left unset.
     */
    public SettingViewModel(SettingAction settingAction) {
        this.settingAction = settingAction;
//        set crash switch init state
        crashTrackingSwitchState.setValue(settingAction.checkCrashModuleIsPresent());

        AppticsTrackingState consentState = settingAction.getConsentState();
//        update tracking state
        setConsentState(consentState);
//        set Visibility of UI
        crashUIGroupVisibility.setValue(getCrashVisibilityState());

//        set  user id toggle button state
        boolean userId = getUserIdState();
        // The user id switch is set here even when an anonymity type of 0 made setUpUserIdSwitch
        // skip it, so saveState always finds a value.
        userIdSwitchState.setValue(userId);

//        set up logger
        setUpLogsControl();
    }

    /**
     * This is evaluated only in the constructor, so the crash group is not re-shown or hidden
     * after a save.
     */
    private int getCrashVisibilityState() {
        return settingAction.checkCrashModuleIsPresent() ? View.VISIBLE : View.GONE;
    }

    /**
     * The consent is read again from SettingAction. True comes only from the three WITH_PII
     * states; every other state gives false.
     */
    private boolean getUserIdState() {
        AppticsTrackingState consentState = settingAction.getConsentState();
        switch (consentState) {
            case ONLY_USAGE_TRACKING_WITH_PII:
            case USAGE_AND_CRASH_TRACKING_WITH_PII:
            case ONLY_CRASH_TRACKING_WITH_PII:
                return true;

            case ONLY_USAGE_TRACKING_WITHOUT_PII:
            case USAGE_AND_CRASH_TRACKING_WITHOUT_PII:
            case ONLY_CRASH_TRACKING_WITHOUT_PII:
            case UNKNOWN:
            case NO_TRACKING:
                return false;
        }
        Errors2.noWhenBranchMatched();
        return false;
    }

    /**
     * Example: crash off, usage on and user id on makes saveState store
     * ONLY_USAGE_TRACKING_WITH_PII.
     */
    public final void updateCrashTrackingSwitchState(boolean isEnabled) {
        crashTrackingSwitchState.setValue(isEnabled);
        saveState();
    }

    public final void updateTrackingState(boolean isEnabled) {
        usageTrackingSwitchState.setValue(isEnabled);
        saveState();
    }

    /**
     * This passes straight through. logsSwitchState is not touched here and is only refreshed on
     * the next saveState.
     */
    public final void setRemoteLoggerEnabled(boolean isEnabled) {
        settingAction.setRemoteLoggerEnabled(isEnabled);
    }

    public final void updateUserIdSwitchState(boolean isEnabled) {
        userIdSwitchState.setValue(isEnabled);
        saveState();
    }

    private void saveState() {
        AppticsTrackingState state;
        //            crash and user id are always set; usage may be unset, which counts as off
        Boolean crash = (Boolean) crashTrackingSwitchState.getValue();
        Boolean usage = Boolean.TRUE.equals(usageTrackingSwitchState.getValue());
        Boolean userId = (Boolean) userIdSwitchState.getValue();

        // Crash is tested together with usage first, so both on gives a combined state before
        // either single state is tried. Example: crash on, usage unset, user id off gives
        // ONLY_CRASH_TRACKING_WITHOUT_PII.
        if (crash && usage) {
            state = userId ? AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII :
                    AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII;
        } else if (crash) {
            state = userId ? AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII :
                    AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII;

        } else if (usage) {
            state = userId ? AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII :
                    AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII;

        } else {
            // When both switches are off the result is NO_TRACKING whatever the user id switch
            // says.
            state = AppticsTrackingState.NO_TRACKING;
        }

        settingAction.setTrackingStatus(state);
        // The logs switch is re-read after every save, so it follows whatever SettingAction now
        // reports.
        setUpLogsControl();
        // Here the user group is hidden for NO_TRACKING or when the anonymity type is 0, as in
        // setUpUserIdSwitch.
        if (state == AppticsTrackingState.NO_TRACKING || settingAction.getAnonymityType() == 0) {
            userUIGroupVisibility.setValue(View.GONE);
        } else {
            userUIGroupVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * UNKNOWN has no case, so it changes neither switch nor the user group visibility.
     */
    private void setConsentState(AppticsTrackingState state) {
        switch (state) {
            case ONLY_USAGE_TRACKING_WITHOUT_PII:
                crashTrackingSwitchState.setValue(false);
                usageTrackingSwitchState.setValue(true);
                setUpUserIdSwitch(false);
                break;
            case ONLY_USAGE_TRACKING_WITH_PII:
                crashTrackingSwitchState.setValue(false);
                usageTrackingSwitchState.setValue(true);
                setUpUserIdSwitch(true);
                break;

            case ONLY_CRASH_TRACKING_WITHOUT_PII:
                crashTrackingSwitchState.setValue(true);
                usageTrackingSwitchState.setValue(false);
                setUpUserIdSwitch(false);
                break;

            case ONLY_CRASH_TRACKING_WITH_PII:
                crashTrackingSwitchState.setValue(true);
                usageTrackingSwitchState.setValue(false);
                setUpUserIdSwitch(true);
                break;

            case USAGE_AND_CRASH_TRACKING_WITHOUT_PII:
                crashTrackingSwitchState.setValue(true);
                usageTrackingSwitchState.setValue(true);
                setUpUserIdSwitch(false);
                break;

            case USAGE_AND_CRASH_TRACKING_WITH_PII:
                crashTrackingSwitchState.setValue(true);
                usageTrackingSwitchState.setValue(true);
                setUpUserIdSwitch(true);
                break;

            case NO_TRACKING:
                crashTrackingSwitchState.setValue(false);
                usageTrackingSwitchState.setValue(false);
                // NO_TRACKING hides the user group but leaves the user id switch value as it was.
                userUIGroupVisibility.setValue(View.GONE);
                break;
        }
    }

    /**
     * The user group is shown only for a non-zero anonymity type, and only then is the switch
     * value applied.
     */
    private void setUpUserIdSwitch(boolean isEnabled) {
        int anonymityType = settingAction.getAnonymityType();
        if (anonymityType != 0) {
            userUIGroupVisibility.setValue(View.VISIBLE);
            //          set  user id toggle button state
            userIdSwitchState.setValue(isEnabled);
        } else {
            userUIGroupVisibility.setValue(View.GONE);
        }
    }

    /**
     * When the logger is absent, logsSwitchState keeps its earlier value, which may be unset.
     */
    private void setUpLogsControl() {
        boolean isPresent = settingAction.checkLoggerIsPresent();
        if (isPresent) {
            logsUIGroupVisibility.setValue(View.VISIBLE);
            boolean remoteLoggerState = settingAction.getRemoteLoggerState();
            logsSwitchState.setValue(remoteLoggerState);
        } else {
            logsUIGroupVisibility.setValue(View.GONE);
        }
    }

    /**
     * The getters hand out the live holders themselves, so observers see every later setValue.
     */
    public final MutableLiveData getCrashTrackingSwitchState() {
        return crashTrackingSwitchState;
    }

    public final MutableLiveData getUsageTrackingSwitchState() {
        return usageTrackingSwitchState;
    }

    public final MutableLiveData getUserIdSwitchState() {
        return userIdSwitchState;
    }

    public final MutableLiveData getLogsSwitchState() {
        return logsSwitchState;
    }

    public final MutableLiveData getCrashUIGroupVisibility() {
        return crashUIGroupVisibility;
    }

    public final MutableLiveData getLogsUIGroupVisibility() {
        return logsUIGroupVisibility;
    }

    public final MutableLiveData getUserUIGroupVisibility() {
        return userUIGroupVisibility;
    }
}
