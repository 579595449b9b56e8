package com.zoho.apptics.core.lifecycle

/**
 * App-level lifecycle events that LifeCycleDispatcher hands to the registered AppLifeCycleListeners.
 */
enum class AppLifeCycleEvents {
    ON_START,
    ON_STOP
}
