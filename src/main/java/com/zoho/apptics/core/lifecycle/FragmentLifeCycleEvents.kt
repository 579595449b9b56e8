package com.zoho.apptics.core.lifecycle

/**
 * Fragment-level lifecycle events that LifeCycleDispatcher hands to the registered FragmentLifeCycleListeners.
 */
enum class FragmentLifeCycleEvents {
    ON_START,
    ON_STOP
}
