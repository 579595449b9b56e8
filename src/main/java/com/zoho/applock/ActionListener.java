/*
 * Process-wide static store for app-lock settings, written through the AppLock facade and read
 * elsewhere in the package. The plain fields live only in memory and return to their initial
 * values when the process restarts. setCurrentUserZUID and setDefaultPin instead write to shared
 * preferences through AppLockUtil.
 */
package com.zoho.applock;

import java.util.List;

import com.zoho.applock.AppLockUtil.AppLockConstants;

import static com.zoho.applock.AppLockUtil.AppLockConstants.CURRENT_USER_ZUID;
import static com.zoho.applock.AppLockUtil.AppLockConstants.PIN;
import static com.zoho.applock.AppLockUtil.AppLockConstants.STATUS_FALSE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.STATUS_TRUE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS;

@SuppressWarnings({"java:S6548", "java:S2440"})
class ActionListener {
	// Null until setIgnoreActivitiesList is called, and the reference is kept as passed.
	private static List<Class> ignoreActivitiesList;
	private static boolean screenCapture;
	// AppLockUtil.getStatus returns this for MAX_ATTEMPTS_STATUS, so AppLock.getMaxAttempts
	// reports 6 until it is set.
	private static int maxAttempts=6;
	// -1 until AppLock.getInstance stores the caller's value.
	static int appIconResource=-1;
	static AppLockListener listener;
	private static boolean shouldFinishActivityOnBackPress=true;
	private static boolean canUserDisableAppLock = true;

	public static int getAppIconResource() {
		return appIconResource;
	}

	public static boolean getCanUserDisableAppLock() {
		return canUserDisableAppLock;
	}

	public static List<Class> getIgnoreActivitiesList() {
		return ignoreActivitiesList;
	}

	public static boolean getIsScreenCaptureAllowed() {
		return screenCapture;
	}

	public static int getMaxAttempts() {
		return maxAttempts;
	}

	public static boolean getShouldFinishActivityOnBackPress() {
		return shouldFinishActivityOnBackPress;
	}

	public static void setAppIconResource(int appIconResource) {
		ActionListener.appIconResource = appIconResource;
	}

	public static void setCanUserDisableAppLock(boolean canUserDisableAppLock) {
		ActionListener.canUserDisableAppLock = canUserDisableAppLock;
	}

	public static void setCurrentUserZUID(String zuid) {
		AppLockUtil.putZUIDInPrefs(CURRENT_USER_ZUID, zuid);
	}

	// Each put goes through AppLockUtil.getSharedPref, so the PIN lands in the file of whichever
	// user is current at this moment. Call setCurrentUserZUID first, or the PIN is stored under
	// the previous user or the base file. The unlocked-flag reset sits between the status writes
	// and the WHICH_LOCK_STATUS write.
	public static void setDefaultPin(String pin) {
		AppLockUtil.put(PIN, pin);
		AppLockUtil.put(AppLockConstants.PASSCODE_STATUS, STATUS_TRUE);
		AppLockUtil.put(AppLockConstants.INITIAL_SET,STATUS_TRUE);
		RegisteredActvityCallback.resetAppUnlockedFlag();
		AppLockUtil.put(WHICH_LOCK_STATUS,STATUS_FALSE);
	}

	public static void setIgnoreActivitiesList(List<Class> ignoreActivitiesList) {
		ActionListener.ignoreActivitiesList = ignoreActivitiesList;
	}

	public static void setListener(AppLockListener listener) {
		ActionListener.listener = listener;
	}

	public static void setMaxAttempts(int maxAttempts) {
		ActionListener.maxAttempts = maxAttempts;
	}

	public static void setScreenCapture(boolean screenCapture) {
		ActionListener.screenCapture = screenCapture;
	}

	public static void setShouldFinishActivityOnBackPress(boolean shouldFinishActivityOnBackPress) {
		ActionListener.shouldFinishActivityOnBackPress = shouldFinishActivityOnBackPress;
	}
}
