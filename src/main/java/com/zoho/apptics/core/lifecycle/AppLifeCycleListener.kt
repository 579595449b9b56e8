package com.zoho.apptics.core.lifecycle

/**
 * Told when the whole app comes to the foreground (ON_START) or leaves it (ON_STOP).
 */
interface AppLifeCycleListener {
    fun onLifeCycleEvent(events: AppLifeCycleEvents)
}
