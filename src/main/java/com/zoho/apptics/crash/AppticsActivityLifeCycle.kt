package com.zoho.apptics.crash

import android.app.Activity
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener

/**
 * Activity callbacks of the crash module. It is created when the module registers its callbacks
 * at start-up; from then until the first activity starts, the app counts as launching, and a
 * crash in that window is recorded as a launch crash (AppticsCrashGraph.isLaunching).
 */
class AppticsActivityLifeCycle : ActivityLifeCycleListener {

    init {
        AppticsCrashGraph.INSTANCE.setLaunching(true)
    }

    override fun onLifeCycleEvent(events: ActivityLifeCycleEvents, activity: Activity) {
        if (events == ActivityLifeCycleEvents.ON_START) {
            AppticsCrashGraph.INSTANCE.setLaunching(false)
        }
    }
}
