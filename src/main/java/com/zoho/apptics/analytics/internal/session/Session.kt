package com.zoho.apptics.analytics.internal.session

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType

import org.json.JSONObject

/**
 * One app session (foreground start to stop), filled in by SessionTracker and sent as engagement
 * data when it ends.
 */
class Session(val startTime: Long, val batteryIn: Int) : AppticsEngagement {
    var endTime: Long = 0
    /** True for the first session of the day. */
    var firstSession: Boolean = false
    var batteryOut: Int = -1
    var ram: String = ""
    var rom: String = ""
    var serviceProvider: String = ""
    var orientation: Int = 0
    var networkStatus: Int = -1
    var edge: String = ""

    override fun asJSON(): JSONObject = JSONObject().apply {
        put("starttime", startTime)
        put("endtime", endTime)
        put("batteryin", batteryIn)
        put("batteryout", batteryOut)
        put("firstsession", firstSession)
        put("ram", ram)
        put("rom", rom)
        put("serviceprovider", serviceProvider)
        put("orientation", orientation)
        put("networkstatus", networkStatus)
        put("edge", edge)
    }

    override fun size(): Int = asJSON().toString().length

    override fun type(): AppticsEngagementType = AppticsEngagementType.SESSION
}
