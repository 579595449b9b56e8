package unnamed

/** The app's analytics events as the view models and the app lock listener report them. */
interface AnalyticsLogger {
    fun logEvent(event: String)
}

/** The SDK's name for the host app's analytics logger. */
typealias AnalyticsLogger2 = AnalyticsLogger
