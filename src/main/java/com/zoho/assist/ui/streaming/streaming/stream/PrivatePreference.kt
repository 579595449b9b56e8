package com.zoho.assist.ui.streaming.streaming.stream

import android.content.Context
import android.content.SharedPreferences

/**
 * The stream screen's private preferences: LAST_SESSION_VALIDATE_TIME_PREFERENCE holds when the
 * session was last validated (wall-clock milliseconds).
 */
object PrivatePreference {
    const val LAST_SESSION_VALIDATE_TIME_PREFERENCE = "last_session_validate_time"
    private const val PREFERENCE_NAME = "assist_private_preference"

    fun getPreferenceValue(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
}
