package com.zoho.apptics.analytics

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph

/**
 * Public API for screen tracking functionality in Apptics Analytics.
 * This object provides methods to start, end, and trigger exit screen tracking in your app.
 */
object AppticsScreenTracker {

    /**
     * Starts a new screen tracking session.
     * @param screenName The name of the custom screen to be tracked.
     */
    fun startUniqueScreen(screenName: String) {
        DebugLogger.debug("$screenName screen attached.")
        // The id returned by processInScreen is discarded; this screen is ended by name through
        // endUniqueScreen.
        ZAnalyticsGraph.INSTANCE.screenTracker.processInScreen(screenName)
    }

    /**
     * Triggers the exit of the current tracked screen.
     * @param screenName The name of the custom screen to be tracked. It should match the name provided when calling startUniqueScreen.
     */
    fun endUniqueScreen(screenName: String) {
        // screenName must equal the string passed to startUniqueScreen.
        ZAnalyticsGraph.INSTANCE.screenTracker.processOutScreen(screenName)
        DebugLogger.debug("$screenName screen detached")
    }

    /**
     * Starts custom screen tracking session.
     * Tracks custom screen changes.
     * @param screenName The name of the custom screen to be tracked.
     *
     * The generated id can be used to end the custom tracking using the [outScreen] method.
     *
     * @return id The auto generated custom screen Id useful to end custom screen tracking.
     */
    fun inScreen(screenName: String): Long {
        DebugLogger.debug("$screenName screen attached.")
        // Keep the returned id, because outScreen needs it to end this screen.
        return ZAnalyticsGraph.INSTANCE.screenTracker.processInScreen(screenName)
    }

    /**
     * Triggers the exit of the current custom screen.
     * Tracks custom screen changes.
     * @param id The auto generated Id returned by [inScreen].
     */
    fun outScreen(id: Long) {
        ZAnalyticsGraph.INSTANCE.screenTracker.processOutScreen(id)
        DebugLogger.debug("$id screen detached")
    }
}
