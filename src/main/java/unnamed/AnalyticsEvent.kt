package unnamed

/** A feature-count event of remote audio: the event name and its attributes. */
data class AnalyticsEvent(val name: String, val params: Map<String, String>)
