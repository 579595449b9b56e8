package unnamed

/** Tracks the app's analytics events with their properties. */
interface AnalyticsTracker {
    fun trackEvent(name: String, params: Map<String, Any?>)
}

/** The SDK's name for the host app's analytics tracker. */
typealias AnalyticsTracker2 = AnalyticsTracker
