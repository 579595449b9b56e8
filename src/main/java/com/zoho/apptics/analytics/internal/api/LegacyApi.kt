/*
 * Holds the measurements of one API call as an engagement and serializes them to a flat JSON
 * object with lowercase keys. Only apiId and method are constructor properties, so equals,
 * hashCode and copy ignore the mutable timing and response fields that are set afterwards.
 */
package com.zoho.apptics.analytics.internal.api

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

/**
 * Engagement data for API monitoring.
 */
internal data class LegacyApi(
    val apiId: Long,
    val method: String,
): AppticsEngagement {
    var endTime: Long = 0
    var sessionStartTime: Long = 0
    var startTime: Long = 0
    var networkBandwidth: Int = 0
    var responseCode: Int = 0
    var responseMessage: String = ""
    /**
     * Defaults to -1, unlike the other numeric fields, which default to 0.
     */
    var networkStatus: Int = -1
    var edge: String = ""

    override fun asJSON(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("apiid", apiId)
        jsonObject.put("method", method)
        jsonObject.put("responsecode", responseCode)
        jsonObject.put("responsemessage", responseMessage)
        jsonObject.put("starttime", startTime)
        jsonObject.put("endtime", endTime)
        jsonObject.put("sessionstarttime", sessionStartTime)
        jsonObject.put("networkstatus", networkStatus)
        jsonObject.put("networkbandwidth", networkBandwidth)
        jsonObject.put("edge", edge)
        return jsonObject
    }

    override fun size(): Int {
        // The size is the length of a freshly built JSON string, so the object is rebuilt on each
        // call.
        return asJSON().toString().length
    }

    override fun type(): AppticsEngagementType = AppticsEngagementType.API
}
