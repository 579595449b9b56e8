/*
 * Holds one custom event's fields, which EventTracker fills in, and turns them into the JSON
 * record sent as engagement data. The event is typed EVENT, and its size is the length of that
 * JSON text.
 */
package com.zoho.apptics.analytics.internal.event

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType

import org.json.JSONObject

/**
 * One custom event added through AppticsEvents.
 */
class Event(val eventName: String, val groupName: String) : AppticsEngagement {
    var time: Long = 0
    var sessionStartTime: Long = 0
    var screenName: String? = null
    /**
     * -1 stays when no status is set.
     */
    var networkStatus: Int = -1
    var edge: String = ""
    /** The checked custom properties (EngagementManager.segregateCustomEventProperty), or null. */
    var customProperty: JSONObject? = null

    override fun asJSON(): JSONObject = JSONObject().apply {
        put("eventname", eventName)
        put("groupname", groupName)
        put("time", time)
        put("sessionstarttime", sessionStartTime)
        // The screenname key is left out when no screen was open, and customprops is left out when
        // there are no properties.
        screenName?.let { put("screenname", it) }
        put("networkstatus", networkStatus)
        put("edge", edge)
        customProperty?.let { put("customprops", it) }
    }

    /**
     * The JSON is rebuilt on each call, so the size follows any field changed since.
     */
    override fun size(): Int = asJSON().toString().length

    override fun type(): AppticsEngagementType = AppticsEngagementType.EVENT
}
