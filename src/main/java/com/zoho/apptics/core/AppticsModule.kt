package com.zoho.apptics.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zoho.apptics.core.device.AppticsDeviceType
import com.zoho.apptics.core.device.DeviceOrientations
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Base of every Apptics module (analytics, crash tracker, feedback, logger, remote config ...).
 * Each module is a Kotlin object that Apptics.init finds by name and registers; the companion holds
 * the state shared by all modules.
 */
abstract class AppticsModule {

    /**
     * Which module this is.
     */
    abstract fun getModuleName(): Modules

    /**
     * Called once from initModule, after the core is set up.
     */
    abstract fun onInit()

    /**
     * Listeners the module wants registered; null registers none.
     */
    abstract fun getModuleAppLifeCycle(): AppLifeCycleListener?

    abstract fun getModuleActivityLifeCycle(): ActivityLifeCycleListener?

    abstract fun getModuleFragmentLifeCycle(): FragmentLifeCycleListener?

    val context: Context
        get() = AppticsCoreGraph.appContext

    /**
     * The module's own preferences.
     */
    val preference: SharedPreferences
        get() = context.getSharedPreferences("apptics_${getModuleName().name.lowercase(Locale.ROOT)}", Context.MODE_PRIVATE)

    /**
     * The activity in the foreground, if any.
     */
    val currentActivity: Activity?
        get() = AppticsCoreGraph.lifeCycleDispatcher.currentActivity?.get()

    val engagementManager: EngagementManager
        get() = AppticsCoreGraph.appticsEngagementManager

    val exceptionManager: ExceptionManager
        get() = AppticsCoreGraph.appticsExceptionManager

    val anrManager: ANRManager
        get() = AppticsCoreGraph.anrManager

    val remoteLogsManager: RemoteLogsManager
        get() = AppticsCoreGraph.remoteLogsManager

    val feedbackManager: IZAFeedbackManager
        get() = AppticsCoreGraph.feedbackManager

    internal val screenRecordingEventBus: ScreenRecordingEventBus
        get() = AppticsCoreGraph.screenRecordingEventBus

    /**
     * Sets up the core (once for all modules), then the module itself.
     */
    fun initModule(activity: Activity?) {
        AppticsCoreGraph.initCore(activity)
        onInit()
    }

    fun addCrashObserver(crashCallback: AppticsCrashCallback) {
        AppticsCoreGraph.uncaughtExceptionHandler.addCrashListener(crashCallback)
    }

    fun scheduleBgSyncJob() = scheduleWork()

    /**
     * The latest configuration the server sent for this module, fetched now.
     */
    suspend fun getColdUpdatesForModule(module: Modules): JSONObject? =
        AppticsCoreGraph.appticsModuleUpdates.fetchUpdatesForModule(module)

    /**
     * The remote-config part of the module updates, as published.
     */
    internal fun getRCModuleConfiguration() = AppticsCoreGraph.appticsModuleUpdates.remoteConfigResponse

    /**
     * The modules Apptics knows, each with the id the server uses for it.
     */
    enum class Modules(val moduleId: Int) {
        ANALYTICS(1),
        CRASH_TRACKER(2),
        QUARTZ(3),
        IN_APP_FEEDBACK(5),
        IN_APP_UPDATE(6),
        IN_APP_RATING(7),
        REMOTE_CONFIG(8),
        CROSS_PROMOTION(9),
        LOGGER(10),
        PUSH_NOTIFICATION(11);

        /**
         * The module's entry in the updates response (and in its cached copy).
         */
        val key: String
            get() = when (this) {
                IN_APP_RATING -> "rateus"
                IN_APP_UPDATE -> "appupdate"
                REMOTE_CONFIG -> "remoteconfig"
                CROSS_PROMOTION -> "crosspromo"
                else -> name.lowercase()
            }
    }

    companion object {

        /**
         * Every registered module, in registration order.
         */
        val modulesRegistry: MutableList<AppticsModule> = mutableListOf()

        val appLifecycleListeners: MutableList<AppLifeCycleListener> = mutableListOf()

        val activityLifecycleListeners: MutableList<ActivityLifeCycleListener> = mutableListOf()

        val fragmentLifeCycleListener: MutableList<FragmentLifeCycleListener> = mutableListOf()

        fun addAppLifecyleListener(listener: AppLifeCycleListener) {
            appLifecycleListeners.add(listener)
        }

        fun addActivityLifecycleListener(listener: ActivityLifeCycleListener) {
            activityLifecycleListeners.add(listener)
        }

        fun addFragmentLifeCycleListener(listener: FragmentLifeCycleListener) {
            fragmentLifeCycleListener.add(listener)
        }

        /**
         * The module's server id when that module is registered, else null.
         */
        fun getModuleId(module: Modules): Int? =
            modulesRegistry.firstOrNull { it.getModuleName() == module }?.getModuleName()?.moduleId

        // ---- session ----

        /**
         * Start of the running session; 0 while the app is in the background.
         */
        var sessionStartTime: Long = 0

        /**
         * Battery level when the session started.
         */
        var batteryLevelIn: Int = -1

        var debugViewEnabled: Boolean = false

        fun isDebugViewEnabled(): Boolean = debugViewEnabled

        var liveTrackingEnabled: Boolean = true

        // ---- state sent by the server ----

        var currentVersionArchived: Boolean = false

        fun isCurrentVersionArchived(): Boolean = currentVersionArchived

        var errorTrackingStatus: Boolean = true

        var engagementTrackingStatus: Boolean = true

        var timeZoneString: String? = null

        // ---- settings of the app ----

        var locale: Locale? = null

        var themeRes: Int = 0

        var popupThemeRes: Int = 0

        var dynamicTheming: Boolean = false

        var statusBarAppearance: Boolean = false

        var singleAppRecordingState: Boolean = false

        val showLogState: Boolean
            get() = AppticsResourceProcessor().appticsShowLogs.toBoolean()

        val anonymityType: Int
            get() = AppticsResourceProcessor().appticsAnonymityType.toIntOrNull() ?: 0

        /**
         * Whether the local database is kept encrypted (SQLCipher).
         */
        var localDataEncryption: Boolean = false

        /**
         * Screen recording is on when its module is registered.
         */
        fun isQuartzEnabled(): Boolean = getModuleId(Modules.QUARTZ) != null

        // ---- device state, read when asked ----

        private val appContext: Context
            get() = AppticsCoreGraph.appContext

        fun isConnected(): Boolean = isConnected(appContext)

        val batteryLevel: Int
            get() = getBatteryLevel(appContext)

        val totalRAM: String
            get() = getTotalRAM(appContext)

        val ROM: String
            get() = getTotalROM()

        val serviceProvider: String
            get() = getServiceProvider(appContext)

        val orientation: DeviceOrientations
            get() = if (appContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                DeviceOrientations.LANDSCAPE else DeviceOrientations.PORTRAIT

        val deviceType: AppticsDeviceType
            get() = getDeviceType(appContext)

        val appVersionName: String
            get() = getAppVersionName(appContext)

        val currentOsVersion: String
            get() = getOsVersion()

        val countryName: String
            get() = (locale ?: Locale.getDefault()).country

        /**
         * 1 when connected, 0 when not.
         */
        val networkStatus: Int
            get() = if (isConnected(appContext)) 1 else 0

        /**
         * The kind of network in use: "wifi", "cellular", "ethernet", or "" when offline.
         */
        val edgeStatus: String
            get() {
                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return ""
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                    else -> ""
                }
            }

        /**
         * Queues one background sync (StatsSyncWorker) for when a network is available; a sync
         * already queued is kept.
         */
        fun scheduleWork() {
            val request = OneTimeWorkRequestBuilder<StatsSyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(appContext).enqueueUniqueWork("AppticsStatsSync", ExistingWorkPolicy.KEEP, request)
        }
    }
}
