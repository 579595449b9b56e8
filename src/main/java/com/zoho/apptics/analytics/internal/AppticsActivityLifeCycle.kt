/*
 * Turns activity lifecycle events into screen records: on start it opens a screen in ScreenTracker
 * under the activity's simple class name and keeps the returned id, and on stop it closes that id.
 */
package com.zoho.apptics.analytics.internal

import android.app.Activity
import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import java.util.WeakHashMap

/**
 * Tracks each started activity as a screen under its class name, from start to stop.
 */
class AppticsActivityLifeCycle(private val screenTracker: ScreenTracker) : ActivityLifeCycleListener {
    /**
     * Weak keys let a stopped or destroyed activity be collected. A stop with no recorded start
     * finds no id and records nothing.
     */
    private val screenIds = WeakHashMap<Activity, Long>()

    /**
     * Synchronized because WeakHashMap is not safe for concurrent use.
     */
    @Synchronized
    override fun onLifeCycleEvent(events: ActivityLifeCycleEvents, activity: Activity) {
        when (events) {
            ActivityLifeCycleEvents.ON_START -> screenIds[activity] = screenTracker.processInScreen(activity.javaClass.simpleName)
            ActivityLifeCycleEvents.ON_STOP -> screenIds.remove(activity)?.let { screenTracker.processOutScreen(it) }
        }
    }
}
