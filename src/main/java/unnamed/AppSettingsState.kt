package unnamed

/** State of the app settings screen (SettingsViewModel; its file imports it as SettingsState). */
data class AppSettingsState(
    val versionName: String = "",
    val keepScreenAwake: Boolean = true,
    val pipEnabled: Boolean = true,
    val pipPermitted: Boolean = true,
    val shakeToFeedback: Boolean = false,
    val pushNotificationsEnabled: Boolean = true,
    val darkMode: Boolean = false,
    val isBusy: Boolean = false,
    val shareStatistics: Boolean = true,
    val consoleLogs: Boolean = true,
    val crashReports: Boolean = true,
    val includeIdentity: Boolean = false,
)
