package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's own key-value settings, kept in the shared preferences file "assist_prefs". */
class PreferenceStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("assist_prefs", Context.MODE_PRIVATE)

    /** Every stored value by key, as read at the time of the call. */
    val cache: Map<String, Any?>
        get() = prefs.all

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)
    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /** The same as putInt(key, value), in the value-first form SettingsStore calls. */
    fun putInt(value: Int, key: String) = putInt(key, value)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /** The boolean forms the settings view model calls. */
    fun get(key: String, default: Boolean): Boolean = getBoolean(key, default)
    fun put(key: String, value: Boolean) = putBoolean(key, value)
}
