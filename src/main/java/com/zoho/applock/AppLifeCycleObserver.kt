/*
 * Its ON_START handler sets both companion flags and resets a stored BACK_PRESSED value of 1 to 0.
 * Its ON_STOP handler clears only isInForeground, so toShowAppLock stays set.
 */
package com.zoho.applock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifeCycleObserver: LifecycleObserver {

    companion object {

        var isInForeground : Boolean = false

        @JvmField
        var toShowAppLock: Boolean = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        toShowAppLock = true
        isInForeground = true
        if (AppLockUtil.getInt("BACK_PRESSED", -1) == 1) {
            AppLockUtil.put("BACK_PRESSED", 0)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        isInForeground = false
    }
}
