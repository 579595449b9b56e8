/*
 * Records one network call as an engagement. The constructor fixes the call's identity, while the
 * mutable fields take its timing, response and network details. asJSON serializes all of this,
 * size measures that serialization, and type tags the record as API.
 */
package com.zoho.apptics.analytics.internal.api

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType

import org.json.JSONObject

data class Api(
    val scheme: String,
    val hostname: String,
    val path: String,
    val method: String
) : AppticsEngagement {
    /**
     * Left null, the port is omitted from the JSON.
     */
    var port: Int? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var sessionStartTime: Long = 0
    var responseCode: Int = 0
    var responseMessage: String = ""
    /**
     * Starts at -1 and is sent as is if never set.
     */
    var networkStatus: Int = -1
    var networkBandwidth: Int = 0
    var edge: String = ""

    override fun asJSON() = JSONObject().apply {
        put("scheme", scheme)
        put("hostname", hostname)
        put("path", path)
        put("method", method)
        port?.let {
            put("port", it)
        }
        put("responsecode", responseCode)
        put("responsemessage", responseMessage)
        put("starttime", startTime)
        put("endtime", endTime)
        put("sessionstarttime", sessionStartTime)
        put("networkstatus", networkStatus)
        put("networkbandwidth", networkBandwidth)
        put("edge", edge)
    }

    /**
     * Counts characters of a freshly built JSON string, not bytes, so each call serializes again.
     */
    override fun size(): Int {
        return asJSON().toString().length
    }

    override fun type(): AppticsEngagementType {
        return AppticsEngagementType.API
    }
}
