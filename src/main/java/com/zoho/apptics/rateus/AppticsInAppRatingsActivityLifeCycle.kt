/*
 * Records each activity that reaches ON_START as a screen in the in-app rating tracker, keyed by
 * its canonical class name, and ignores other lifecycle events.
 */
package com.zoho.apptics.rateus

import android.app.Activity

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener

internal class AppticsInAppRatingsActivityLifeCycle:ActivityLifeCycleListener {
    override fun onLifeCycleEvent(events: ActivityLifeCycleEvents, activity: Activity) {
        if(events == ActivityLifeCycleEvents.ON_START){
            // Anonymous and local classes have no canonical name, so they are skipped.
            activity.javaClass.canonicalName?.let {
                DebugLogger.debug("AppticsRatings- The $it  screen has been added to the in-app rating listener." )
                AppticsInAppRatings.addScreen(it)
            }
        }
    }
}
