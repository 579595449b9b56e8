package com.zoho.assist

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.zoho.applock.AppLock
import com.zoho.apptics.core.AppticsModule.Modules
import com.zoho.apptics.rateus.AppticsInAppRatings
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppConfig
import unnamed.AppContext
import unnamed.AppInitTask
import unnamed.AppLaunchTask
import unnamed.AppCallback
import unnamed.AppSettings
import unnamed.AppState
import unnamed.AppticsStore
import unnamed.ActivityLifecycleHandler
import unnamed.AnalyticsTracker
import unnamed.ComponentFactory
import unnamed.ConfigSupplier
import unnamed.DataCenters
import unnamed.DelayedRunnable
import unnamed.EventBus
import unnamed.FeatureConfigCallback
import unnamed.FeatureConfigFetch
import unnamed.MapExtensions
import unnamed.ModeDelegate
import unnamed.ModeDelegateImpl
import unnamed.ModuleRegistry
import unnamed.NetworkConfig
import unnamed.NotificationPrefs
import unnamed.NotificationStarter
import unnamed.PermissionChecker
import unnamed.SessionSummaryDialog
import unnamed.Telemetry
import unnamed.WeakRefIterator

class AssistApplication : AppConfig(), Application.ActivityLifecycleCallbacks,
    GeneratedComponentManagerHolder {
    /**
     * Hilt component manager; inject() and generatedComponent() both read through it.
     */
    private val componentManager = ApplicationComponentManager(ComponentFactory(this, 21))

    companion object {
        // Null until onCreate() runs, then this application.
        var instance: AssistApplication? = null
            private set
        // Set to AppState.INITIAL in onCreate().
        private var appState: AppState? = null
        // Weak references, so holding the latest activity never keeps a finished one in memory.
        private var startedActivity: WeakReference<Activity>? = null
        private var resumedActivity: WeakReference<Activity>? = null
        var analyticsTracker: AnalyticsTracker? = null
        var isFirstLaunch = true

        /**
         * This application, set first thing in onCreate(); the legacy screens read strings,
         * resources and preferences through it.
         */
        @get:JvmName("assistApplicationContextValue")
        lateinit var assistApplicationContext: Application

        @JvmStatic
        fun getAssistApplicationContext(): Application = assistApplicationContext

        @JvmStatic
        fun getAppContext(): Context = assistApplicationContext

        /**
         * The activity in front: the last resumed one, else the last started one.
         */
        val assistApplicationCurrentActivity: Activity
            get() = resumedActivity?.get() ?: startedActivity!!.get()!!

        /**
         * The app lock of the signed-in user, when one is set up.
         */
        @get:JvmName("appLockValue")
        var appLock: AppLock? = null

        @JvmStatic
        fun getAppLock(): AppLock? = appLock

        /**
         * The onboarding animation, loaded ahead of the screen that plays it.
         */
        var lottieCompositionAsset: LottieTask<LottieComposition>? = null
    }

    /**
     * Shows a new SessionSummaryDialog under the tag "Notes", with arguments "session_summary" =
     * true and "sys_id" = sysId.
     */
    override fun showSessionSummary(
        fragmentManager: FragmentManager,
        sysId : Long,
        title : String?
    ) {
        val fragment = SessionSummaryDialog()
        val bundle = Bundle()
        bundle.putBoolean("session_summary", true)
        bundle.putLong("sys_id", sysId)
        fragment.arguments = bundle
        if (fragment.isAdded) return
        fragment.show(fragmentManager, "Notes")
    }

    private var isInjected = false

    /**
     * Injection runs at most once because of isInjected, but super.onCreate() runs on every call.
     * onCreate() reaches the base class only through here.
     */
    fun inject(){
        if(!isInjected) {
            isInjected = true
            (componentManager().generatedComponent() as AssistApplication_GeneratedInjector).injectAssistApplication(
                UnsafeCasts.unsafeCast<AssistApplication>(this)
            )
        }
        super.onCreate()
    }
    /**
     * Unchecked cast to the type GeneratedComponentManagerHolder requires.
     */
    override fun componentManager(): GeneratedComponentManager<Any> {
        return componentManager as GeneratedComponentManager<Any>
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }


    /**
     * Records the activity as the latest started one and marks that the first activity has
     * appeared.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            startedActivity = WeakReference(activity)
            WeakReference(startedActivity?.get()?.windowManager)
            if (isFirstActivity.get()) {
                isFirstActivity.set(false)
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            startedActivity = WeakReference(activity)
            WeakReference(startedActivity?.get()?.windowManager)
            if (isFirstActivity.get()) {
                isFirstActivity.set(false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Records the activity as the latest resumed one.
     */
    override fun onActivityResumed(activity: Activity) {
        try {
            resumedActivity = WeakReference(activity)
            WeakReference(resumedActivity?.get()?.windowManager)
            if (isFirstActivity.get()) {
                isFirstActivity.set(false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts DelayedRunnable to the main thread, to run backgroundDelayMs (750 ms) after each
     * pause.
     */
    override fun onActivityPaused(activity: Activity) {
        try {
            val mainLooper = Handler(Looper.getMainLooper())
            mainLooper.postDelayed(
                DelayedRunnable(this, 6),
                backgroundDelayMs
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Clears a slot only while it still points at this activity. When activity A opens B, B starts
     * and resumes before A stops, so stopping A leaves B in place.
     */
    override fun onActivityStopped(activity: Activity) {
        try {
            if (resumedActivity != null && resumedActivity?.get() == activity) {
                resumedActivity = null
            }
            if (startedActivity != null && startedActivity?.get() == activity) {
                startedActivity = null
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Starts true and turns false at the first create, start or resume callback. This class never
     * sets it back to true.
     */
    private val isFirstActivity = AtomicBoolean(true)

    private val backgroundDelayMs = 750L

    override fun onCreate() {
        // Injection and the base onCreate() come first, before anything below uses injected state.
        inject()
        instance = this
        assistApplicationContext = this
        // Switch the shared mode to 1 and reapply it on every live delegate
        if (ModeDelegate.defaultMode != 1) {
            ModeDelegate.defaultMode = 1
            // The delegate list is walked under ModeDelegate.lock. Entries whose delegate has been
            // collected return null and are skipped.
            synchronized(ModeDelegate.lock) {
                val iterator = WeakRefIterator(ModeDelegate.delegates)
                while (iterator.hasNext()) {
                    val delegate = (iterator.next() as WeakReference<*>).get() as ModeDelegate?
                    if (delegate != null) {
                        (delegate as ModeDelegateImpl).applyMode(true, true)
                    }
                }
            }
        }
        val appCallback = AppCallback(this, 5)
        val moduleLoader = ModuleRegistry(22)
        val appticsActivityLifecycleCallback = ActivityLifecycleHandler()
        IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        registerActivityLifecycleCallbacks(appticsActivityLifecycleCallback)
        PermissionChecker.application = this
        AppSettings.setAppCallback(appCallback)
        AppSettings.setLauncherIcon(R.mipmap.ic_launcher)
        NetworkConfig.shared().setServiceListener(moduleLoader)
        EventBus.getDefault().getHandlers().register(AppInitTask())
        appState = AppState.INITIAL
        ModuleRegistry.setInitialized(true)
        AppContext.setApplication(this)
        // Each known Modules value maps to an implementation class name that is passed to
        // ModuleRegistry.load. Other values are ignored.
        for (module in Modules.values()) {
            when (module) {
                Modules.CRASH_TRACKER -> ModuleRegistry.load("com.zoho.apptics.crash.AppticsCrashTracker")
                Modules.ANALYTICS -> ModuleRegistry.load("com.zoho.apptics.analytics.AnalyticsModuleImpl")
                Modules.IN_APP_FEEDBACK -> ModuleRegistry.load("com.zoho.apptics.feedback.AppticsFeedbackModuleImpl")
                Modules.IN_APP_UPDATE -> ModuleRegistry.load("com.zoho.apptics.appupdates.AppUpdateModuleImpl")
                Modules.IN_APP_RATING -> ModuleRegistry.load("com.zoho.apptics.rateus.AppticsInAppRatings")
                Modules.REMOTE_CONFIG -> ModuleRegistry.load("com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl")
                Modules.QUARTZ -> ModuleRegistry.load("com.zoho.apptics.feedback.screenRecord.QuartzModuleImpl")
                Modules.PUSH_NOTIFICATION -> ModuleRegistry.load("com.zoho.apptics.pns.AppticsPushNotification")
                Modules.CROSS_PROMOTION -> ModuleRegistry.load("com.zoho.apptics.crosspromotion.AppticsCrossPromotion")
                Modules.LOGGER -> ModuleRegistry.load("com.zoho.apptics.logger.AppticsLoggerModuleImpl")
                else -> {}
            }
        }
        if (ModuleRegistry.getInitialized()) {
            var isNeedToAppLaunch = true
            // If the stored "base_dc" matches the current data center, listeners get onInit()
            // right away. If it is absent or different, AppLaunchTask runs on the main dispatcher
            // instead.
            val baseDc = AppContext.getPreferences().getString("base_dc", null)
            if (baseDc != null) {
                if (baseDc == DataCenters.current.baseDc) {
                    isNeedToAppLaunch = false
                    for (listener in AppticsStore.getListeners()) {
                        listener.onInit()
                    }
                }
            }

            if (isNeedToAppLaunch) {
                CoroutineScope(Dispatchers.Main).launch(
                    block = AppLaunchTask(2, null, 3)
                )
            }
        } else {
            for (listener in AppticsStore.getListeners()) {
                listener.onInit()
            }
        }
        Telemetry.instance.isEnabled = true
        NotificationStarter.getInstance().start(this)
        // Mode 0 is Context.MODE_PRIVATE. The prefs must be set before NotificationPrefs.init().
        NotificationPrefs.setPrefs(
            applicationContext.getSharedPreferences(
                "global_notification_prefs",
                0
            )
        )
        NotificationPrefs.init()

        AppticsInAppRatings.z = 60

        AppticsStore.setFeedbackTheme(R.style.AppticsFeedbackTheme)
        AppticsStore.setPopupTheme(R.style.AppticsPopupTheme)


        MapExtensions.register("assistFeatureConfig", ConfigSupplier { true })
        MapExtensions.register("shouldEnableNotesFeatureLive", ConfigSupplier { true })
        MapExtensions.register("shouldEnableScreenshotFeatureV2", ConfigSupplier { true })
        // Session notes allow up to 100,000 characters, with the warning threshold at 10,000.
        MapExtensions.register("sessionNotesCharacterLimit", ConfigSupplier { 100_000 })
        MapExtensions.register("sessionNotesCharacterWarningLimit", ConfigSupplier { 10_000 })
        MapExtensions.register("debug_shouldEnableSwitchOrganisationFeature",ConfigSupplier { false })
        MapExtensions.register("debug_shouldEnableSetDefaultOrganisationFeature",ConfigSupplier { false })

        MapExtensions.register("assistFeatureConfig",ConfigSupplier { false })

        // The feature config fetch is launched on MapExtensions' scope after the suppliers above
        // are registered. "shouldEnableInAppPurchase" is registered after the launch.
        CoroutineScope(MapExtensions.getScope()).launch(
            block = FeatureConfigFetch(false, false, "featureConfigs", FeatureConfigCallback(this, 0), null)
        )
        MapExtensions.register("shouldEnableInAppPurchase",ConfigSupplier{ false })

    }
}
