package com.zoho.apptics.core

/**
 * While live tracking is on, pending data is flushed on a timer while the app is in the foreground.
 */
interface LiveTrack {
    fun launchLiveSyncTimer()

    fun cancelLiveTimer()
}
