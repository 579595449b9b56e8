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
