package com.zoho.applock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

import java.util.List;

import androidx.lifecycle.ProcessLifecycleOwner;

import static com.zoho.applock.AppLockUtil.ActivityRequestCode.ONBOARD_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.SETTINGS_DEFAULT_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.INTENT_STARTED_FROM;
import static com.zoho.applock.AppLockUtil.StatusCode.DURATION_STATUS;
import static com.zoho.applock.AppLockUtil.StatusCode.LOCK_STATUS;
import static com.zoho.applock.AppLockUtil.StatusCode.MAX_ATTEMPTS_STATUS;

/**
 * Base class for applock. This is the first class to be initialized
 */
@SuppressWarnings("java:S6548")
public class AppLock {

    /**
     * Static, so it is shared by every settings screen and survives until the process ends.
     */
    static SettingsViewType settingType = SettingsViewType.LineSeparated;

    private static AppLock appLock = new AppLock();

    private AppLock() {
    }

    /**
     * The first method to be called before using any other method in this package
     *
     * @param listener    For invoking the required callbacks
     * @return instance of applock
     */
    @SuppressWarnings("java:S3011")
    public static AppLock getInstance(Application application, AppLockListener listener, AppLockThemeManager themeManager, int appIconResource) {
        // Each call registers another lifecycle callback and another observer, so this should run
        // once per process.
        application.registerActivityLifecycleCallbacks(new RegisteredActvityCallback());
        // Must come before anything that reads preferences or colours, because AppLockUtil and the
        // theme defaults use this context.
        AppLockUtil.setAppContext(application);
        ActionListener.setListener(listener);
        ActionListener.setAppIconResource(appIconResource);
        // Every initialisation sets this back to true, overriding earlier toggle calls.
        AppLockUtil.disableHideFromRecents = true;
        ThemeManager.getInstance().setThemeManager(themeManager);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifeCycleObserver());

        // Always the same single instance, whatever arguments are passed.
        return appLock;
    }

    /**
     * Passes a null theme manager.
     */
    public static AppLock getInstance(Application application, AppLockListener listener, int appIconResource) {
        return getInstance(application, listener, null, appIconResource);
    }

    /**
     * Clears the saved applock settings, including the PIN
     */
    public void clearAllAppLockData() {
        AppLockUtil.clearAllAppLockSettings();
    }

    /**
     * Same as clearAllAppLockData, except that the stored PIN is kept.
     */
    public void clearAppLockForUserSignOut() {
        AppLockUtil.clearAppLockData();
    }

    /**
     * Sets {@link AppLockUtil#disableHideFromRecents} to false; the argument is not used
     */
    public void disableHideFromRecents(boolean value) {
        AppLockUtil.disableHideFromRecents = false;
    }

    /**
     * @return the stored lock duration status
     */
    public int getLockDuration() {
        // Returns -1 when no lock duration has been stored for the current user.
        return AppLockUtil.getStatus(DURATION_STATUS);
    }

    /**
     * Comes from the in-memory value set through setMaxAttempts, defaulting to 6. It is not read
     * from preferences.
     */
    public int getMaxAttempts() {
        return AppLockUtil.getStatus(MAX_ATTEMPTS_STATUS);
    }

    /**
     * Returns the current passcode status of the applock feature, or -1 when none is stored
     */
    public int getStatus() {
        return AppLockUtil.getStatus(LOCK_STATUS);
    }

    /**
     * Pauses the applock feature
     */
    public void pauseAppLock() {
        RegisteredActvityCallback.resetToDefault();
    }

    /**
     * Can resume the applock feature if paused
     */
    public void resumeAppLock() {
        RegisteredActvityCallback.setResumeFlag();
    }

    /**
     * Sets whether the user can disable the applock
     */
    public void setCanUserDisableAppLock(boolean value) {
        ActionListener.setCanUserDisableAppLock(value);
    }

    /**
     * Sets the ZUID of the current user
     */
    public void setCurrentUserZUID(String zuid) {
        ActionListener.setCurrentUserZUID(zuid);
    }

    /**
     * Set the default pin
     */
    public void setDefaultPin(String defaultPin) {
        ActionListener.setDefaultPin(defaultPin);
    }

    /**
     * set the list of activities that should not be locked
     */
    public void setIgnoreActivitiesList(List<Class> activityList) {
        ActionListener.setIgnoreActivitiesList(activityList);
    }

    /**
     * Sets whether screen capture is allowed
     */
    public void setIsScreenCaptureAllowed(boolean value) {
        ActionListener.setScreenCapture(value);
    }

    /**
     * Sets the max no. of attempts the user can have
     */
    public void setMaxAttempts(int attempts) {
        ActionListener.setMaxAttempts(attempts);
    }

    /**
     * Sets the flag for finishing the activity when back button is pressed
     */
    public void setShouldFinishActivityOnBackPress(boolean value) {
        ActionListener.setShouldFinishActivityOnBackPress(value);
    }

    /**
     * sets the theme style id
     */
    public void setThemeStyle(int themeStyle) {
        ThemeManager.getInstance().setThemeId(themeStyle);
    }

    /**
     * Sets the typeface used for the applock texts
     */
    public void setTypeface(Typeface typeface) {
        ThemeManager.getInstance().setTextTypeFace(typeface);
    }

    /**
     * Sets the view type for setting page
     */
    public void setViewType(SettingsViewType type) {
        AppLock.settingType = type;
    }

    /**
     * Start applock activity for onboarding user
     *
     * @param activity will be the context
     */
    public void startAppLockActivityForOnboarding(Activity activity) {
        Intent applockIntent = new Intent(activity, PasscodeLockActivity.class);
        // Tags the launch with ONBOARD_REQUEST_CODE so the lock screen can read how it was opened.
        applockIntent.putExtra(INTENT_STARTED_FROM, ONBOARD_REQUEST_CODE);
        activity.startActivity(applockIntent);
    }

    /**
     * @param activity will be the context
     */
    public void startSettingsActivity(Activity activity) {
        Intent settingsIntent = new Intent(activity, PasscodeSettingsActivity.class);
        // Tags the launch with SETTINGS_DEFAULT_REQUEST_CODE for the settings screen.
        settingsIntent.putExtra(INTENT_STARTED_FROM, SETTINGS_DEFAULT_REQUEST_CODE);
        activity.startActivity(settingsIntent);
    }

    /**
     * Sets {@link AppLockUtil#disableHideFromRecents}
     */
    public void toggleDisableHideFromRecents(boolean value) {
        AppLockUtil.disableHideFromRecents = value;
    }
}
