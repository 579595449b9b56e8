/*
 * Decides, on each activity resume, whether to cover the app with PasscodeLockActivity. Stopping
 * the tracked current activity counts as going to the background and records the time in
 * TIME_STATS. The next resume compares that time against the chosen delay via
 * AppLockUtil.checkTimeDifference. All state lives in static flags that other classes change
 * through the public static setters, so every instance shares it. The pause and resume hooks also
 * toggle FLAG_SECURE and register or unregister a receiver for ACTION_CLOSE_SYSTEM_DIALOGS around
 * each visible period.
 */
package com.zoho.applock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

public class RegisteredActvityCallback implements Application.ActivityLifecycleCallbacks {

    private GestureReceiver gestureReceiver;
    private IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

    /**
     * When true, appGoneBackground records nothing; set by resetToDefault, cleared by
     * setResumeFlag or by resuming a different non-exempt activity.
     */
    private static boolean resetFlag;
    /**
     * True while an exempt screen is resumed, so stopping it is not treated as leaving the app.
     */
    private static boolean isCurrentActivityExculded;
    /**
     * False from launching the lock screen until an unlock setter runs; checkAppUnlockedStatus
     * returns its negation.
     */
    private static boolean appUnlockedFlag;
    /**
     * One-shot marker that the app was backgrounded; checkBackgroundFlagStatus reads and clears
     * it.
     */
    private static boolean backgroundFlag;

    /**
     * Local class name of the last non-exempt resumed activity; only its onActivityStopped counts
     * as backgrounding.
     */
    private static String currentActivity;
    /**
     * Name of the activity that launched the lock screen; null means no lock screen is pending.
     */
    private static String lastResumedActivity;

    private static void appGoneBackground() {
        if (!resetFlag){
            if (!isCurrentActivityExculded){
                backgroundFlag=true;
                lastResumedActivity=null;

                // elapsedRealtime counts from boot and ignores wall-clock changes, so later
                // comparisons are not skewed by time edits.
                long currentTimeMillis = SystemClock.elapsedRealtime();
                long lockTime = AppLockUtil.getLong("TIME_STATS", -1L);

                if (lockTime == -1)
                    AppLockUtil.put("TIME_STATS", currentTimeMillis);
            }
       }
        // Runs even when resetFlag or exclusion skipped recording, so INITIAL_SET 1 suppresses
        // locking for only one return.
        if (AppLockUtil.getInt("INITIAL_SET",-1)==1)
            AppLockUtil.put("INITIAL_SET",0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!AppLockUtil.disableHideFromRecents) {
            if (isPassCodeEnabled() && isExemptedScreens(activity)) {
                AppLockUtil.getBoolean("HIDE_FROM_RECENTS", true);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!AppLockUtil.disableHideFromRecents) {
            // FLAG_SECURE is added on pause so the window content is blanked in screenshots and
            // the recents preview; exempt screens and a disabled setting clear it.
            if (isPassCodeEnabled() && !isExemptedScreens(activity)) {
                boolean shouldHideActivity = AppLockUtil.getBoolean("HIDE_FROM_RECENTS", true);
                if (shouldHideActivity) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        // The receiver registered on resume is removed here; the exception thrown when it was not
        // registered with this activity is swallowed.
        if (gestureReceiver != null) {
            try {
                activity.unregisterReceiver(gestureReceiver);
            } catch (Exception e) {}
       }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // The first resumed activity is recorded as current; after that, only a different
        // non-exempt activity replaces it and clears resetFlag.
        if(currentActivity == null){
            currentActivity = activity.getLocalClassName();
        }
        else {
            if(!currentActivity.equals(activity.getLocalClassName()) && !isExemptedScreens(activity)){
                resetFlag = false;
                currentActivity = activity.getLocalClassName();
            }
        }
        checkPasscodeConditions(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stops of activities other than the current one, such as one being replaced, are not
        // treated as backgrounding.
        if(activity.getLocalClassName().equals(currentActivity)) {
            appGoneBackground();
       }
    }

    private void checkPasscodeConditions(Activity activity) {

        if (isPassCodeEnabled()) {

            // Exempt screens return early and leave all lock state untouched, so the lock screen
            // never re-locks itself.
            if (isExemptedScreens(activity)) {
                isCurrentActivityExculded=true;
                return;
            } else {
                isCurrentActivityExculded=false;
            }

            boolean shouldHideActivity = false;
            if (!AppLockUtil.disableHideFromRecents) {
                shouldHideActivity = AppLockUtil.getBoolean("HIDE_FROM_RECENTS", true);
                if (shouldHideActivity) {
                    // While the screen is visible, FLAG_SECURE is cleared and a fresh gesture
                    // receiver is registered; onActivityPaused undoes both.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    gestureReceiver = new GestureReceiver(activity);
                    // From API 33 the overload taking a receiver-export flag is used, passing
                    // RECEIVER_EXPORTED; older versions use the two-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.registerReceiver(gestureReceiver, mFilter, Context.RECEIVER_EXPORTED);
                    } else {
                        activity.registerReceiver(gestureReceiver, mFilter);
                    }
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            // BACK_PRESSED 1 replaces locking: the task is finished, or the home screen is opened
            // when the listener says not to finish.
            if (AppLockUtil.getInt("BACK_PRESSED", -1)==1) {
                if (ActionListener.getShouldFinishActivityOnBackPress()){
                    activity.finishAffinity();
                }else {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(startMain);
                }
            } else {
                // INITIAL_SET 1 skips every lock check until the next backgrounding resets it to
                // 0.
                if (AppLockUtil.getInt("INITIAL_SET", -1)!=1){
                    int whichLockOptionStatus = AppLockUtil.getInt("WHICH_LOCK_STATUS", -1);

                    // status 0 always locks
                    boolean isLockingTime = true;

                    // Status 0 locks on every return; 1 to 3 lock only when a background time
                    // exists and checkTimeDifference approves; any other value, -1 included, never
                    // locks by time.
                    if(whichLockOptionStatus != 0){
                        Long timeStats = AppLockUtil.getLong("TIME_STATS", -1L);
                        isLockingTime = false;

                        if (whichLockOptionStatus == 1 || whichLockOptionStatus == 2 || whichLockOptionStatus == 3) {
                            if (timeStats != -1) {
                                isLockingTime = AppLockUtil.checkTimeDifference(whichLockOptionStatus, timeStats);
                            }
                        }
                    }

                    if (isLockingTime) {
                        // Because of short-circuiting, backgroundFlag is only consumed when no
                        // lock screen is already pending.
                        if (checkAppUnlockedStatus() || checkBackgroundFlagStatus()){
                            if (AppLifeCycleObserver.toShowAppLock){
                                // Launches when no lock screen is pending (lastResumedActivity
                                // null) or the app is marked unlocked; this stops a second lock
                                // screen from stacking on a pending one.
                                if (!(lastResumedActivity!=null&&!checkAppUnlockedStatus()) ){
                                    startPassCodeScreenActivity(activity);
                                }
                            }
                        }
                    }
                    else {
                        // Within the grace period the stored time is cleared, so the next
                        // backgrounding records a fresh one, and the app is auto-unlocked.
                        AppLockUtil.put("TIME_STATS", -1L);
                        if (checkAppUnlockedStatus() || checkBackgroundFlagStatus())
                            if (AppLifeCycleObserver.toShowAppLock){
                                setAppUnlockedStatus();
                                ActionListener.listener.onAutoUnlocked();
                            }
                    }
                }
            }
        } else {
            // With the passcode off, any secure flag left by an earlier pause is removed.
            if (!AppLockUtil.disableHideFromRecents) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    private void startPassCodeScreenActivity(Activity activity) {
        appUnlockedFlag=false;
        lastResumedActivity=activity.getLocalClassName();

        Intent loginIntent = new Intent(activity.getApplicationContext(), PasscodeLockActivity.class);
        // SINGLE_TOP with REORDER_TO_FRONT brings an existing lock activity forward instead of
        // stacking a new one; 149 tags both the extra and the request code.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        loginIntent.putExtra("INTENT_STARTED_FROM", 149);
        activity.startActivityForResult(loginIntent, 149);
    }

    private Boolean isPassCodeEnabled() {
        // Only a stored value of exactly 1 counts as enabled; the -1 default covers a missing key.
        int isPassCodeEnabled = AppLockUtil.getInt("PASSCODE_STATUS", -1);
        return isPassCodeEnabled == 1;
    }

    private Boolean isExemptedScreens(Activity activity) {
        return activity instanceof PasscodeLockActivity ||
                ( ActionListener.getIgnoreActivitiesList() != null && ActionListener.getIgnoreActivitiesList().contains(activity.getClass()) );
    }

    /**
     * Suppresses recording of the next backgrounding until setResumeFlag runs or another
     * non-exempt activity resumes.
     */
    public static void resetToDefault() {
        resetFlag=true;
    }

    /**
     * Full unlock: clears the pending-lock state, consumes any background marker and turns off
     * AppLifeCycleObserver.toShowAppLock.
     */
    public static void setAppUnlockedStatus() {
        appUnlockedFlag = true;
        backgroundFlag  = false;
        AppLifeCycleObserver.toShowAppLock=false;
    }

    /**
     * Unlike setAppUnlockedStatus, leaves backgroundFlag and toShowAppLock as they are.
     */
    public static void resetAppUnlockedFlag() {
        appUnlockedFlag = true;
    }

    /**
     * Like appGoneBackground, but it runs unconditionally and always overwrites TIME_STATS, so the
     * delay counts from this call.
     */
    public static void setResumeFlag(){
        resetFlag=false;
        backgroundFlag=true;
        lastResumedActivity=null;
        long currentTimeMillis = SystemClock.elapsedRealtime();
        AppLockUtil.put("TIME_STATS", currentTimeMillis);
        if (AppLockUtil.getInt("INITIAL_SET",-1)==1)
            AppLockUtil.put("INITIAL_SET",0);
    }

    public static void resetBackgroundFlagChange(){
        backgroundFlag=false;
    }

    /**
     * Arms the next lock check without touching TIME_STATS.
     */
    public static void setLockScreenExcludedStatus() {
        backgroundFlag = true;
        lastResumedActivity = null;
    }

    private Boolean checkAppUnlockedStatus() {
        return !appUnlockedFlag;
    }

    /**
     * Read-and-clear, so one backgrounding can trigger at most one lock decision.
     */
    private Boolean checkBackgroundFlagStatus() {
        if (backgroundFlag) {
            resetBackgroundFlagChange();
            return true;
        }
        return false;
    }
}
