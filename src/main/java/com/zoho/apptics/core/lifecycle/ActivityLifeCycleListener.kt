package com.zoho.apptics.core.lifecycle

import android.app.Activity

/**
 * Told when an activity resumes (ON_START) or pauses (ON_STOP).
 */
interface ActivityLifeCycleListener {
    fun onLifeCycleEvent(events: ActivityLifeCycleEvents, activity: Activity)
}
