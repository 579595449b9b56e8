package com.zoho.apptics.core

/**
 * While debug view is on, pending data is flushed on a timer while the app is in the foreground.
 */
interface DebugView {
    fun launchSyncTimer()

    fun cancelTimer()
}
