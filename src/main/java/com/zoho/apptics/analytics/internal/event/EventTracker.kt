/*
 * Builds an Event stamped with the current time, the session start, the current screen name, and
 * AppticsModule's network and edge status. It then passes the event to
 * AppticsAnalytics.addEngagementData.
 */
package com.zoho.apptics.analytics.internal.event

import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime

import org.json.JSONObject

/**
 * Records custom events as engagement data, each against the screen open at the time.
 */
class EventTracker(private val screenTracker: ScreenTracker) {

    fun registerEvent(eventName: String, eventGroup: String, eventCustomProperty: JSONObject?) {
        val event = Event(eventName, eventGroup).apply {
            time = getCurrentTime()
            sessionStartTime = AppticsModule.sessionStartTime
            // This is null before any screen opens, and the event's JSON then leaves out the
            // screen name.
            screenName = screenTracker.currentScreenName
            networkStatus = AppticsModule.networkStatus
            edge = AppticsModule.edgeStatus
            customProperty = eventCustomProperty
        }
        AppticsAnalytics.addEngagementData(event)
    }
}
