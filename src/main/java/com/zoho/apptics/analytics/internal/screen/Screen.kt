/*
 * Holds one screen visit: ScreenTracker sets the start, session, orientation, network and edge
 * fields when the screen opens and sets endTime when it closes. The visit is typed SCREEN, and its
 * size is the length of its JSON text.
 */
package com.zoho.apptics.analytics.internal.screen

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType

import org.json.JSONObject

/**
 * Time spent on one screen (activity, fragment or custom screen), sent when the screen ends.
 */
class Screen(val screenName: String) : AppticsEngagement {
    var startTime: Long = 0
    /**
     * Stays 0 until ScreenTracker closes the screen.
     */
    var endTime: Long = 0
    var sessionStartTime: Long = 0
    var orientation: Int = 0
    var networkStatus: Int = -1
    var edge: String = ""

    override fun asJSON(): JSONObject = JSONObject().apply {
        put("screenname", screenName)
        put("starttime", startTime)
        put("endtime", endTime)
        put("sessionstarttime", sessionStartTime)
        put("orientation", orientation)
        put("networkstatus", networkStatus)
        put("edge", edge)
    }

    /**
     * The JSON is rebuilt on each call, so the size follows the current fields.
     */
    override fun size(): Int = asJSON().toString().length

    override fun type(): AppticsEngagementType = AppticsEngagementType.SCREEN
}
