package unnamed

/*
 * The analytics calls of the device list view model on its (optional) ErrorLogger; each does
 * nothing when there is no logger.
 */

/** Records a feature-count event. */
fun ErrorLogger?.logFeatureEvent(event: String) {
    this?.trackEvent(event)
}

/** Records an event with its parameters. */
fun ErrorLogger?.logEventWithParams(event: String, params: Map<String, Any?>) {
    this?.trackEventWithProps(event, params)
}

/** Records an action event, with its parameters when there are any. */
fun ErrorLogger?.logActionEvent(event: String, params: Map<String, Any?>?) {
    if (this == null) return
    if (params.isNullOrEmpty()) trackEvent(event) else trackEventWithProps(event, params)
}

/** Logs [message] at ERROR under [tag]. */
fun ErrorLogger?.error(tag: String, message: String) {
    this?.logMessage(LogLevel.ERROR, tag, message, null)
}

/** A session start was tapped in the device list (the same event as the detail's logStartSession). */
fun ErrorLogger?.logConnectTapped(os: String, action: String) {
    logStartSession(this, os, action)
}

/** A device event tapped in the list ([event]: the action key). */
fun ErrorLogger?.logDeviceEvent(event: String) {
    logDeviceAction(this, event)
}
