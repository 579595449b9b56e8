package com.zoho.apptics.core.engage

import org.json.JSONObject

/**
 * Collects engagement data in memory, stores it in the database and sends it to the server.
 */
interface EngagementManager {

    fun processEngagement(engagement: AppticsEngagement)

    /**
     * Checks a custom event's properties and returns the JSON that reports what was wrong with them.
     */
    fun segregateCustomEventProperty(json: JSONObject): JSONObject

    suspend fun flush()

    suspend fun isEngagementDataAvailable(): Boolean

    /**
     * Writes the engagements held in memory to the database.
     */
    suspend fun processInMemEngagements()

    suspend fun syncEngagements(onlyLastSession: Boolean = false)
}
