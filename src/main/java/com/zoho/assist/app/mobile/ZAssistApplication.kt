/*
 * Sets up the app's process-wide state once at startup. SplitCompat is installed before onCreate,
 * and onCreate then runs in a fixed order: it reads an optional host override, starts the Koin
 * container, points logging at a file writer, and creates the SDK instance under a lock. After
 * that it requests the on-demand p2p module, configures Apptics feedback and the remote config
 * fetch, and sets up the sign-in SDK for a local or live environment. It ends by installing the
 * app lock and filling the home and settings UI slots. Almost every step resolves collaborators
 * through getKoinScope(), so startKoin must run before the first such lookup.
 */
package com.zoho.assist.app.mobile

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.zoho.accounts.zohoaccounts.CountryCode
import com.zoho.accounts.zohoaccounts.EnvironmentType
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.accounts.zohoaccounts.ZIAMLoginModel
import com.zoho.applock.AppLock
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.assist.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.ActivityCallbacks
import unnamed.AnalyticsTracker
import unnamed.ApiHost
import unnamed.AppLockCallback
import unnamed.AppLockManager
import unnamed.ApplicationAction
import unnamed.ApplicationLambda
import unnamed.AssistLog
import unnamed.AssistSDK
import unnamed.AssistSDKConfig
import unnamed.AssistUserSession
import unnamed.ClientInfo
import unnamed.ComposableLambda
import unnamed.ConfigModuleLambda
import unnamed.DefaultContent
import unnamed.MultiActionLambda as DependencyModuleLambda
import unnamed.EnvironmentMode
import unnamed.FeatureConfigCallback
import unnamed.FeatureConfigHolder
import unnamed.FeedbackAnalyticsManager
import unnamed.FileLogger
import unnamed.HomeSlots
import unnamed.IamManager
import unnamed.KoinFactory
import unnamed.LogConfig
import unnamed.LogLevel
import unnamed.Logger
import unnamed.MultiRoleHolder
import androidx.appcompat.app.AppCompatDelegate
import unnamed.PreferenceLambda
import unnamed.PreferenceStore
import unnamed.SessionContentLambda
import unnamed.SessionLambda
import unnamed.SettingsSlots
import unnamed.SplitInstallListener
import unnamed.SplitInstallState
import unnamed.P2pSplitInstaller as SplitInstaller
import unnamed.SplitNotStarted
import unnamed.FeedbackAnalyticsManager as UiSupport
import unnamed.coreModule
import unnamed.dataModule
import unnamed.featureModule
import unnamed.inviteModule
import unnamed.networkModule
import unnamed.sdkCoreModule
import unnamed.sdkDataModule
import unnamed.sessionModule
import unnamed.uiModule

@OptIn(KoinInternalApi::class)
class ZAssistApplication : Application() {

    /**
     * This is resolved lazily and under synchronization, so the AppLockManager lookup happens only
     * on first read in onCreate, after startKoin. It must not be read from attachBaseContext or a
     * constructor, because the container is not started yet at that point.
     */
    private val appLockManager: Lazy<AppLockManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppLockManager>()
    }
    /**
     * This state is shared with the SplitInstaller built in onCreate, and its status decides
     * whether a new install request is made.
     */
    private val splitInstallState = SplitInstallState()
    /**
     * This module is built when the object is constructed but only registered later, as part of
     * appModules in the SDK container.
     */
    private val appModule: Module = module(moduleDeclaration = ApplicationLambda(this, 0.toByte()))

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // SplitCompat.install runs here, before onCreate, so that code and resources from
        // installed on-demand splits are usable by the application.
        SplitCompat.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityCallbacks())
        val devPrefs = getSharedPreferences("assist_dev_prefs", MODE_PRIVATE)
        repeat(1) {
            // Surrounding whitespace is trimmed and a blank result becomes null. For example, "  "
            // turns into "" and then null, which leaves ApiHost on its default host.
            val candidate = devPrefs.getString("dev_override_domain", null)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
            // The host is set before any getBaseUrlWithSlash call, so the "local" checks further
            // down see the overridden host.
            ApiHost.customHost = candidate
        }
        startKoin(ApplicationLambda(this, 1.toByte()))
        // What the app logs also goes to the file the system logs screen reads.
        AssistLog.config = AssistLog.config.copy(writers = AssistLog.config.writers.filterNot { it is FileLogger } + getKoinScope().get<FileLogger>())
        // The filter above drops any FileLogger already in the writer list before appending the
        // container's one, so only one file writer remains. The logger is rebuilt because it is
        // constructed from the config.
        AssistLog.logger = Logger(AssistLog.config)
        val clientInfo = getKoinScope().get<ClientInfo>()
        val analytics = getKoinScope().get<AnalyticsTracker>()
        val uiSupport = getKoinScope().get<UiSupport>()
        // A null or blank org id falls back to "unassigned", so portal is never blank when it
        // reaches the config.
        val portal = getKoinScope().get<AssistUserSession>().getOrgId()?.ifBlank { null } ?: "unassigned"
        // Any base URL containing "local" selects LOCAL_ZOHO. A host override that contains that
        // word therefore switches the environment.
        val flavor = if (ApiHost.getBaseUrlWithSlash().contains("local")) {
            EnvironmentMode.LOCAL_ZOHO
        } else {
            EnvironmentMode.LIVE
        }
        // Debuggable builds log at VERBOSE, and all other builds log at INFO.
        val level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) LogLevel.VERBOSE else LogLevel.INFO
        // This config is compared with == against AssistSDK.config, so a repeated start with equal
        // values is accepted.
        val config = AssistSDKConfig(portal, clientInfo, flavor, level)
        // These app modules are loaded after the SDK's own modules in the container created below.
        val appModules = listOf(
            coreModule,
            dataModule,
            networkModule,
            featureModule,
            inviteModule,
            sessionModule,
            uiModule,
            appModule,
            module(moduleDeclaration = DependencyModuleLambda(analytics, uiSupport, 9.toByte()) as Module.() -> Unit),
        )
        require(portal.isNotBlank()) {
            "AssistSDKConfig.portalId must not be blank"
        }

        // The SDK is created once; a later start must use an equal config.
        if (AssistSDK.instance != null) {
            // This is the lock-free path: an equal config returns without doing anything, and a
            // different config throws IllegalArgumentException with the message below.
            require(AssistSDK.config == config) {
                "AssistSDK already initialized with a different config. Call AssistSDK.destroy() before re-initializing."
            }
        } else {
            // The instance is checked again inside the lock because another thread may have
            // created it between the outer check and acquiring the lock.
            synchronized(AssistSDK.lock) {
                if (AssistSDK.instance != null) {
                    require(AssistSDK.config == config) {
                        "AssistSDK already initialized with a different config. Call AssistSDK.destroy() before re-initializing."
                    }
                } else {
                    // This module supplies the config to the SDK container, which is listed before
                    // the app modules.
                    val configModule = module(moduleDeclaration = ConfigModuleLambda(12.toByte(), config))
                    val current = AssistLog.config
                    // DEBUG keeps the level that is already configured.
                    AssistLog.config = LogConfig(
                        current.enabled,
                        if (level == LogLevel.DEBUG) current.level else level,
                        current.writers,
                    )
                    // The logger is rebuilt so that the level chosen above takes effect.
                    AssistLog.logger = Logger(AssistLog.config)
                    // This is a separate container from the one startKoin created. It is stored in
                    // AssistSDK.instance together with the config.
                    val koin = KoinFactory.create(
                        applicationContext,
                        listOf(sdkCoreModule, sdkDataModule, configModule) + appModules,
                    )
                    AssistSDK.instance = MultiRoleHolder(koin, config)
                    AssistSDK.config = config
                }
            }
        }

        val logger = getKoinScope().get<Logger>()
        val installer = SplitInstaller(this, splitInstallState, logger)
        // An install is requested only when nothing has started and the installer reports the
        // module missing. If the split manager already lists "feature_p2p", onInstalled is called
        // instead of making a request.
        if (splitInstallState.status === SplitNotStarted && !installer.isInstalled(false)) {
            if ("feature_p2p" in installer.splitManager().getInstalledModules()) {
                installer.onInstalled()
            } else {
                logger.d("P2pSplitInstaller", "requesting feature_p2p")
                // The state listener is registered before startInstall so that updates for this
                // request reach the installer.
                installer.splitManager().registerListener(installer.stateListener)
                val splitManager = installer.splitManager()
                val requestBuilder = SplitInstallRequest.newBuilder()
                requestBuilder.addModule("feature_p2p")
                val task: Task<*> = splitManager.startInstall(requestBuilder.build())
                val listener = SplitInstallListener(19.toByte(), installer)
                // Failures are delivered on the main thread to SplitInstallListener, while
                // progress arrives through the state listener registered above.
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener)
            }
        }
        // The feedback themes are set before Apptics.init further down.
        AppticsSettings.INSTANCE.setThemeRes(R.style.AppticsFeedbackTheme)
        AppticsSettings.INSTANCE.setPopupThemeRes(R.style.AppticsPopupTheme)
        val tokenRepository = getKoinScope().get<PreferenceStore>()
        val isEnabled = tokenRepository.getBoolean("dark_mode", false)
        // AppCompat mode 2 is MODE_NIGHT_YES and mode 1 is MODE_NIGHT_NO. A missing "dark_mode"
        // key defaults to false, which gives light mode.
        AppCompatDelegate.setDefaultNightMode(if (isEnabled) 2 else 1)
        val analyticsManager = getKoinScope().get<FeedbackAnalyticsManager>()
        // The application is assigned before launchLogSnapshot and logMessage, which run right
        // after Apptics.init.
        analyticsManager.application = this
        Apptics.init(this)
        // Each sent feedback is reported to the analytics manager.
        AppticsFeedback.setOnFeedbackSentListener { _, _ ->
            analyticsManager.onFeedbackSuccess()
        }
        analyticsManager.launchLogSnapshot()
        analyticsManager.logMessage(LogLevel.INFO, "Analytics", "Apptics initialized - logger enabled", null)

        val featureConfigHolder = getKoinScope().get<FeatureConfigHolder>()
        Log.i("AssistFeatureConfig", "onCreate: requesting assist_feature_config …")
        // runCatching turns a throw from fetchValue into a log entry so that startup continues.
        // The value arrives through FeatureConfigCallback, which fills featureConfigHolder.
        runCatching {
            AppticsRemoteConfig.fetchValue(
                "assist_feature_config",
                FeatureConfigCallback(11.toByte(), featureConfigHolder),
                true,
            )
            Log.i("AssistFeatureConfig", "fetchValue() call returned (callback may fire async)")
        }.onFailure { throwable ->
            Log.e("AssistFeatureConfig", "fetchValue() threw", throwable)
        }
        val manager = getKoinScope().get<IamManager>()
        val isLocalZoho = ApiHost.getBaseUrlWithSlash().contains("local")
        // The client id and the accounts host come from the same "local" test as the environment
        // mode above.
        val clientId = if (isLocalZoho) "YOUR_LOCAL_CLIENT_ID" else "YOUR_CLIENT_ID"
        // The scopes are passed to init as one comma-separated string.
        val scopeSet = IamManager.SCOPES.joinToString(",")
        manager.getSdk().init(clientId, "Helpdesk App", if (isLocalZoho) "https://accounts.local-portal.example" else "https://accounts.portal.example", "helpdeskapp://", scopeSet, true)
        // The migration flag is set only for the live environment.
        if (!isLocalZoho) {
            IAMConfig.Builder.getBuilder().isMigratedFromV2(true)
        }
        IAMConfig.Builder.getBuilder().showDCFlag(true)
        IAMConfig.Builder.getBuilder().showFeedbackFlag(true)
        IAMConfig.Builder.getBuilder().setShouldShowDcSelection(false, false)

        val sdk: IAMOAuth2SDK = manager.getSdk()
        // Local mode gets a single login model, and live mode gets one per data center (COM, CN
        // and UAE). Each registration URL is the data center URL with trailing slashes removed
        // plus "/register?", and each model carries hidegooglesignin=true.
        sdk.setSupportedDC(
            if (isLocalZoho) {
                val localDc = ZIAMDC(
                    "https://accounts.local-portal.example",
                    com.zoho.accounts.zohoaccounts.R.string.common_sso_dc_display_name_global,
                    CountryCode.COM,
                )
                listOf(
                    ZIAMLoginModel(
                        localDc,
                        localDc.url.trimEnd('/') + "/register?",
                        mapOf("hidegooglesignin" to "true")
                    )
                )
            } else {
                listOf(ZIAMDC.COM, ZIAMDC.CN, ZIAMDC.UAE).map { dc ->
                    ZIAMLoginModel(
                        dc,
                        dc.url.trimEnd('/') + "/register?",
                        mapOf("hidegooglesignin" to "true")
                    )
                }
            },
            if (isLocalZoho) EnvironmentType.LOCAL else EnvironmentType.LIVE,
        )
        // Reading value here triggers the lazy lookup declared on the appLockManager field.
        val lockManager = appLockManager.value
        // The app lock is not created when the device reports this system feature, so appLock
        // stays unset there.
        if (!lockManager.application.packageManager.hasSystemFeature("org.chromium.arc.device_management")) {
            lockManager.appLock = AppLock.getInstance(lockManager.application, MultiRoleHolder(7.toByte(), lockManager), AppLockCallback(lockManager), R.mipmap.ic_launcher)
        }

        // The dark-mode slot reads the same PreferenceStore whose "dark_mode" flag chose the night
        // mode above.
        SettingsSlots.darkModeContent = ComposableLambda(
            true,
            279105039,
            PreferenceLambda(17.toByte(), tokenRepository),
        )
        val userSession = getKoinScope().get<AssistUserSession>()
        // The header content is built from the user session resolved here.
        HomeSlots.headerContent = ComposableLambda(
            true,
            817472735,
            SessionLambda(1.toByte(), userSession),
        )
        HomeSlots.placeholderContent = DefaultContent.empty
        val userSession2 = getKoinScope().get<AssistUserSession>()
        // These action slots keep a reference to this application object.
        HomeSlots.primaryAction = ApplicationAction(this, 0.toByte())
        HomeSlots.secondaryAction = ApplicationLambda(this, 2.toByte())
        HomeSlots.sessionContent = ComposableLambda(
            true,
            828950989,
            SessionContentLambda(userSession2, this),
        )
        HomeSlots.tertiaryAction = ApplicationAction(this, 1.toByte())
    }

    companion object {
        @JvmField
        @Volatile
        var isInForeground: Boolean = false

        @JvmField
        @Volatile
        var initialized: Boolean = false

        /** True while the live-session (streaming) activity exists; set by ActivityCallbacks. */
        @JvmField
        @Volatile
        var isSessionActive: Boolean = false
    }
}
