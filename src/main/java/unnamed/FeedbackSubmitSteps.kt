package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The steps the rating feedback submission (MultiSuspendLambda variant 2) runs on the view model's
 * IO dispatcher, before sending. Kind 6: whether the app's log file has anything to attach.
 */
class BackgroundLambda(
    private val kind: Byte,
    private val target: Any?,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        6 -> (target as FeedbackViewModel).repository.hasContent()
        else -> throw IllegalArgumentException("BackgroundLambda kind $kind")
    }
}

/**
 * The step run after a rating feedback submission, on the view model's IO dispatcher. Kind 8:
 * empties the feedback log store, as clearFeedbackStore (ActionCoroutine2Steps) does; a failure
 * is returned, not thrown.
 */
class PostSubmitLambda(
    private val kind: Byte,
    private val target: Any?,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        8 -> runCatching { (target as FeedbackViewModel).repository.clear() }
        else -> throw IllegalArgumentException("PostSubmitLambda kind $kind")
    }
}
