package com.zoho.apptics.analytics

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.internal.api.ApiTracker
import com.zoho.apptics.analytics.internal.api.ApiTrackingConfig
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph

import unnamed.Experimental

/**
 * Public interface for API tracking functionality in Apptics Analytics.
 *
 * This object provides methods to configure and perform API tracking operations.
 */
object AppticsApiTracker {
    /**
     * Configures the API tracking settings.
     *
     * @param block Lambda with receiver of [ApiTrackingConfig.Builder] for configuring tracking settings
     */
    @JvmStatic
    fun configure(block: ApiTrackingConfig.Builder.() -> Unit) {
        // The tracker is fetched from ZAnalyticsGraph on every call.
        val apiTracker: ApiTracker = ZAnalyticsGraph.INSTANCE.apiTracker
        // Each call starts from a new Builder, so the block sets values on a fresh config. Nothing
        // is read back from the tracker's current config here.
        val config = ApiTrackingConfig.Builder().apply(block).build()
        apiTracker.updateConfig(config)
    }

    /**
     * Starts tracking an API call.
     *
     * @param id The unique identifier for the API call.
     * @param path The path of the API.
     * @return The track ID assigned to this API call.
     */
    @JvmStatic
    fun startTrackApi(id: String, path: String): Int {
        DebugLogger.debug("API Tracking - Manual Start: $path $id")
        // The returned trackId is what endTrackApi needs, so keep it until the call completes.
        return ZAnalyticsGraph.INSTANCE.apiTracker.startApi(id, path)
    }

    /**
     * Ends tracking for a specific API call.
     *
     * @param trackId The ID of the tracking session.
     * @param statusCode The status code of the results obtained from the API request.
     * @param message An optional custom message for Error messages.
     */
    @JvmStatic
    @JvmOverloads
    fun endTrackApi(trackId: Int, statusCode: Int, message: String = "") {
        DebugLogger.debug("API Tracking - End: trackId=$trackId, code=$statusCode")
        // message defaults to "", and @JvmOverloads lets Java callers omit it.
        ZAnalyticsGraph.INSTANCE.apiTracker.stopApi(trackId, statusCode, message)
    }

    /**
     * Starts tracking an API call.
     *
     * @param id The unique identifier for the API call.
     * @param path The path of the API.
     * @return The track ID assigned to this API call.
     */
    @Experimental
    @JvmStatic
    fun startTrackApi(id: Long, path: String): Int {
        DebugLogger.debug("Network call initiated - apiId: $id")
        // Long ids take the startApiLegacy path instead of startApi.
        return ZAnalyticsGraph.INSTANCE.apiTracker.startApiLegacy(id, path)
    }
}
