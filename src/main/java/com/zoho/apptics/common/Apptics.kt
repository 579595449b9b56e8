/*
 * Loads optional feature modules by class name, registers their lifecycle listeners, and
 * initializes them, first resetting stored data when the saved base data center differs from the
 * current base URL. init must run first. It sets the app context and fills
 * AppticsModule.modulesRegistry, and flush reads that registry to decide which sync jobs to start.
 * flush and persistInMemData start coroutines and return at once. The public flags are read inside
 * init, so they must be set before it is called.
 */
package com.zoho.apptics.common

import android.app.Activity
import android.app.Application
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LiveTrackImpl
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getBaseUrl
import com.zoho.apptics.core.getCurrentTime
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Apptics {

    /**
     * Read only inside init, so setting it after init has no effect on that run.
     */
    @JvmStatic
    var resetOnDCSwitch = false
    @JvmStatic
    var retainUserPreferenceOnReset = false
    @JvmStatic
    var debugDeviceName: String? = null

    /**
     * Tries to register an implementation for every module enum value. A module whose class is not
     * on the classpath is logged and skipped, so only the modules that loaded are initialized
     * below.
     */
    private fun init(application: Application, currentActivity: Activity? = null) {
        AppticsCoreGraph.appContext = application
        AppticsModule.Modules.values().forEach {
            when (it) {
                AppticsModule.Modules.ANALYTICS ->
                    registerModuleWithName("com.zoho.apptics.analytics.AnalyticsModuleImpl")
                AppticsModule.Modules.CRASH_TRACKER ->
                    registerModuleWithName("com.zoho.apptics.crash.AppticsCrashTracker")
                AppticsModule.Modules.QUARTZ ->
                    registerModuleWithName("com.zoho.apptics.feedback.screenRecord.QuartzModuleImpl")
                AppticsModule.Modules.IN_APP_FEEDBACK ->
                    registerModuleWithName("com.zoho.apptics.feedback.AppticsFeedbackModuleImpl")
                AppticsModule.Modules.IN_APP_UPDATE ->
                    registerModuleWithName("com.zoho.apptics.appupdates.AppUpdateModuleImpl")
                AppticsModule.Modules.IN_APP_RATING ->
                    registerModuleWithName("com.zoho.apptics.rateus.AppticsInAppRatings")
                AppticsModule.Modules.REMOTE_CONFIG ->
                    registerModuleWithName("com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl")
                AppticsModule.Modules.CROSS_PROMOTION ->
                    registerModuleWithName("com.zoho.apptics.crosspromotion.AppticsCrossPromotion")
                AppticsModule.Modules.LOGGER ->
                    registerModuleWithName("com.zoho.apptics.logger.AppticsLoggerModuleImpl")
                AppticsModule.Modules.PUSH_NOTIFICATION ->
                    registerModuleWithName("com.zoho.apptics.pns.AppticsPushNotification")
            }
        }

        // With the flag off, modules are initialized at once and the stored base_dc is never
        // checked.
        if (resetOnDCSwitch) {
            val preference = AppticsCoreGraph.corePreference
            val baseDc = preference.getString("base_dc", null)
            // A missing base_dc counts as a switch. For example, on the first run there is no
            // stored value, so the reset path runs. In that path initialization happens inside a
            // coroutine on the main thread, so init returns before any module's initModule has
            // run.
            if (baseDc == null || baseDc != getBaseUrl(AppticsCoreGraph.appContext)) {
                CoroutineScope(Dispatchers.Main).launch {
                    // The reset must finish before modules are initialized, so that they start
                    // from the reset state. The session start time is then reset and updates are
                    // fetched.
                    AppticsCoreGraph.resetManager.resetIfDCSwitched()
                    AppticsModule.modulesRegistry.forEach {
                        it.initModule(currentActivity)
                    }
                    AppticsModule.sessionStartTime = getCurrentTime()
                    AppticsCoreGraph.appticsModuleUpdates.fetchAndDispatchUpdates()
                }
            } else {
                AppticsModule.modulesRegistry.forEach {
                    it.initModule(currentActivity)
                }
            }
        } else {
            AppticsModule.modulesRegistry.forEach {
                it.initModule(currentActivity)
            }
        }
    }

    fun init(activity: Activity) {
        init(activity.application, activity)
    }

    fun init(application: Application) {
        init(application, null)
    }


    /**
     * Expects a Kotlin object whose static INSTANCE field holds the singleton, which is why
     * get(null) is passed no receiver. Any failure is caught and only logged, and the module is
     * then not added to the registry. Failures include a missing class, a missing field, or a
     * value that is not an AppticsModule.
     */
    private fun registerModuleWithName(className: String, enabled: Boolean = true) {
        try {
            @Suppress("UNCHECKED_CAST")
            val moduleObject = (Class.forName(className).getDeclaredField("INSTANCE")).
            get(null) as AppticsModule
            moduleObject.getModuleAppLifeCycle()?.let {
                AppticsModule.addAppLifecyleListener(it)
            }
            moduleObject.getModuleActivityLifeCycle()?.let { AppticsModule.addActivityLifecycleListener(it) }
            moduleObject.getModuleFragmentLifeCycle()?.let { AppticsModule.addFragmentLifeCycleListener(it) }
            AppticsModule.modulesRegistry.add(moduleObject)
        } catch (e: Exception) {
            DebugLogger.error("Apptics", e)
        }
    }


    fun disableLiveTracking() {
        AppticsModule.liveTrackingEnabled = false
    }

    fun flush() {
        // Runs on the IO dispatcher. The caller does not wait, and completion is not reported
        // back.
        CoroutineScope(Dispatchers.IO).launch {
            val asyncSaver = mutableListOf<Deferred<Any>>()

            // A sync job is started only for a registered module. For example, if only
            // CRASH_TRACKER loaded, this starts the crash sync plus the device-state sync, and
            // nothing for analytics or logs.
            AppticsModule.modulesRegistry.forEach {
                if (it.getModuleName() == AppticsModule.Modules.ANALYTICS) {
                    asyncSaver.add(
                        async {
                            AppticsCoreGraph.appticsEngagementManager.flush()
                        }
                    )
                }

                if (it.getModuleName() == AppticsModule.Modules.LOGGER) {
                    asyncSaver.add(
                        async {
                            AppticsCoreGraph.remoteLogsManager.syncLogs()
                        }
                    )
                }

                if(it.getModuleName() == AppticsModule.Modules.CRASH_TRACKER){
                    asyncSaver.add(
                        async {
                            // Crash sync runs before non-fatal sync, inside the same job.
                            AppticsCoreGraph.appticsExceptionManager.syncCrash()
                            AppticsCoreGraph.appticsExceptionManager.syncNonFatal()
                        }
                    )
                }
            }

            // Queued regardless of which modules are registered.
            asyncSaver.add(
                async {
                    AppticsCoreGraph.appticsDeviceTrackingState.syncDeviceTrackingState()
                }
            )

            // The jobs run concurrently. Awaiting them in list order only holds this coroutine
            // until all of them are done.
            asyncSaver.forEach {
                it.await()
            }
        }
    }

    fun persistInMemData() {
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsEngagementManager.processInMemEngagements()
        }
    }

    fun setLiveTrackingInterval(interval: SyncInterval) {
        // Copies the duration into a shared field on LiveTrackImpl.
        LiveTrackImpl.SYNC_INTERVAL = interval.duration
    }


}
