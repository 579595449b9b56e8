package com.zoho.apptics.analytics.internal.api

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.analytics.internal.session.SessionTracker
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Tracks API calls and manages ongoing API sessions with start/stop timing and data correlation.
 * Orchestrates endpoint normalization with session correlation and engagement data collection,
 * and supports replacing the configuration at runtime.
 *
 * @param sessionTracker SessionTracker instance for correlating API calls with session data
 * @param config Configuration for endpoint normalization and filtering behavior
 */
class ApiTracker(
    private val sessionTracker: SessionTracker,
    config: ApiTrackingConfig = ApiTrackingConfig.Builder().build()
) {

    /**
     * Pairs the Api being built with the network and edge status captured when the call started,
     * since stopApi copies these rather than reading them again.
     */
    data class OngoingApi(
        val api: Api,
        val networkStatus: Int,
        val edge: String
    )

    /**
     * Keeps only raw start data; the LegacyApi object is created in stopApi, not here.
     */
    data class LegacyOngoingApi(
        val apiId: Long,
        val method: String,
        val startTime: Long,
        val networkStatus: Int,
        val edge: String
    )

    /**
     * stopApi searches this map before legacyOngoingApis, and both maps take ids from one shared
     * counter that starts at 1.
     */
    private val ongoingApis = ConcurrentHashMap<Int, OngoingApi>()
    private val trackIdCounter = AtomicInteger(0)

    private val legacyOngoingApis = ConcurrentHashMap<Int, LegacyOngoingApi>()

    var config: ApiTrackingConfig = config
        private set

    /**
     * Must be rebuilt whenever config changes; updateConfig replaces both together.
     */
    private var normalizer = EndpointNormalizer(config)

    /** Starts tracking an API call with endpoint normalization and correlation setup. */
    fun startApi(url: String, method: String): Int {
        // Read before normalization, so the recorded duration includes the time normalize takes.
        val startTime = getCurrentTime()

        val normalized = normalizer.normalize(url)

        // Check if ignored
        if (normalized.isIgnored) {
            DebugLogger.debug("API Tracking - Ignored: $url (${normalized.ignoreReason})")
            // Callers pass this -1 back to stopApi, which ignores negative ids; the counters start
            // handing out ids at 1.
            return -1
        }

        val trackId = trackIdCounter.incrementAndGet()

        DebugLogger.debug("API Tracking - Started: $url -> ${normalized.normalizedPath} [trackId=$trackId]")

        // A missing scheme is recorded as "https" and a missing hostname as an empty domain.
        val api = Api(
            scheme = normalized.scheme ?: "https",
            hostname = normalized.hostname ?: "",
            path = normalized.normalizedPath,
            method = method
        ).apply {
            this.startTime = startTime
        }

        // Network and edge status are taken now, so the record reflects conditions at the start of
        // the call, not at its end.
        ongoingApis[trackId] = OngoingApi(
            api = api,
            networkStatus = AppticsModule.networkStatus,
            edge = AppticsModule.edgeStatus
        )

        return trackId
    }

    fun startApiLegacy(apiId: Long, method: String): Int {
        val trackId = trackIdCounter.incrementAndGet()
        val startTime = getCurrentTime()

        legacyOngoingApis[trackId] = LegacyOngoingApi(
            apiId = apiId,
            method = method,
            startTime = startTime,
            networkStatus = AppticsModule.networkStatus,
            edge = AppticsModule.edgeStatus
        )

        DebugLogger.debug("API Tracking (Legacy) - Started: apiId=$apiId [trackId=$trackId]")

        return trackId
    }

    /** Stops tracking an API call and records the completed API data. */
    fun stopApi(trackId: Int, responseCode: Int, responseMessage: String = "") {
        // Ignored endpoints have nothing stored, so there is nothing to stop.
        if (trackId < 0) return // Ignored endpoint

        // Try modern API first
        ongoingApis.remove(trackId)?.let { ongoingApi ->
            val api = ongoingApi.api.apply {
                endTime = getCurrentTime()
                this.responseCode = responseCode
                this.responseMessage = responseMessage
                networkStatus = ongoingApi.networkStatus
                edge = ongoingApi.edge
                // Session is read at stop time; it is 0 when no session is active.
                sessionStartTime = sessionTracker.currentSession?.startTime ?: 0L
            }

            DebugLogger.debug("API Tracking - Completed: ${ongoingApi.api.path} [code=$responseCode, duration=${api.endTime - api.startTime}ms]")

            AppticsAnalytics.addEngagementData(api)
            return
        }

        // Fall back to legacy API
        legacyOngoingApis.remove(trackId)?.let { ongoingApi ->
            val endTime = getCurrentTime()

            val legacyApi = LegacyApi(
                apiId = ongoingApi.apiId,
                method = ongoingApi.method
            ).apply {
                startTime = ongoingApi.startTime
                this.endTime = endTime
                this.responseCode = responseCode
                this.responseMessage = responseMessage
                networkStatus = ongoingApi.networkStatus
                edge = ongoingApi.edge
                sessionStartTime = sessionTracker.currentSession?.startTime ?: 0L
            }

            DebugLogger.debug("API Tracking (Legacy) - Completed: apiId=${ongoingApi.apiId} [code=$responseCode, duration=${endTime - ongoingApi.startTime}ms]")

            AppticsAnalytics.addEngagementData(legacyApi)
            return
        }

        // Unknown or already-stopped ids record nothing.
        DebugLogger.debug("API Tracking - Warning: Attempted to stop non-existent API [trackId=$trackId]")
    }

    /**
     * Only serializes concurrent updates. Calls already started keep the path normalized under the
     * previous config.
     */
    @Synchronized
    fun updateConfig(config: ApiTrackingConfig) {
        this.config = config
        this.normalizer = EndpointNormalizer(config)
    }
}
