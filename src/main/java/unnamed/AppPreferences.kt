package unnamed

import android.content.Context

/** The outlined preference write of the in-session preferences (ActionLambda kind 8). */
object AppPreferences {
    /**
     * Stores [value] under [key] in the session preferences ("assist_session_prefs", the file
     * StreamSettingsUi.saveSessionString writes), applied in the background.
     */
    @JvmStatic
    fun save(context: Context, key: String, value: String) {
        context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
