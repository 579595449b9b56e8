/*
 * Holds the settings screen state and turns each settings UI intent into a state change, a saved
 * preference, analytics calls and, for navigation or messages, an effect run by ActionLauncher.
 * initialState builds the first SettingsState from the package version, the keep-awake helper, a
 * PiP preferences file and the preference store. After that, handle changes the state only through
 * mutableState.update. The keys handle writes are the ones initialState reads, so a renamed key
 * must change in both places or the toggle falls back to its default on the next start. PiP
 * permission is never saved; DeviceUiHelpers is asked each time it matters.
 */
package unnamed

import unnamed.KeepAwakeSettings as FileErrorKt
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import com.zoho.assist.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import unnamed.PreferenceStore as StylusState
import unnamed.AppSettingsState as SettingsState
import unnamed.FeedbackAnalyticsManager as AnalyticsManager
import unnamed.ErrorLogger as AnalyticsLogger

/**
 * Only statistics, logger and analytics are nullable, and every use of them is a safe call, so
 * passing null just drops that logging or tracking.
 */
class SettingsViewModel(
    private val context: Context,
    private val settingsStore: StylusState,
    private val statistics: StatisticsUploader?,
    configProvider: ConfigProvider?,
    private val logger: Logger2?,
    private val analytics: AnalyticsLogger?
    ) : StateViewModel2<SettingsState>() {

    /**
     * Reads every value synchronously, each with its own default, so a fresh install starts with
     * PiP, push, statistics, console logs and crash reports on and shake, dark mode and identity
     * off.
     */
    override fun initialState(): SettingsState {
        // Falls back to an empty string both when the package lookup throws NameNotFoundException
        // and when versionName itself is null.
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val keepScreenAwake = FileErrorKt.isKeepScreenAwake(context)
        // PiP uses its own private file rather than the preference store, and handle writes this
        // same file and key in three branches.
        val pipPrefs = context.getSharedPreferences("assist_pip_prefs", Context.MODE_PRIVATE)
        // An older build stored the PiP flag in the session prefs; carry it over once.
        val pipEnabled = if (!pipPrefs.contains("pip_enabled") &&
            context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE)
                .contains("pip_enabled")
        ) {
            // This branch runs only when the PiP file lacks the key but the session file has it.
            // The old value (default true) is returned and copied into the PiP file, so the else
            // branch runs from then on. The session file keeps its copy. Example: PiP file empty,
            // session file false, so pipEnabled is false and the PiP file now holds false.
            context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE)
                .getBoolean("pip_enabled", true)
                .also { legacy -> pipPrefs.writeBoolean("pip_enabled", legacy) }
        } else pipPrefs.getBoolean("pip_enabled", true)
        // Asked of the helper at start rather than read from a saved flag.
        val pipPermitted = DeviceUiHelpers.isPictureInPictureAllowed(context)
        val shakeToFeedback = settingsStore.get("shake_to_feedback", false)
        val pushNotificationsEnabled = settingsStore.get("push_notifications_enabled", true)
        val darkMode = settingsStore.get("dark_mode", false)
        // The three privacy switches default to true and identity sharing to false; the privacy
        // branches of handle write these same keys.
        val shareStatistics = settingsStore.get("privacy_share_statistics", true)
        val consoleLogs = settingsStore.get("privacy_console_logs", true)
        val crashReports = settingsStore.get("privacy_crash_reports", true)
        val includeIdentity = settingsStore.get("privacy_include_identity", false)

        // isBusy always starts false; in this class only CLEAR_SESSION_HISTORY sets it true and
        // only PipStateReset clears it.
        return SettingsState(
            versionName = versionName,
            keepScreenAwake = keepScreenAwake,
            pipEnabled = pipEnabled,
            pipPermitted = pipPermitted,
            shakeToFeedback = shakeToFeedback,
            pushNotificationsEnabled = pushNotificationsEnabled,
            darkMode = darkMode,
            isBusy = false,
            shareStatistics = shareStatistics,
            consoleLogs = consoleLogs,
            crashReports = crashReports,
            includeIdentity = includeIdentity
        )
    }

    /**
     * Dispatches on the intent type. Each branch runs synchronously apart from its effect, which
     * is launched in its own coroutine in the scope from ScopeUtils.scopeOf. Toggle branches save
     * the new value before updating state.
     */
    override fun handle(event: UiIntent) {
        when (event) {
            is SettingsItemClick -> {
                logger?.d("SettingsVM", "Settings item clicked: ${event.item.name}")
                when (event.item) {
                    // Every OPEN_ item follows one pattern: track an analytics event, then launch
                    // ActionLauncher with a fixed effect. A new SettingsItem needs its own branch
                    // here, since this when has no else.
                    SettingsItem.OPEN_GESTURE_GUIDE -> {
                        (analytics as AnalyticsManager?)?.trackEvent("GESTURE_GUIDE_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenGestureGuide).run()
                        }
                    }
                    // The guided tour records two events, one under Settings and one under Misc,
                    // before launching.
                    SettingsItem.OPEN_GUIDED_TOUR -> {
                        (analytics as AnalyticsManager?)?.trackEvent("GUIDED_TOUR_OPENED-Settings")
                        (analytics as AnalyticsManager?)?.trackEvent("TAKE_A_TOUR-Misc")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenGuidedTour).run()
                        }
                    }
                    SettingsItem.OPEN_APP_LOCK -> {
                        (analytics as AnalyticsManager?)?.trackEvent("APP_LOCK_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenAppLock).run()
                        }
                    }
                    SettingsItem.OPEN_SESSION_HISTORY -> {
                        (analytics as AnalyticsManager?)?.trackEvent("SESSION_HISTORY_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenSessionHistory).run()
                        }
                    }
                    SettingsItem.OPEN_SESSION_PREFERENCE -> {
                        (analytics as AnalyticsManager?)?.trackEvent("SESSION_PREFERENCE_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenSessionPreference).run()
                        }
                    }
                    SettingsItem.OPEN_IN_APP_LANGUAGE -> {
                        (analytics as AnalyticsManager?)?.trackEvent("IN_APP_LANGUAGE_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenInAppLanguage).run()
                        }
                    }
                    SettingsItem.OPEN_PIP -> {
                        (analytics as AnalyticsManager?)?.trackEvent("PIP_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenPictureInPicture).run()
                        }
                    }
                    SettingsItem.OPEN_TERMS_OF_SERVICE -> {
                        (analytics as AnalyticsManager?)?.trackEvent("TERMS_OF_SERVICE_OPENED-Settings")
                        // The web view effect is built before the launch, with its address and
                        // title fixed for this click.
                        val effect = NavigateToWebView("https://www.company.example/terms.html", "Terms of Service")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, effect).run()
                        }
                    }
                    SettingsItem.OPEN_PRIVACY_POLICY -> {
                        (analytics as AnalyticsManager?)?.trackEvent("PRIVACY_POLICY_OPENED-Settings")
                        val effect = NavigateToWebView("https://www.company.example/privacy.html", "Privacy Policy")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, effect).run()
                        }
                    }
                    // Only marks the screen busy. Nothing here clears history or tracks an event,
                    // and the flag stays true until a PipStateReset intent arrives.
                    SettingsItem.CLEAR_SESSION_HISTORY -> mutableState.update { it.copy(isBusy = true) }
                    SettingsItem.OPEN_REPORT_SESSION -> {
                        (analytics as AnalyticsManager?)?.trackEvent("REPORT_SESSION_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenReportSession).run()
                        }
                    }
                    SettingsItem.OPEN_APP_LOGS -> {
                        (analytics as AnalyticsManager?)?.trackEvent("APP_LOGS_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenAppLogs).run()
                        }
                    }
                    SettingsItem.OPEN_FEEDBACK -> {
                        (analytics as AnalyticsManager?)?.trackEvent("SEND_FEEDBACK_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenFeedback).run()
                        }
                    }
                    SettingsItem.OPEN_CONTACT_US -> {
                        (analytics as AnalyticsManager?)?.trackEvent("CONTACT_US_OPENED-Settings")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenContactUs).run()
                        }
                    }
                    SettingsItem.OPEN_RATE_US -> {
                        (analytics as AnalyticsManager?)?.trackEvent("RATE_US_TAPPED-Settings")
                        // Rate us is the only item that also logs through analytics as an
                        // ErrorLogger, recording the redirect as accepted as soon as the item is
                        // tapped.
                        analytics?.logEvent("PLAYSTORE_REDIRECT_ACCEPT-Feedback")
                        ScopeUtils.scopeOf(this).launch {
                            ActionLauncher(this@SettingsViewModel, OpenRateUs).run()
                        }
                    }
                }
            }
            is ShakeToFeedbackChanged -> {
                // The choice is saved and put into state before ShakeFeedbackEffect is launched,
                // so the store and the state already hold the new value when the effect is
                // started.
                settingsStore.put("shake_to_feedback", event.enabled)
                mutableState.update { it.copy(shakeToFeedback = event.enabled) }
                ScopeUtils.scopeOf(this).launch {
                    ActionLauncher(this@SettingsViewModel, ShakeFeedbackEffect(event.enabled)).run()
                }
                (analytics as AnalyticsManager?)?.trackEventWithProps("SHAKE_FEEDBACK_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Shake to Feedback changed to ${event.enabled}")
            }
            is DarkModeChanged -> {
                settingsStore.put("dark_mode", event.enabled)
                mutableState.update { it.copy(darkMode = event.enabled) }
                // Only MODE_NIGHT_YES or MODE_NIGHT_NO is ever applied, so turning dark mode off
                // forces light mode rather than following the system.
                NightModeManager.applyNightMode(if (event.enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
                (analytics as AnalyticsManager?)?.trackEventWithProps("DARK_MODE_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Dark Mode changed to ${event.enabled}")
            }
            is KeepAwakeChanged -> {
                // Written straight to the keep-awake file with apply, which updates the in-memory
                // preferences at once and saves to disk later. initialState reads this value back
                // through FileErrorKt, so the file and key must match what that helper reads.
                context.getSharedPreferences("assist_keep_awake_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("keep_screen_awake", event.enabled).apply()
                mutableState.update { it.copy(keepScreenAwake = event.enabled) }

                (analytics as AnalyticsManager?)?.trackEventWithProps("KEEP_SCREEN_AWAKE_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Keep Screen Awake changed to ${event.enabled}")
            }
            is PipEnabledChanged -> {
                // Permission is checked again at toggle time. Enabling without permission saves
                // nothing and leaves pipEnabled as it was: it only sets pipPermitted to false and
                // launches PipPermissionBlocked. Disabling is always saved. Example: enabled true
                // with permitted false takes the blocked path, while enabled false with permitted
                // false saves false.
                val pipPermitted = DeviceUiHelpers.isPictureInPictureAllowed(context)
                if (event.enabled && !pipPermitted) {
                    mutableState.update { it.copy(pipPermitted = false) }
                    logger?.d("SettingsVM", "PiP enable blocked — OS picture-in-picture permission revoked")
                    ScopeUtils.scopeOf(this).launch {
                        ActionLauncher(this@SettingsViewModel, PipPermissionBlocked).run()
                    }
                } else {
                    context.getSharedPreferences("assist_pip_prefs", Context.MODE_PRIVATE)
                        .edit().putBoolean("pip_enabled", event.enabled).apply()
                    // pipPermitted is written together with pipEnabled, so the state carries the
                    // value just checked.
                    mutableState.update { it.copy(pipEnabled = event.enabled, pipPermitted = pipPermitted) }
                    (analytics as AnalyticsManager?)?.trackEvent(if (event.enabled) "PIP_ENABLED-Settings" else "PIP_DISABLED-Settings")
                    logger?.d("SettingsVM", "PiP auto-enter changed to ${event.enabled}")
                }
            }
            is PipAutoEnterChanged -> mutableState.update { it.copy(pipEnabled = event.enabled) }
            is PipPermissionRefreshed -> {
                // Logs only when the answer differs from the current state, but writes the new
                // value either way.
                val newPermitted = DeviceUiHelpers.isPictureInPictureAllowed(context)
                if (newPermitted != state.pipPermitted) {
                    logger?.d("SettingsVM", "OS picture-in-picture permission is now granted=$newPermitted")
                }
                mutableState.update { it.copy(pipPermitted = newPermitted) }
            }
            is PipEnableRequested -> {
                // A granted request saves true and sets pipEnabled without asking DeviceUiHelpers
                // again. A denied one changes no state and only launches ShowPipError with the
                // localized permission message.
                if (event.granted) {
                    context.getSharedPreferences("assist_pip_prefs", Context.MODE_PRIVATE)
                        .edit().putBoolean("pip_enabled", true).apply()
                    mutableState.update { it.copy(pipEnabled = true) }
                    (analytics as AnalyticsManager?)?.trackEvent("PIP_ENABLED-Settings")
                } else {
                    val effect = ShowPipError(context.getString(R.string.settings_error_pip_permission))
                    ScopeUtils.scopeOf(this).launch {
                        ActionLauncher(this@SettingsViewModel, effect).run()
                    }
                }
            }
            is PipStateReset -> mutableState.update { it.copy(isBusy = false) }
            is ShareStatisticsChanged -> {
                // Each privacy switch saves its key and updates state before applyTrackingState is
                // called on statistics, so the new value is already stored at that point. The
                // change is then tracked with the value as a property.
                settingsStore.put("privacy_share_statistics", event.enabled)
                mutableState.update { it.copy(shareStatistics = event.enabled) }
                (statistics as AnalyticsManager?)?.applyTrackingState()
                (analytics as AnalyticsManager?)?.trackEventWithProps("SHARE_STATS_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Share Statistics changed to ${event.enabled}")
            }
            is ConsoleLogsChanged -> {
                // Same order as the statistics switch: save, update state, applyTrackingState,
                // track, log.
                settingsStore.put("privacy_console_logs", event.enabled)
                mutableState.update { it.copy(consoleLogs = event.enabled) }
                (statistics as AnalyticsManager?)?.applyTrackingState()
                (analytics as AnalyticsManager?)?.trackEventWithProps("CONSOLE_LOGS_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Console Logs changed to ${event.enabled}")
            }
            is CrashReportsChanged -> {
                settingsStore.put("privacy_crash_reports", event.enabled)
                mutableState.update { it.copy(crashReports = event.enabled) }
                (statistics as AnalyticsManager?)?.applyTrackingState()
                (analytics as AnalyticsManager?)?.trackEventWithProps("CRASH_REPORTS_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Crash Reports changed to ${event.enabled}")
            }
            is IncludeIdentityChanged -> {
                // Identity sharing follows the same order, so the tracking state is re-applied
                // whenever the identity setting changes.
                settingsStore.put("privacy_include_identity", event.enabled)
                mutableState.update { it.copy(includeIdentity = event.enabled) }
                (statistics as AnalyticsManager?)?.applyTrackingState()
                (analytics as AnalyticsManager?)?.trackEventWithProps("INCLUDE_IDENTITY_CHANGED-Settings", mapOf("enabled" to event.enabled))
                logger?.d("SettingsVM", "Include Identity changed to ${event.enabled}")
            }
        }
    }

    companion object
}
