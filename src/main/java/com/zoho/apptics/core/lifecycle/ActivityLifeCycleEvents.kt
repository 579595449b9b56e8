package com.zoho.apptics.core.lifecycle

/**
 * Activity-level lifecycle events that LifeCycleDispatcher hands to the registered ActivityLifeCycleListeners.
 */
enum class ActivityLifeCycleEvents {
    ON_START,
    ON_STOP
}
