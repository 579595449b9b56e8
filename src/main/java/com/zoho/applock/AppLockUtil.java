/*
 * Shared helpers and constants for the app lock: a static application context, typed
 * SharedPreferences access, the unlock-timeout check and reset routines. Every read and write goes
 * through getSharedPref, which picks a preferences file for the current user, so the same keys
 * hold separate values per user once putZUIDInPrefs has stored one. setAppContext must run before
 * any of these, or the context is null.
 */
package com.zoho.applock;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import unnamed.Errors2;

import static com.zoho.applock.AppLockUtil.AppLockConstants.*;
import static com.zoho.applock.AppLockUtil.StatusCode.*;

/**
 * Class to initialize context variable
 */
@SuppressWarnings("java:S1135")
public class AppLockUtil {

	/**
	 * Codes telling an activity how it was started; AppLock puts ONBOARD_REQUEST_CODE or
	 * SETTINGS_DEFAULT_REQUEST_CODE in the INTENT_STARTED_FROM extra.
	 */
	public interface ActivityRequestCode {
		int TURN_PASSCODE_ON_REQUEST_CODE = 101;
		int TURN_PASSCODE_OFF_REQUEST_CODE = 102;
		int CHANGE_PASSCODE_REQUEST_CODE = 401;
		int SETTINGS_DEFAULT_REQUEST_CODE = 108;
		int ONBOARD_REQUEST_CODE = 155;
		int LOCK_SCREEN_REQUEST_CODE = 149;
		int SECURITY_SETTINGS_REQUEST_CODE = 301;
		int TURN_PASSCODE_ON_RESULT_CODE = 201;
		int TURN_PASSCODE_OFF_RESULT_CODE = 202;
	}

	/**
	 * Preference keys, the TYPE_* selectors for the private put, and status ints. STATUS_NEGATIVE
	 * (-1) is the default read when a status key is absent.
	 */
	public interface AppLockConstants {
		String IS_RESTART_TRIGGERED_BY_APPLOCK = "IS_RESTART_TRIGGERED_BY_APPLOCK";
		String TIME_STATS = "TIME_STATS";
		String PASSCODE_STATUS = "PASSCODE_STATUS";
		String PIN = "PIN";
		String FORGOTPASSCODE_STATUS_MESSAGE = "FORGOTPASSCODE_STATUS_MESSAGE";
		String FINGERPRINT_STATUS = "FINGERPRINT_STATUS";
		String INITIAL_SET = "INITIAL_SET";
		String SCREEN_CAPTURE = "SCREEN_CAPTURE";
		String UNLOCK_STATUS = "UNLOCK_STATUS";
		String WHICH_LOCK_STATUS = "WHICH_LOCK_STATUS";
		String BACK_PRESSED = "BACK_PRESSED";
		String ENCRYPTED_WITH_DEF_KEY = "ENCRYPTED_WITH_DEF_KEY";
		String HIDE_FROM_RECENTS = "HIDE_FROM_RECENTS";
		String ATTEMPTS = "ATTEMPTS";
		String FINGERPRINT_ENABLED = "FINGERPRINT_ENABLED";
		String ATTEMPTS_LIMIT_REACHED = "ATTEMPTS_LIMIT_REACHED";
		String ZUID_INIZIALIZED = "ZUID_INIZIALIZED";
		String SHARED_PREFS_NAME = "PasscodeSettings";
		String CURRENT_USER_ZUID = "CURRENT_USER_ZUID";
		String FINGERPRINT_CONSENT = "FINGERPRINT_CONSENT";
		String INTENT_STARTED_FROM = "INTENT_STARTED_FROM";
		String HAS_DEVICE_REBOOTED = "DEVICE_REBOOTED";
		int TYPE_BOOLEAN = 1;
		int TYPE_INT = 2;
		int TYPE_STRING = 3;
		int TYPE_LONG = 4;
		int STATUS_FALSE = 0;
		int STATUS_TRUE = 1;
		int STATUS_NEGATIVE = -1;
		int PIN_UNFILL = 0;
		int OTHER_CASE = 0;
		int UNFILL = 0;
		int FILL = 1;
		int ERROR_CODE_FILL = 1;
		int CASE_INITIAL_APPLOCK_SET = 1;
	}

	public interface StatusCode {
		int LOCK_STATUS = 1;
		int DURATION_STATUS = 2;
		int MAX_ATTEMPTS_STATUS = 3;
	}

	// generic default resource file
	public static final String RESOURCEFILE_NAME = "_resourcefile.txt";
	public static final String PASSCCODE_LOCK_SCREEN = "com.zoho.applock.PasscodeLockActivity";
	// constants
	public static final int FINGER_PRINTS_NOT_ENROLLED = 1;
	public static final int FINGER_PRINT_NOT_SUPPORTED = 0;
	public static final int FINGER_PRINT_AVAILABLE = 2;

	/**
	 * Timeouts in milliseconds for checkTimeDifference: ten, five and one minute.
	 */
	private static final int TIME_INTERVAL_THREE = 600000;
	private static final int TIME_INTERVAL_TWO = 300000;
	private static final int TIME_INTERVAL_ONE = 60000;

	public static final String ZERO_INSIDE_PARENTHESIS = "{0}";
	/**
	 * Module name : CRM
	 */
	public static final String ZOHO_CRM_ACTIVITY_SCREEN = "ZohoCRMActivity";
	/**
	 * last used Application context
	 */
	public static Context context;
	/**
	 * Public and mutable: AppLock.getInstance sets it to true, and AppLock's disable and toggle
	 * methods overwrite it.
	 */
	public static boolean disableHideFromRecents = true;

	/**
	 * Checks whether the new timestamp of activity is greater than the sum of last pause state of the activity
	 * and the duration assigned for the lock type
	 *
	 * @param lock 1 for one minute, 2 for five minutes, 3 for ten minutes
	 * @param timestamp elapsed realtime of the last pause
	 */
	public static Boolean checkTimeDifference(int lock, Long timestamp) {
		// elapsedRealtime counts from boot, so a stored timestamp above the current value means
		// the clock has restarted since the pause.
		long currTimeStamp = SystemClock.elapsedRealtime();
		boolean hasRebooted = getBoolean(HAS_DEVICE_REBOOTED, false);
		// Either case locks at once and clears the reboot flag so later checks compare times
		// again; timestamp must be non-null or unboxing throws.
		if (hasRebooted || currTimeStamp < timestamp) {
			put(HAS_DEVICE_REBOOTED, false);
			return true;
		}
		long durationInMilliSeconds;
		durationInMilliSeconds = currTimeStamp - timestamp;
		// A zero difference skips the switch and returns false without the reset call, as does an
		// unknown lock value.
		if (durationInMilliSeconds > 0) {
			// Example: lock 2, timestamp 1,000,000 and now 1,200,000 give 200,000 ms, below
			// 300,000, so the case breaks, resetBackgroundFlagChange runs and the result is false.
			// At now 1,300,000 it returns true.
			switch (lock) {
				case 2:
					if (durationInMilliSeconds >= TIME_INTERVAL_TWO) {
						return true;
					}
					break;
				case 3:
					if (durationInMilliSeconds >= TIME_INTERVAL_THREE) {
						return true;
					}
					break;
				case 1:
					if (durationInMilliSeconds >= TIME_INTERVAL_ONE) {
						return true;
					}
					break;
				default:
					return false;
			}
			RegisteredActvityCallback.resetBackgroundFlagChange();
		}
		return false;
	}

	/**
	 * Same resets as clearAppLockData plus removal of the PIN; both touch only the current user's
	 * file.
	 */
	public static void clearAllAppLockSettings() {
		put(PASSCODE_STATUS, 0);
		put(WHICH_LOCK_STATUS, 0);
		put(FORGOTPASSCODE_STATUS_MESSAGE, 0);
		put(ATTEMPTS, 0);
		put(ATTEMPTS_LIMIT_REACHED, false);
		put(FINGERPRINT_ENABLED, 0);
		put(HIDE_FROM_RECENTS, true);
		remove(PIN);
	}

	public static void clearAppLockData() {
		put(PASSCODE_STATUS, 0);
		put(WHICH_LOCK_STATUS, 0);
		put(FORGOTPASSCODE_STATUS_MESSAGE, 0);
		put(ATTEMPTS, 0);
		put(ATTEMPTS_LIMIT_REACHED, false);
		put(FINGERPRINT_ENABLED, 0);
		put(HIDE_FROM_RECENTS, true);
	}

	/**
	 * The float result is truncated: 10 dp at density 1.75 gives 17.
	 */
	public static int dpToPx(DisplayMetrics displayMetrics, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return getSharedPref().getBoolean(key, defaultValue);
	}

	/**
	 * Missing keys read as -1.
	 */
	public static int getInt(String key) {
		return getSharedPref().getInt(key, STATUS_NEGATIVE);
	}

	public static int getInt(String key, int defValue) {
		return getSharedPref().getInt(key, defValue);
	}

	public static long getLong(String key, long defaultValue) {
		return getSharedPref().getLong(key, defaultValue);
	}

	/**
	 * CURRENT_USER_ZUID itself always lives in the base PasscodeSettings file; when present, its
	 * value names the file used instead, so switching users swaps the whole key set.
	 */
	public static SharedPreferences getSharedPref() {
		SharedPreferences sharedPref = context.getSharedPreferences(AppLockConstants.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		String currentUserZUID = sharedPref.getString(CURRENT_USER_ZUID, null);
		if (currentUserZUID != null) {
			sharedPref = context.getSharedPreferences(currentUserZUID, Context.MODE_PRIVATE);
		} else {
			sharedPref = context.getSharedPreferences(AppLockConstants.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		}
		return sharedPref;
	}

	/**
	 * Lock and duration statuses are stored ints, -1 when absent; max attempts comes from
	 * ActionListener's in-memory value, not preferences.
	 */
	@SuppressWarnings({"java:S108", "java:S1905"})
	public static int getStatus(int status) {
		switch (status) {
			case LOCK_STATUS:
				return getInt(AppLockConstants.PASSCODE_STATUS, STATUS_NEGATIVE);
			case DURATION_STATUS:
				return getInt(WHICH_LOCK_STATUS, STATUS_NEGATIVE);
			case MAX_ATTEMPTS_STATUS:
				return ActionListener.getMaxAttempts();
			default:
				// If reportError returns, control leaves the switch and 0 is returned.
				Errors2.reportError("Illegal Argument Passed");
		}
		return 0;
	}

	public static String getString(String key, String defaultValue) {
		return getSharedPref().getString(key, defaultValue);
	}

	/**
	 * True in any lock task mode, false when none is active or the service is unavailable.
	 */
	public static boolean isLockTaskModeRunning(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager != null) {
			return activityManager.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
		}
		return false;
	}

	/**
	 * The cast must match type: a Boolean with TYPE_INT throws ClassCastException, and an unknown
	 * type commits an empty edit. The public overloads always pair matching values and types, and
	 * commit writes synchronously.
	 */
	private static void put(String key, Object value, int type) {
		SharedPreferences.Editor editor = getSharedPref().edit();
		switch (type) {
			case TYPE_BOOLEAN:
				editor.putBoolean(key, (Boolean) value);
				break;
			case TYPE_INT:
				editor.putInt(key, (Integer) value);
				break;
			case TYPE_STRING:
				editor.putString(key, (String) value);
				break;
			case TYPE_LONG:
				editor.putLong(key, (long) value);
				break;
			default:
		}
		editor.commit();
	}

	/**
	 * The id goes into the base file first, so getSharedPref resolves to this user from then on.
	 * If the user's file already holds ZUID_INIZIALIZED and PIN, PASSCODE_STATUS becomes
	 * STATUS_TRUE; otherwise only ZUID_INIZIALIZED is marked, so a first-time user's status is
	 * untouched.
	 */
	public static void putZUIDInPrefs(String currentUserKey, String userZUID) {
		SharedPreferences.Editor editor = context.getSharedPreferences(AppLockConstants.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(currentUserKey, userZUID);
		editor.commit();

		SharedPreferences sharedPrefs = context.getSharedPreferences(userZUID, Context.MODE_PRIVATE);
		editor = context.getSharedPreferences(userZUID, Context.MODE_PRIVATE).edit();
		if (sharedPrefs.contains(ZUID_INIZIALIZED) && sharedPrefs.contains(PIN)) {
			editor.putInt(PASSCODE_STATUS, AppLockConstants.STATUS_TRUE);
		} else {
			editor.putBoolean(ZUID_INIZIALIZED, true);
		}
		editor.commit();
	}

	/**
	 * Removes the key from the current user's file only.
	 */
	public static void remove(String key) {
		SharedPreferences.Editor editor = getSharedPref().edit();
		editor.remove(key).commit();
	}

	public static void setAppContext(Application applicationContext) {
		context = applicationContext;
	}

	public static void put(String key, long value) {
		put(key, value, TYPE_LONG);
	}

	public static void put(String key, boolean value) {
		put(key, value, TYPE_BOOLEAN);
	}

	public static void put(String key, String value) {
		put(key, value, TYPE_STRING);
	}

	public static void put(String key, int value) {
		put(key, value, TYPE_INT);
	}
}
