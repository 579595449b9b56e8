package unnamed

/*
 * The logging calls of the profile and email-verification view models on their (optional)
 * ErrorLogger.
 */

/** Logs [message] at [level] under [tag], with [throwable] if there is one. */
fun ErrorLogger.log(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
    logMessage(level, tag, message, throwable)
}

/** Records a user-action or feature-count event; does nothing when there is no logger. */
fun ErrorLogger?.logHealthEvent(event: String) {
    this?.trackEvent(event)
}
