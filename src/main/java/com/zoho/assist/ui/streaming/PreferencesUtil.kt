/*
 * Persists four session values (session key, auth key, auth type and preferred department id) as
 * strings in the private UserDetails preferences file, with one setter and one getter for each
 * value. Each call opens the file through the Context it is given, or through the application-wide
 * context when none is passed, so every caller reads and writes the same file. Setters queue their
 * write with apply(), and getters return null for a key that was never stored.
 */
package com.zoho.assist.ui.streaming

import android.content.Context
import android.content.SharedPreferences

object PreferencesUtil {
    /**
     * Every key below lives in this one file; apart from the four that have accessors here, the
     * PREFS_ and PREFERRED_ keys are only names, and this object neither reads nor writes them.
     */
    const val PREFS_FILE_NAME = "UserDetails"
    const val PREFS_SESSION_KEY = "session_key"
    const val PREFS_AUTH_KEY = "auth_key"
    const val PREFS_AUTH_TYPE = "auth_type"
    const val PREFS_PREFERRED_DEPARTMENT_ID = "preferred_department_id"
    const val PREFS_GESTURE_TOUR_ENDED = "gesture_tour_ended"

    const val PREFERRED_VIEW_QUALITY = "preferred_view_quality"
    const val PREFERRED_REMOTE_CURSOR_TOGGLE = "preferred_remote_cursor_toggle"
    const val PREFERRED_GESTURE = "preferred_gesture"
    const val PREFERRED_SCREENSHOT_STORAGE_CLOUD = "preferred_screenshot_storage_cloud"
    const val PREFERRED_SCREENSHOT_STORAGE_DEVICE = "preferred_screenshot_storage_device"
    const val PREFERRED_TRACKPAD_SPEED = "preferred_trackpad_speed"
    const val PREFERRED_SCROLL_SPEED = "preferred_scroll_speed"

    const val PREFS_ZIA_PROMOTION_SHOWED_COUNT = "prefs_zia_promotion_showed_count"
    const val PREFS_MAIL_VERIFIED = "prefs_mail_verified"
    const val PREFS_IS_SUPER_ADMIN = "prefs_is_super_admin"

    fun setSessionKey(ctx: Context?, sessionKey: String) {
        // A null ctx falls back to StreamApplication.assistApplicationContext, which is lateinit,
        // so calling with null before the application's onCreate has set it throws
        // UninitializedPropertyAccessException.
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = prefs.edit()
        edit.putString(PREFS_SESSION_KEY, sessionKey)
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getSessionKey call right after this one already sees the new key.
        edit.apply()
    }

    fun getSessionKey(ctx: Context?): String? {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(PREFS_SESSION_KEY, null)
    }

    fun setAuthKey(ctx: Context?, authKey: String) {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putString(PREFS_AUTH_KEY, authKey)
        edit.apply()
    }

    fun getAuthKey(ctx: Context?): String? {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(PREFS_AUTH_KEY, null)
    }

    fun setAuthType(ctx: Context?, authType: String) {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putString(PREFS_AUTH_TYPE, authType)
        edit.apply()
    }

    fun getAuthType(ctx: Context?): String? {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(PREFS_AUTH_TYPE, null)
    }

    /**
     * The value passed as authType is stored under the department id key, which is the key
     * getPreferredDepartmentId reads.
     */
    fun setPreferredDepartmentId(ctx: Context?, authType: String) {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putString(PREFS_PREFERRED_DEPARTMENT_ID, authType)
        edit.apply()
    }

    fun getPreferredDepartmentId(ctx: Context?): String? {
        val prefs: SharedPreferences = (ctx
                ?: StreamApplication.assistApplicationContext).getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(PREFS_PREFERRED_DEPARTMENT_ID, null)
    }
}
