package unnamed

import com.zoho.assistlens.shared.kbbot.KbBotError
import kotlinx.coroutines.flow.update

/**
 * Retries a failed (errored) conversation.
 *
 *  * Variant 0: checks the bot profile and the conversation's status, removes the failed
 *    entry and resubmits its query.
 *  * Any other variant: hands the conversation id to [retry].
 *
 * A failure is passed to the error callback; an inactive or unconfigured bot also
 * triggers [refreshProfile].
 */
suspend fun KbBotViewModel.retryConversation(conversationId: String, variant: Int) {
    when (val result = when (variant) {
        0 -> {
            val repository = chatBot.repository
            retryLocalQuery(repository, conversationId)
        }
        else -> chatBot.repository.retry(conversationId)
    }) {
        is KbBotFailure -> {
            val error = result.error
            chatBot.onError(error)
            // Only these two errors refresh the profile; every other failure is just passed to the
            // error callback.
            if (
                error is KbBotError
                    .Inactive || error is KbBotError.NotConfigured
            ) {
                refreshProfile()
            }
        }
        else -> Unit
    }
}

private suspend fun retryLocalQuery(repository: KbBotRepository, conversationId: String): KbBotResult {
    val profile = repository.profiles.profile()
    val problem = when {
            // A missing profile counts as unconfigured, and NotConfigured is checked before
            // Inactive, so an unconfigured inactive bot reports NotConfigured.
            profile == null || !profile.isConfigured -> KbBotError.NotConfigured
            profile.isActive.not() -> KbBotError.Inactive
            else -> null
        }
    if (problem != null) {
        return KbBotFailure(problem)
    }
    val failed = repository.stateHolder.messages.value.firstOrNull { it.id == conversationId } ?: return KbBotFailure(
        KbBotError.InvalidQuery("No such conversation")
    )
    // Only API_ERROR and INFERENCE_ERROR entries can be retried; any other status fails without
    // changing the message list.
    if (failed.status != RequestStatus.API_ERROR && failed.status != RequestStatus.INFERENCE_ERROR) {
        return KbBotFailure(KbBotError.InvalidQuery("Conversation is ${failed.status}, not retryable"))
    }
    // Drop the failed entry, then resubmit its query.
    repository.stateHolder.messages.update { it.filter { entry -> entry.id != conversationId } }
    return repository.submitQuery(
        QueryRequest(failed.text, QueryOrigin.RETRY, null)
    )
}
