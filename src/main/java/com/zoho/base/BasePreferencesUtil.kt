package com.zoho.base

import android.content.Context

const val PREF_FILE_PERMISSIONS = "permissions"

/**
 * make sure you do it only for SYSTEM_RUNTIME permission
 */
fun String.setAskedForPermissionEarlier(context: Context, didAskEarlier: Boolean) {
    context.getSharedPreferences(PREF_FILE_PERMISSIONS, Context.MODE_PRIVATE).edit()
        .putBoolean(this, didAskEarlier).apply()
}

/**
 * make sure you do it only for SYSTEM_RUNTIME permission
 */
fun String.didAskedForPermissionEarlier(context: Context) =
    context.getSharedPreferences(PREF_FILE_PERMISSIONS, Context.MODE_PRIVATE).getBoolean(this, false)
