package unnamed

/** The rows of the settings screen that open something or start an action. */
enum class SettingsItem {
    OPEN_GESTURE_GUIDE,
    OPEN_GUIDED_TOUR,
    OPEN_APP_LOCK,
    OPEN_SESSION_HISTORY,
    OPEN_SESSION_PREFERENCE,
    OPEN_IN_APP_LANGUAGE,
    OPEN_PIP,
    OPEN_TERMS_OF_SERVICE,
    OPEN_PRIVACY_POLICY,
    CLEAR_SESSION_HISTORY,
    OPEN_REPORT_SESSION,
    OPEN_APP_LOGS,
    OPEN_FEEDBACK,
    OPEN_CONTACT_US,
    OPEN_RATE_US,
}

/** What the settings screen sends to SettingsViewModel. */
sealed interface SettingsEvent : UiIntent

data class SettingsItemClick(val item: SettingsItem) : SettingsEvent

data class ShakeToFeedbackChanged(val enabled: Boolean) : SettingsEvent

data class DarkModeChanged(val enabled: Boolean) : SettingsEvent

data class KeepAwakeChanged(val enabled: Boolean) : SettingsEvent

data class PipEnabledChanged(val enabled: Boolean) : SettingsEvent

/** The stored PiP flag, re-read on resume. */
data class PipAutoEnterChanged(val enabled: Boolean) : SettingsEvent

/** Re-reads the OS picture-in-picture permission. */
object PipPermissionRefreshed : SettingsEvent

/** The outcome of asking for the overlay permission needed to enable PiP. */
data class PipEnableRequested(val granted: Boolean) : SettingsEvent

object PipStateReset : SettingsEvent

data class ShareStatisticsChanged(val enabled: Boolean) : SettingsEvent

data class ConsoleLogsChanged(val enabled: Boolean) : SettingsEvent

data class CrashReportsChanged(val enabled: Boolean) : SettingsEvent

data class IncludeIdentityChanged(val enabled: Boolean) : SettingsEvent
