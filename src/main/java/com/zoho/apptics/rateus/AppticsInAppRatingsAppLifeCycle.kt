/*
 * On each app ON_STOP, adds the length of the session in whole seconds to the in-app rating
 * tracker and then saves its progress.
 */
package com.zoho.apptics.rateus

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener

internal class AppticsInAppRatingsAppLifeCycle: AppLifeCycleListener {
    override fun onLifeCycleEvent(events: AppLifeCycleEvents) {
        if(events == AppLifeCycleEvents.ON_STOP){
            DebugLogger.debug("AppticsRatings- The session has been added to the in-app rating listener.")
            // Integer division truncates, so 90500 / 1000 gives 90.
            AppticsInAppRatings.addSession(((getCurrentTime() - AppticsModule.sessionStartTime) / 1000).toInt())
            // Saving after the session is added means the stored progress includes this session.
            AppticsInAppRatings.writeProgress()
        }
    }
}
