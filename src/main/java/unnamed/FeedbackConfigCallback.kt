package unnamed

import com.zoho.assist.ui.streaming.StreamApplication

/**
 * Applies the feedback prompt's remote-config values fetched for the legacy home screen (the kind
 * picks which). Kind 0: how many times the prompt may be shown and whether it is on. Kind 1: how
 * many long sessions, of how many minutes, come before it. A value missing or not a number keeps
 * the current one.
 */
class FeedbackConfigCallback(
    private val map: HashMap<String, String?>,
    private val kind: Int
) : (HashMap<String, String?>) -> Unit {

    override fun invoke(values: HashMap<String, String?>) {
        map.putAll(values)
        when (kind) {
            0 -> {
                values["numberOfFeedback"]?.toIntOrNull()?.let { StreamApplication.numberOfFeedbackHaveToShowRC = it }
                values["shouldShowEmojiFeedback"]?.toBooleanStrictOrNull()?.let { StreamApplication.shouldShowEmojiFeedback = it }
            }
            1 -> {
                values["numberOfSession"]?.toIntOrNull()?.let { StreamApplication.numberOfSessionForFeedbackRC = it }
                values["sessionDuration"]?.toIntOrNull()?.let { StreamApplication.durationForLongSessionCountRC = it }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
