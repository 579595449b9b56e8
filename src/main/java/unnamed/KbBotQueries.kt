package unnamed

import kotlinx.coroutines.flow.update

/*
 * The KB bot view model's background work, launched from KbBotViewModel.handleIntent: each runs on
 * the view model's scope against its ChatBot.
 */

/** Keeps the state's conversation in step with the repository's message list. */
internal suspend fun KbBotViewModel.observeBotStatus() {
    chatBot.repository.stateHolder.flow.collect { messages ->
        mutableState().update {
            it.copy(messages = messages, waitingForAnswer = messages.any { m -> m.status == RequestStatus.LOADING })
        }
    }
}

internal suspend fun KbBotViewModel.sendQuery(query: String) {
    chatBot.repository.submitQuery(QueryRequest(query, QueryOrigin.USER, null))
}

/** Resends the failed conversation entry [conversationId]. */
internal suspend fun KbBotViewModel.retryQuery(conversationId: String) {
    retryConversation(conversationId, 0)
}

/** Hands the user's verdict on answer [targetId] to the host's analytics. */
internal suspend fun KbBotViewModel.submitFeedback(targetId: String, contextId: String, helpful: Boolean) {
    chatBot.trackEvent(
        "kbbot_answer_feedback",
        mapOf("message_id" to targetId, "context_id" to contextId, "helpful" to helpful.toString()),
    )
}

/** Asks [prompt]; with an open document, the query is limited to it ([contextId]). */
internal suspend fun KbBotViewModel.askFollowUp(prompt: String, contextId: String) {
    val filters = if (contextId.isBlank()) emptyList() else listOf(contextId)
    chatBot.repository.submitQuery(QueryRequest(prompt, QueryOrigin.USER, null, filters))
}

/** Fetches [document] and shows it; a failure goes to the host's error callback. */
internal suspend fun KbBotViewModel.openDocument(document: Document) {
    mutableState().update { it.copy(documentLoading = true) }
    when (val fetched = KbBotDocumentFetch(chatBot.session, document).invoke()) {
        is KbBotSuccess -> mutableState().update {
            it.copy(documentLoading = false, result = KbBotViewModel.toUiResult(fetched.value as KbBotDocument))
        }
        is KbBotFailure -> {
            mutableState().update { it.copy(documentLoading = false) }
            chatBot.onError(fetched.error)
        }
    }
}

/** Captures and analyses the screen; its quick prompts wait in the state for the user's pick. */
internal suspend fun KbBotViewModel.analyseScreen() {
    when (val analysed = chatBot.screenshotUploader.screenAnalysisCoroutine()) {
        is KbBotSuccess -> {
            val analysis = analysed.value as ScreenAnalysis
            mutableState().update {
                it.copy(screenAnalysis = KbBotUiState.PendingAction(analysis.screenshot, analysis.prompts))
            }
        }
        is KbBotFailure -> {
            mutableState().update { it.copy(screenAnalysis = KbBotUiState.ErrorNone) }
            chatBot.onError(analysed.error)
        }
    }
}

/** Asks [prompt] about the analysed screen, sending its screenshot with the query. */
internal suspend fun KbBotViewModel.askScreenPrompt(prompt: String, pendingAction: KbBotUiState.PendingAction) {
    chatBot.repository.submitQuery(QueryRequest(prompt, QueryOrigin.USER, pendingAction.screenshot))
}
