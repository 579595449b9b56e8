package unnamed

/**
 * The preferences panel's trackpad-speed slider action (ScreenSettingsContent builds kind 27, the
 * only kind). It captures nothing, so it hands the speed nowhere: the slider shows its own state,
 * and the drag's end is logged by SpeedEventSender.
 */
class NoCaptureLambda(private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = Unit
}
