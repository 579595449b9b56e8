package unnamed

/*
 * The device screens' analytics calls in the plain-function form DeviceDetailViewModel uses; each
 * records through ErrorLogger and does nothing without a logger.
 */

/** logger.logEventWithAttributes(event, attributes) in plain-function form. */
fun logEventWithAttributes(logger: ErrorLogger?, event: String, vararg attributes: Pair<String, Any?>) =
    logger.logEventWithAttributes(event, *attributes)

/** The shown name of [platform] ("Windows", "macOS", ...). */
fun getPlatformName(platform: Platform): String = PlatformUtils.platformName(platform)

/** The OS name the device list reports in its analytics. */
fun osAnalyticsName(os: Platform): String = PlatformUtils.platformName(os)

/*
 * The session-start, timed and device-action events of the device detail view model. The event
 * names of the first two are not known from the tree; they are named here after the calls.
 */

/** A session start was tapped: the device's OS ([os]) and the button's label ([action]). */
fun logStartSession(logger: ErrorLogger?, os: String, action: String) =
    logger.logEventWithAttributes("URS_START_SESSION_TAPPED-URSDevices", "OS" to os, "Action" to action)

/** [event] with the time it happened (epoch millis) and the [attributes] given, if any. */
fun logEventWithTimestamp(logger: ErrorLogger?, event: String, attributes: Map<String, Any?>?) {
    val props = LinkedHashMap<String, Any?>()
    if (attributes != null) props.putAll(attributes)
    props["Timestamp"] = System.currentTimeMillis()
    logger?.trackEventWithProps(event, props)
}

/**
 * A device action ([action]: "logoff", "hibernate", "shutdown", "lock", "restart", other) under
 * the event the device list's system-action task records it by.
 */
fun logDeviceAction(logger: ErrorLogger?, action: String) {
    val event = when (action) {
        "logoff" -> "URS_LOG_OFF_ACTION-URSDevices"
        "hibernate" -> "URS_HIBERNATE_ACTION-URSDevices"
        "shutdown" -> "URS_SHUTDOWN_ACTION-URSDevices"
        "lock" -> "URS_URS_LOCK_ACTION-URSDevices"
        "restart" -> "URS_RESTART_ACTION-URSDevices"
        else -> "URS_SYSTEM_ACTION-URSDevices"
    }
    logger.logEventWithAttributes(event, "Action" to action)
}
