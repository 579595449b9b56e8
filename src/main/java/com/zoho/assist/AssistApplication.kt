package com.zoho.assist

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.zoho.applock.AppLock
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.rateus.AppticsInAppRatings
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.assist.network.iam.IamUtils
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppConfig
import unnamed.AssistAppLockListener as AppCallback
import unnamed.AppState
import unnamed.AnalyticsTracker
import unnamed.AssistComponentSupplier as ComponentFactory
import unnamed.ConfigSupplier
import unnamed.DelayedRunnable
import unnamed.AssistFeatureConfigCallback as FeatureConfigCallback
import unnamed.MapExtensions
import unnamed.AssistAppLockTheme as ModuleRegistry
import unnamed.NotificationPrefs
import unnamed.NotificationStarter
import unnamed.SessionSummaryDialog
import unnamed.Telemetry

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
         * Set by DelayedRunnable 750 ms after each pause: true when no activity of the app has
         * resumed since.
         */
        var isInBackground = false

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
     * isSessionSummary and "sys_id" = sessionId.
     */
    override fun openNotesFragment(
        fragmentManager: FragmentManager,
        isSessionSummary: Boolean,
        sessionId : Long,
        from : String
    ) {
        val fragment = SessionSummaryDialog()
        val bundle = Bundle()
        bundle.putBoolean("session_summary", isSessionSummary)
        bundle.putLong("sys_id", sessionId)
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

    /** Whether an activity of the app is resumed now (onActivityStopped clears the slot). */
    fun hasResumedActivity(): Boolean = resumedActivity?.get() != null

    override fun onCreate() {
        // Injection and the base onCreate() come first, before anything below uses injected state.
        inject()
        instance = this
        assistApplicationContext = this
        // The sign-in SDK, and the context the legacy network layer reads its token and headers through
        IamUtils.initIamSdk(this)
        // The activity slots that assistApplicationCurrentActivity reads are filled by these callbacks.
        registerActivityLifecycleCallbacks(this)
        // Light mode (MODE_NIGHT_NO) for every activity of the app
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val appCallback = AppCallback(this, 5)
        val moduleLoader = ModuleRegistry(22)
        appLock = AppLock.getInstance(this, appCallback, moduleLoader, R.mipmap.ic_launcher)
        // Apptics registers its modules; a stored "base_dc" other than the current data center resets
        // Apptics data before the modules start.
        Apptics.resetOnDCSwitch = true
        Apptics.init(this)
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

        AppticsSettings.INSTANCE.setThemeRes(R.style.AppticsFeedbackTheme)
        AppticsSettings.INSTANCE.setPopupThemeRes(R.style.AppticsPopupTheme)


        MapExtensions.register("assistFeatureConfig", ConfigSupplier { true })
        MapExtensions.register("shouldEnableNotesFeatureLive", ConfigSupplier { true })
        MapExtensions.register("shouldEnableScreenshotFeatureV2", ConfigSupplier { true })
        // Session notes allow up to 100,000 characters, with the warning threshold at 10,000.
        MapExtensions.register("sessionNotesCharacterLimit", ConfigSupplier { 100_000 })
        MapExtensions.register("sessionNotesCharacterWarningLimit", ConfigSupplier { 10_000 })
        MapExtensions.register("debug_shouldEnableSwitchOrganisationFeature",ConfigSupplier { false })
        MapExtensions.register("debug_shouldEnableSetDefaultOrganisationFeature",ConfigSupplier { false })

        MapExtensions.register("assistFeatureConfig",ConfigSupplier { false })

        // The "featureConfigs" remote config value is fetched in the background after the
        // suppliers above are registered. "shouldEnableInAppPurchase" is registered after the call.
        AppticsRemoteConfig.fetchValue("featureConfigs", FeatureConfigCallback(this, 0), false, false)
        MapExtensions.register("shouldEnableInAppPurchase",ConfigSupplier{ false })

    }
}
