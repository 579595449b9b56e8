package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The feedback submission FeedbackViewModel launches: the body is MultiSuspendLambda's variant
 * [kind] (2), given the form [state], the [viewModel], the feedback text [body] and the [rating]
 * label in the slots that variant reads.
 */
class FeedbackSubmitTask(
    state: Any?,
    viewModel: FeedbackViewModel,
    body: String,
    rating: String,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val lambda = MultiSuspendLambda(state, viewModel, body, rating, continuation, kind.toByte())

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (lambda as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}
