package unnamed

/**
 * Records an analytics event, with its attributes as the event's properties when there are any;
 * nothing when there is no logger.
 */
fun ErrorLogger?.logEventWithAttributes(event: String, vararg attributes: Pair<String, Any?>) {
    if (this == null) return
    if (attributes.isEmpty()) trackEvent(event) else trackEventWithProps(event, mapOf(*attributes))
}

/** Logs [message] at ERROR under [tag]; the logger must be a FeedbackAnalyticsManager. */
fun ErrorLogger.logError(tag: String, message: String) {
    ErrorLogger.logError(this, tag, message)
}
