package unnamed

import android.content.Context

/**
 * The preferred colour quality of the session screen ("preferred_view_quality" in
 * "assist_quality_prefs"; the preferences panel's quality page stores it), as the preferences
 * panel (ScreenSettingsContent) and CaptureRendererLambda kind 10 read it.
 */
fun getScaleMode(target: Context): String {
    val defaultQuality = "video"
    val appContext = target
    val qualityPrefs = appContext.getSharedPreferences("assist_quality_prefs", 0)
    // Falls back to the value stored in the older session preferences and copies it over
    val legacy = if (qualityPrefs.contains("preferred_view_quality").not()) {
        appContext.getSharedPreferences("assist_session_prefs", 0).getString("preferred_view_quality", null)
    } else {
        null
    }
    return if (legacy != null) {
        // apply writes asynchronously, so the legacy value is returned without waiting
        // for the write.
        qualityPrefs.edit().putString("preferred_view_quality", legacy).apply()
        legacy
    } else {
        // A missing key gives "video". The elvis only applies if the stored value
        // itself is null.
        qualityPrefs.getString("preferred_view_quality", "video") ?: return defaultQuality
    }
}
