/*
 * A view model that turns query events into state updates and background ChatBot work.
 * Construction loads the initial state from the bot profile, then starts observeBotStatus and logs
 * an open event. handleIntent updates state synchronously through mutableState().update and
 * launches suspend work on viewModelScope. It reads any values that work needs before the launch,
 * so later state changes do not reach the coroutine. A ResultWithoutText handle is released on
 * clear and on teardown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KbBotViewModel(
    val chatBot: ChatBot,
) : StateViewModel<KbBotUiState, QueryEvent, QueryEffect>() {

    init {
        viewModelScope.launch {
            observeBotStatus()
        }
        chatBot.trackEvent("kbbot_opened", emptyMap())
    }

    companion object {
        /**
         * Maps a Found document to ResultWithoutText, keeping its handle and text, and a Missing
         * document to DocumentResultWithId, carrying its answer, context id and sources.
         */
        @JvmStatic
        fun toUiResult(document: KbBotDocument): KbBotUiResult = when (document) {
            is KbBotDocument.Found -> KbBotUiResult.ResultWithoutText(document.handle, document.text)
            is KbBotDocument.Missing -> KbBotUiResult.DocumentResultWithId(document.answer, document.contextId, document.sources)
        }
    }

    override fun createInitialState(): KbBotUiState {
        // The profile may be null, and each field then falls back to an empty string or false, so
        // the state starts neither configured nor active.
        val prof = chatBot.config.profileProvider.profile()
        // Whether screen analysis is offered is read once here and is not refreshed later.
        val hasScreenshotProvider = chatBot.screenshotUploader.screenshotProvider != null
        return KbBotUiState(
            "",
            emptyList(),
            prof?.name ?: "",
            prof?.welcomeMessage ?: "",
            prof?.isConfigured ?: false,
            prof?.isActive ?: false,
            false,
            false,
            KbBotUiResult.Idle,
            hasScreenshotProvider,
            KbBotUiState.ErrorNone,
        )
    }

    override fun handleIntent(event: QueryEvent) {
        when (event) {
            is QueryChangedEvent -> {
                val a = event.query
                // An over-long query is cut, not rejected: with maxQueryLength 500, a
                // 520-character paste keeps its first 500 characters.
                mutableState().update { it.copy(query = a.take(chatBot.maxQueryLength)) }
            }

            QueryEvent.QuerySubmitEvent -> {
                val a = currentState().query
                if (a.isBlank()) return
                // The profile is re-read before the gate below, so enabling or disabling the bot
                // after creation takes effect on the next submit.
                refreshProfile()
                val state = currentState()
                // Only a configured and active bot accepts queries.
                if (!state.configured || !state.active) return
                // The input is emptied before the launch; sendQuery gets the copy captured above.
                mutableState().update { it.copy(query = "") }
                chatBot.trackEvent(
                    "kbbot_query_sent",
                    mapOf("query_length" to a.trim().length.toString()),
                )

                viewModelScope.launch {
                    sendQuery(a)
                }
            }

            is QueryEvent.QueryRetryEvent -> {
                val a = event.query
                chatBot.trackEvent("kbbot_query_retried", emptyMap())
                viewModelScope.launch {
                    retryQuery(a)
                }
            }

            is QueryEvent.QueryTappedEvent -> {
                val a = event.targetId
                val b = event.value
                // The context id is read now, before the coroutine runs, and exists only when the
                // current result is a DocumentResultWithId.
                val contextId = (currentState().result as? KbBotUiResult.DocumentResultWithId)?.contextId ?: ""
                viewModelScope.launch {
                    submitFeedback(a, contextId, b)
                }
            }

            is QueryEvent.QueryPromptEvent -> {
                val a = event.prompt
                // A prompt is ignored while the current result has no answer text.
                if (currentState().result !is KbBotUiResult.ResultWithoutText) {
                    val contextId = (currentState().result as? KbBotUiResult.DocumentResultWithId)?.contextId ?: ""
                    viewModelScope.launch {
                        askFollowUp(a, contextId)
                    }
                }
            }

            is DocumentClick -> {
                val a = event.document
                // The host gets the first chance to open the document; a true result skips the
                // in-app open.
                val handled = chatBot.hostDocumentHandler(a.url, a.title)
                if (handled) {
                    chatBot.trackEvent("kbbot_document_handled_by_host", emptyMap())
                    return
                }
                chatBot.trackEvent("kbbot_document_opened", emptyMap())
                viewModelScope.launch {
                    openDocument(a)
                }
            }

            // The handle is released before the result becomes Idle, because afterwards nothing in
            // state refers to it.
            QueryEvent.QueryClearEvent -> {
                (currentState().result as? KbBotUiResult.ResultWithoutText)?.let { chatBot.resultStore.release(it.handle) }
                mutableState().update { it.copy(result = KbBotUiResult.Idle) }
            }

            QueryEvent.QueryToggleEvent -> {
                // The analysis state is reset before analyseScreen starts, so a stale error or
                // pending action is not shown.
                mutableState().update { it.copy(screenAnalysis = KbBotUiState.ToggleNone) }
                viewModelScope.launch {
                    analyseScreen()
                }
            }

            QueryEvent.QueryDismissEvent -> {
                mutableState().update { it.copy(screenAnalysis = KbBotUiState.ErrorNone) }
            }

            is QueryEvent.QueryRenderEvent -> {
                val a = event.prompt
                // Rendering proceeds only while a PendingAction is stored; it is captured here
                // because the next step resets it.
                val pendingAction = currentState().screenAnalysis as? KbBotUiState.PendingAction
                    ?: return
                mutableState().update { it.copy(screenAnalysis = KbBotUiState.ErrorNone) }
                viewModelScope.launch {
                    askScreenPrompt(a, pendingAction)
                }
            }

            QueryEvent.QueryClear -> emitEffect(QueryEffect.Close)
        }
    }

    /**
     * Only the configured and active flags are refreshed; name and welcome message keep their
     * values from creation.
     */
    fun refreshProfile() {
        val prof = chatBot.config.profileProvider.profile()
        mutableState().update {
            it.copy(
                configured = prof?.isConfigured ?: false,
                active = prof?.isActive ?: false,
            )
        }
    }

    /**
     * Releases any held result handle before the base class tears down.
     */
    public override fun onCleared() {
        (currentState().result as? KbBotUiResult.ResultWithoutText)?.let { chatBot.resultStore.release(it.handle) }
        super.onCleared()
    }
}
