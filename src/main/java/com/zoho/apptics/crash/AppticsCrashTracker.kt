package com.zoho.apptics.crash

import android.app.Activity
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.R
import com.zoho.apptics.core.exceptions.PlatformCrashType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

object AppticsCrashTracker : AppticsModule() {
    var attemptInstantSync: Boolean = false
    private var _customProperties: JSONObject? = null

    private val lock = Any()

    /**
     * exceptionManager is read on first use and then cached for the life of this object.
     */
    internal val exceptionController by lazy {
        exceptionManager
    }

    override fun getModuleName(): Modules = Modules.CRASH_TRACKER

    override fun onInit() {
        // The observer is registered only here, so changing automaticCrashTrackingStatus after
        // init does not add or remove it.
        configureCrashObserver(automaticCrashTrackingStatus)
        // getHistoricalProcessExitReasons exists only from API 30, so older devices skip ANR
        // detection entirely.
        if (anrTrackingStatus && Build.VERSION.SDK_INT >= 30) {
            // if ANR tracking is true, check for  any anr
            // if found, send ANR
            initANRTracking()
        }
    }

    internal fun scheduleDataSyncJob() = scheduleBgSyncJob()

    fun recordFlutterCrash(issueName: String, stacktrace: String) {
        // Fire-and-forget: the call returns at once, and attemptInstantSync is read when the
        // coroutine runs, not when the call is made.
        CoroutineScope(Dispatchers.IO).launch {
            exceptionController.recordCrash(
                StackTrace.buildException(
                    issueName,
                    stacktrace, PlatformCrashType.FLUTTER_CRASH
                ), false, attemptInstantSync, true
            )
        }
    }

    fun recordJsCrash(issueName: String, stacktrace: String) {
        CoroutineScope(Dispatchers.IO).launch {
            exceptionController.recordCrash(
                StackTrace.buildException(
                    issueName,
                    stacktrace, PlatformCrashType.JS_CRASH
                ), false, attemptInstantSync, true
            )
        }
    }

    private fun configureCrashObserver(configuredValue: Boolean) {
        if (configuredValue) {
            AppticsCrashGraph.INSTANCE.getCrashTracker()
                .also {
                    addCrashObserver(it)
                }
        }
    }

    override fun getModuleActivityLifeCycle(): AppticsActivityLifeCycle {
        return AppticsCrashGraph.INSTANCE.getActivityLifeCycle()
    }

    override fun getModuleFragmentLifeCycle(): Nothing? {
        return null
    }

    override fun getModuleAppLifeCycle(): Nothing? {
        return null
    }

    /**
     * Enables or disables the automatic crash tracking functionality.
     */
    @JvmStatic
    var automaticCrashTrackingStatus = true

    /**
     * Enables or disables the automatic app-not-responding (ANR) tracking functionality.
     */
    @JvmStatic
    var anrTrackingStatus = true

    internal val crashPreferences: SharedPreferences
        get() = preference

    /**
     * Empty when no activity is current.
     */
    internal val currentActivityName: String
        get() = currentActivity?.javaClass?.canonicalName.orEmpty()

    /**
     * Shows a pop-up window that asks the user whether the crash of the last session should be reported.
     *
     * The "Don't show pop up" option permanently disables the pop-up window.
     * @param isCancelable Whether the pop-up can be dismissed without choosing an option.
     */
    fun showLastSessionCrashedPopup(activity: Activity, isCancelable: Boolean = true) {
        // Checked before everything else, so once the user opts out no crash info is read at all.
        if (crashPreferences.getBoolean(DONT_SHOW_POPUP_AGAIN, false)) {
            DebugLogger.debug("AppticsCrashTracker - \"Don't show\" option was selected.")
            return
        }

        if (!isCurrentVersionArchived() && errorTrackingStatus) {
            if (exceptionManager.isLastCrashTracked())
                DebugLogger.debug("AppticsCrashTracker - Last crash has been tracked.")
            else {
                // Malformed stored crash JSON is logged and treated the same as no crash, so no
                // popup is shown.
                runCatching {
                    exceptionManager.getLastCrashInfo()?.let { JSONObject(it) }
                }.onFailure {
                    DebugLogger.error("AppticsCrashTracker:\n" + it.stackTraceToString())
                }.getOrNull()?.let { lastCrashInfo ->
                    val localizedContext = LocaleContextWrapper.wrap(activity)
                    val appName = activity.applicationInfo.loadLabel(activity.packageManager)
                    try {
                        // Falls back to the AppCompat builder when the Material classes are absent
                        // at runtime.
                        MaterialAlertDialogBuilder(activity, popupThemeRes)
                    } catch (error: NoClassDefFoundError) {
                        AlertDialog.Builder(activity, popupThemeRes)
                    }.apply {
                        setCancelable(isCancelable)
                        setTitle(
                            localizedContext.resources.getString(
                                R.string.apptics_crash_consent_title, appName ?: "App"
                            )
                        )
                        setMessage(localizedContext.resources.getString(R.string.apptics_crash_consent_desc))
                        setNegativeButton(
                            localizedContext.resources.getString(R.string.apptics_crash_consent_opt1)
                        ) { _, _ ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // The tracked flag is set only after recordCrash returns inside
                                // this IO coroutine, never on the main thread.
                                exceptionManager.recordCrash(lastCrashInfo, true, true, false)
                                exceptionManager.setLastCrashTracked(true)
                            }
                            DebugLogger.debug("AppticsCrashTracker - \"Send Report\" option was clicked.")
                        }
                        setNeutralButton(
                            localizedContext.resources.getString(R.string.apptics_crash_consent_opt2)
                        ) { _, _ ->
                            exceptionManager.setLastCrashTracked(true)
                            DebugLogger.debug("AppticsCrashTracker - \"Not now\" option was clicked.")
                        }
                        setPositiveButton(
                            localizedContext.resources.getString(R.string.apptics_crash_consent_opt3)
                        ) { _, _ ->
                            crashPreferences.edit().putBoolean(DONT_SHOW_POPUP_AGAIN, true).apply()
                            DebugLogger.debug("AppticsCrashTracker - \"Don't now\" option was clicked.")
                        }
                        // AlertDialog also dismisses after any button click, so this listener runs
                        // on every way the dialog closes. The last crash is therefore marked
                        // tracked even after "Don't show" is chosen.
                        setOnDismissListener {
                            exceptionManager.setLastCrashTracked(true)
                            DebugLogger.debug("AppticsCrashTracker - Clicked outside of the popup.")
                        }
                    }.create().show()

                    DebugLogger.debug("AppticsCrashTracker - Popup showed.")
                } ?: DebugLogger.debug("AppticsCrashTracker - The last crash did not occur.")
            }
        } else {
            DebugLogger.debug("AppticsCrashTracker - Cannot show pop-up. App version has been archived.")
        }
    }

    private const val DONT_SHOW_POPUP_AGAIN = "dontShowPopupAgain"

    /**
     * When a crash occurs within an app, you have the capability to associate custom properties with it.
     * These properties are returned as a JSONObject.
     *
     * Here's how you can achieve this:
     * 1. Utilize a try-catch block when invoking a specific method or portion of code within your app.
     *    Inside the 'catch' block, handle the exception by providing custom properties.
     * 2. The custom properties should be in the form of a JSONObject, containing data you want to associate with the crash.
     *    Ensure that the total serialized JSON string does not exceed 5,000 characters.
     *
     * Run specific code
     * try {
     * throw Exception("Custom Crash with custom Properties")
     * } catch (exception: Exception) {
     * val properties = JSONObject()
     * properties.put("customerID", "12")
     * properties.put("simCard","3")
     * // Setting the custom properties to the crash
     * AppticsCrashTracker.customProperties = properties
     * }
     *
     * In this example, custom properties (customerID and simCard) are set when an exception is thrown.
     * @param properties Json object containing crashes's custom property. If the size is exceed 5000 then property is ignored
     */
    var customProperties: JSONObject?
        get() = synchronized(lock) {
            // Reads and writes share the same lock, so a reader never sees a value that is partly
            // replaced.
            _customProperties
        }
        set(properties) {
            synchronized(lock) {
                // Null is accepted here because its string form is "null" (4 characters), so
                // assigning null clears the properties. A value whose JSON text runs to 5001
                // characters or more is silently dropped, and the previous value stays in place.
                if (properties.toString().length <= 5000) {
                    _customProperties = properties
                }
            }
        }

    private fun initANRTracking() {
        DebugLogger.debug("AppticsCrashTracker - ANR has been initialized.")
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A pid of 0 and a maxNum of 0 request every recorded exit for this package, newest first.
        // Index 0 is therefore the most recent exit. An earlier ANR followed by a normal exit is
        // never reported.
        val exitInfo = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 0)
        if (exitInfo.isNotEmpty()) {
            val lastExitInfo = exitInfo[0]
            if (lastExitInfo.reason == ApplicationExitInfo.REASON_ANR) {
                // buildANR may return null, in which case nothing is recorded for this exit.
                StackTrace.buildANR(
                    lastExitInfo, lastExitInfo.timestamp, lastExitInfo.description
                )?.let {
                    DebugLogger.debug("AppticsCrash Tracker - ANR JSON: $it")
                    anrManager.recordANR(it, lastExitInfo.timestamp)
                    DebugLogger.debug("AppticsCrashTracker - ANR captured.")
                } ?: DebugLogger.debug("AppticsCrash Tracker - ANR is not available from ApplicationExitInfo.")
            } else {
                DebugLogger.debug("AppticsCrash Tracker - No ANR found in ExitInfo.")
            }
        }
    }

    /**
     * Returns the crash information of the last session of your app.
     * If the crash info is available, the function returns it as a JSON string; otherwise, it returns null.
     */
    val lastCrashInfo
        get() = exceptionManager.getLastCrashInfo()

}
