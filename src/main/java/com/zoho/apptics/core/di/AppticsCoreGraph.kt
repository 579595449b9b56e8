/*
 * Wires the Apptics core as lazily built, process-wide parts. They share one context, one
 * preferences file named apptics_core, one database wrapper, one network client and one JWT
 * manager. Reading a part builds it, and with it every part its constructor names that does not
 * exist yet, so reading syncManager or lifeCycleDispatcher creates most of the graph. Each
 * initializer names only parts declared above it, so these construction chains cannot loop.
 * initCore then starts the device manager, the lifecycle dispatcher and the crash listener, once
 * per process.
 */
package com.zoho.apptics.core.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsDBWrapperImpl
import com.zoho.apptics.core.CrashListener
import com.zoho.apptics.core.DBKey
import com.zoho.apptics.core.DebugView
import com.zoho.apptics.core.DebugViewImpl
import com.zoho.apptics.core.LiveTrack
import com.zoho.apptics.core.LiveTrackImpl
import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.ResetAppticsImpl
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceManagerImpl
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.device.AppticsDeviceTrackingStateImpl
import com.zoho.apptics.core.engage.AppticsEngagementManagerImpl
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.ANRManagerImpl
import com.zoho.apptics.core.exceptions.AppticsUncaughtExceptionHandler
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.exceptions.ExceptionManagerImpl
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.featureFlags.FeatureFlagsImpl
import com.zoho.apptics.core.feedback.FeedbackManagerImpl
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.jwt.AppticsJwtManagerImpl
import com.zoho.apptics.core.jwt.FreshTokenGenerator
import com.zoho.apptics.core.jwt.TokenRefresher
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher
import com.zoho.apptics.core.migration.AppticsMigration
import com.zoho.apptics.core.migration.AppticsMigrationImpl
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdatesImpl
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsAuthProtocolImpl
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsNetworkImpl
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import com.zoho.apptics.core.remotelogging.RemoteLogsManagerImpl
import com.zoho.apptics.core.sync.SyncManager
import com.zoho.apptics.core.sync.SyncManagerImpl
import com.zoho.apptics.core.user.AppticsUserManager
import com.zoho.apptics.core.user.AppticsUserManagerImpl
import com.zoho.apptics.pns.NotificationServiceManager
import com.zoho.apptics.pns.ZANotificationIdReceiver

/**
 * Process-wide holder of the Apptics core. appContext must be set first (Apptics.init, or the sync
 * worker when it runs before the app); every other part is built on first use from the parts it
 * needs.
 */
object AppticsCoreGraph {

    /**
     * Reading it before it is set throws UninitializedPropertyAccessException, and every lazy part
     * that builds from it passes that exception on.
     */
    lateinit var appContext: Context

    /**
     * Lets callers check whether appContext has been set without triggering that exception.
     */
    val isInitialized: Boolean
        get() = ::appContext.isInitialized

    /**
     * Kotlin's lazy is synchronized by default, so even when threads race on first access, each
     * part here is built once and every user shares that one instance.
     */
    val corePreference: SharedPreferences by lazy {
        appContext.getSharedPreferences("apptics_core", Context.MODE_PRIVATE)
    }

    /**
     * The key comes from corePreference, and appticsDB below is built with it.
     */
    val dbKey: DBKey by lazy { DBKey(corePreference) }

    /**
     * Every part below that takes appticsDB gets this same wrapper.
     */
    val appticsDB: AppticsDBWrapper by lazy { AppticsDBWrapperImpl(dbKey, appContext) }

    val featureFlags: FeatureFlags by lazy { FeatureFlagsImpl() }

    internal val appticsNetwork: AppticsNetwork by lazy { AppticsNetworkImpl() }

    val resetManager: ResetApptics by lazy { ResetAppticsImpl(appContext, appticsDB, corePreference) }

    internal val appticsMigration: AppticsMigration by lazy { AppticsMigrationImpl(appContext) }

    val appticsDeviceTrackingState: AppticsDeviceTrackingState by lazy {
        AppticsDeviceTrackingStateImpl(appContext, corePreference, appticsDB)
    }

    /**
     * The token generator and the refresher share one network client, one set of feature flags and
     * one preferences file with the rest of the graph.
     */
    internal val appticsJwtManager: AppticsJwtManager by lazy {
        AppticsJwtManagerImpl(
            appticsDB,
            FreshTokenGenerator(appContext, featureFlags, appticsNetwork, corePreference),
            TokenRefresher(appContext, appticsDB, featureFlags, appticsNetwork, corePreference, resetManager)
        )
    }

    /**
     * Reading this first builds the network client, database, JWT manager, tracking state and
     * migration, if they do not exist yet.
     */
    val appticsDeviceManager: AppticsDeviceManager by lazy {
        AppticsDeviceManagerImpl(
            appContext, appticsNetwork, appticsDB, appticsJwtManager,
            appticsDeviceTrackingState, appticsMigration, corePreference
        )
    }

    val appticsUserManager: AppticsUserManager by lazy {
        AppticsUserManagerImpl(appContext, appticsNetwork, appticsDB, appticsJwtManager, appticsDeviceManager)
    }

    /**
     * The engagement, exception, ANR, remote log, module update, feedback and notification parts
     * all take this same instance.
     */
    internal val appticsAuthProtocol: AppticsAuthProtocol by lazy {
        AppticsAuthProtocolImpl(appticsNetwork, appticsJwtManager, appticsDeviceManager, appticsUserManager, resetManager)
    }

    val appticsEngagementManager: EngagementManager by lazy {
        AppticsEngagementManagerImpl(
            appContext, appticsDB, appticsAuthProtocol, appticsDeviceManager,
            appticsUserManager, appticsDeviceTrackingState, corePreference
        )
    }

    val appticsExceptionManager: ExceptionManager by lazy {
        ExceptionManagerImpl(
            appContext, appticsDB, appticsAuthProtocol, appticsDeviceManager,
            appticsUserManager, appticsDeviceTrackingState, corePreference
        )
    }

    val anrManager: ANRManager by lazy {
        ANRManagerImpl(
            appContext, appticsDB, appticsAuthProtocol, appticsDeviceManager,
            appticsUserManager, appticsDeviceTrackingState
        )
    }

    val remoteLogsManager: RemoteLogsManager by lazy {
        RemoteLogsManagerImpl(
            appContext, corePreference, appticsDeviceManager, appticsUserManager,
            appticsDeviceTrackingState, appticsAuthProtocol
        )
    }

    internal val screenRecordingEventBus: ScreenRecordingEventBus by lazy { ScreenRecordingEventBus() }

    internal val appticsModuleUpdates: AppticsModuleUpdates by lazy {
        AppticsModuleUpdatesImpl(
            appContext, corePreference, appticsDeviceManager, appticsAuthProtocol,
            appticsUserManager, screenRecordingEventBus
        )
    }

    val feedbackManager: IZAFeedbackManager by lazy {
        FeedbackManagerImpl(
            appContext, appticsDB, appticsDeviceManager, appticsDeviceTrackingState,
            appticsUserManager, appticsAuthProtocol
        )
    }

    internal val notificationRegistrar: ZANotificationIdReceiver by lazy {
        NotificationServiceManager(
            appContext, corePreference, appticsDB, appticsDeviceManager,
            appticsDeviceTrackingState, appticsAuthProtocol
        )
    }

    /**
     * Building the sync manager also builds the exception, engagement, remote log, module update
     * and notification parts it is given.
     */
    val syncManager: SyncManager by lazy {
        SyncManagerImpl(
            corePreference, appticsDeviceTrackingState, appticsExceptionManager,
            appticsEngagementManager, remoteLogsManager, appticsModuleUpdates, notificationRegistrar
        )
    }

    val debugView: DebugView by lazy { DebugViewImpl() }

    val liveTrack: LiveTrack by lazy { LiveTrackImpl() }

    /**
     * Reading this builds syncManager, and through it most of the graph; its init is called from
     * initCore with the resumed activity.
     */
    internal val lifeCycleDispatcher: LifeCycleDispatcher by lazy {
        LifeCycleDispatcher(appContext, appticsEngagementManager, appticsModuleUpdates, syncManager, debugView, liveTrack)
    }

    /**
     * Captures whichever default handler is installed at the moment this is first read.
     */
    internal val uncaughtExceptionHandler: AppticsUncaughtExceptionHandler by lazy {
        AppticsUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
    }

    /**
     * Read and written only inside the synchronized initCore, so concurrent callers see exactly
     * one start.
     */
    private var coreStarted = false

    /**
     * Starts the core once, whichever module asks first: the device row, the lifecycle callbacks
     * (activity is the one already resumed, if any) and the crash handler that stores pending
     * engagements when the app crashes.
     */
    @Synchronized
    fun initCore(activity: Activity?) {
        if (coreStarted) return
        // Set before the steps run, so if one of them throws, later calls still return early and
        // the steps are not run again.
        coreStarted = true
        // This init returns at once, so the lifecycle callbacks are registered without waiting for
        // the device row to be stored.
        appticsDeviceManager.init()
        lifeCycleDispatcher.init(activity)
        // The listener receives the same engagement manager and dispatcher used above, because
        // each lazy returns its single instance.
        uncaughtExceptionHandler.addCrashListener(
            CrashListener(appticsEngagementManager, lifeCycleDispatcher, debugView, liveTrack)
        )
    }
}
