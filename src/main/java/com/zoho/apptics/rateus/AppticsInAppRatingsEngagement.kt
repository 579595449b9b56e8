/*
 * Describes one rate-us engagement for the core engagement pipeline. The criteria id and session
 * start are fixed at construction, and the screen and device fields are filled in afterwards.
 * asJSON writes all of them under fixed keys.
 */
package com.zoho.apptics.rateus

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType

import org.json.JSONObject

internal data class AppticsInAppRatingsEngagement(
    val criteriaId: Long = 0L,
    val sessionStartTime: Long
) : AppticsEngagement {

    var screenName = ""
    var networkStatus = -1
    var networkBandwidth = 0
    var serviceProvider = ""
    var orientation = 0
    var battery = -1
    var ram = ""

    override fun type(): AppticsEngagementType = AppticsEngagementType.RATE_US

    override fun asJSON(): JSONObject {
        return JSONObject().apply {
            put("criteriaid", criteriaId)
            put("sessionstarttime", sessionStartTime)
            put("screen", screenName)
            put("networkstatus", networkStatus)
            put("networkbandwidth", networkBandwidth)
            put("serviceprovider", serviceProvider)
            put("orientation", orientation)
            put("battery", battery)
            put("ram", ram)
        }
    }

    /**
     * Size is the character length of the serialized JSON, which is rebuilt on each call.
     */
    override fun size(): Int {
        return asJSON()?.toString()?.length ?: 0
    }
}
