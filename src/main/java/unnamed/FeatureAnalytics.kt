package unnamed

/** The outlined feature-count logging of the in-session preferences (ActionLambda kind 8). */
object FeatureAnalytics {
    /** Sends [name] through the screen's event logger (name, attributes), with the default attributes. */
    @JvmStatic
    fun logFeatureCount(logger: Function2<Any?, Any?, Any?>, name: String) =
        SessionUtils.sendEventWithDefaults(logger, name)
}
