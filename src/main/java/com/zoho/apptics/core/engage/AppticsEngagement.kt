package com.zoho.apptics.core.engage

import org.json.JSONObject

/**
 * One piece of engagement data (a session, event, screen, API call ...) held in memory until the
 * engagement manager writes it to the database, grouped under the key of its type.
 */
interface AppticsEngagement {
    /**
     * The JSON sent for this engagement; null leaves it out of the payload.
     */
    fun asJSON(): JSONObject?

    /**
     * The size counted against the in-memory threshold.
     */
    fun size(): Int

    fun type(): AppticsEngagementType
}
