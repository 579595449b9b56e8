package unnamed

import android.content.Context

/** The settings read of the merged file facade FileErrorKt (SettingsViewModel reads it under that name). */
object KeepAwakeSettings {
    /** Whether the screen is kept awake during sessions (see DateFormatter.isKeepScreenAwakeEnabled). */
    @JvmStatic
    fun isKeepScreenAwake(context: Context): Boolean = DateFormatter.isKeepScreenAwakeEnabled(context)
}
