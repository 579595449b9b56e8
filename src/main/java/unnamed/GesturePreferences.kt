/*
 * Drops a saved trackpad gesture preference back to touch screen while the trackpad is not
 * allowed; any other saved type stays as it is.
 */
package unnamed

import android.content.Context

internal fun resetGesturePreference(trackpadAllowed: Boolean, context: Context) {
    if (!trackpadAllowed) {
        val preferredType = context.getSharedPreferences("assist_gesture_prefs", 0)
            .getString("gesture_preferred_type", "TOUCH_SCREEN_GESTURE")
        // A null value counts as touch screen, so nothing is written.
        if ((preferredType ?: "TOUCH_SCREEN_GESTURE") == "TRACK_PAD_GESTURE") {
            val editor = context.getSharedPreferences("assist_gesture_prefs", 0).edit()
            editor.putString("gesture_preferred_type", "TOUCH_SCREEN_GESTURE")
            editor.apply()
        }
    }
}
