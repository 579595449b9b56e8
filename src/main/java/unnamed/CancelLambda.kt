package unnamed

import unnamed.ParticipantInfo as ActionItem
import unnamed.WssWebSocketClient as SessionController

/**
 * Function object whose behaviour is picked by [kind]; [first] and [second] are the captured values.
 * Kinds 5 and 15 are the session info panel's (a participant row's remove action, this viewer's
 * request for control); the kinds no caller builds are kept out of the build in
 * CancelLambdaUnusedKinds.kt.
 */
class CancelLambda(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts first and second to the types its kind expects, so a mismatched pair
        // fails with ClassCastException.
        return when (kind.toInt()) {
            5 -> {
                (first as (Any?) -> Any?).invoke(second as ActionItem)
                Unit
            }
            15 -> {
                val onFeature = first as (Any?, Any?) -> Any?
                val controller = second as SessionController
                SessionUtils.trackFeature(onFeature as (String, Map<String, Int>?) -> Unit, "INSESSION_REQUEST_CONTROL-FeatureCount")
                controller.requestControl()
                Unit
            }
            else -> throw IllegalStateException("CancelLambda kind $kind is in CancelLambdaUnusedKinds")
        }
    }
}
