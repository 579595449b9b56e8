package unnamed

import com.zoho.assistlens.shared.kbbot.Screenshot

/**
 * What the KB bot screen draws (KbBotViewModel's state): the typed [query], the conversation
 * [messages], the bot's profile ([botName], [welcomeMessage], [configured], [active]), whether an
 * answer is awaited ([waitingForAnswer]) or a document is being fetched ([documentLoading]), the
 * open document [result], whether screen analysis is offered and its current step.
 */
data class KbBotUiState(
    val query: String,
    val messages: List<MessageModel>,
    val botName: String,
    val welcomeMessage: String,
    val configured: Boolean,
    val active: Boolean,
    val waitingForAnswer: Boolean,
    val documentLoading: Boolean,
    val result: KbBotUiResult,
    val screenAnalysisAvailable: Boolean,
    val screenAnalysis: ScreenAnalysisStep,
) {
    /** The screen-analysis steps: none shown, analysing, or prompts waiting to be picked. */
    sealed interface ScreenAnalysisStep

    data object ErrorNone : ScreenAnalysisStep

    data object ToggleNone : ScreenAnalysisStep

    /** An analysed screen: its [screenshot] and the quick [prompts] the analysis offered. */
    data class PendingAction(val screenshot: Screenshot, val prompts: List<String>) : ScreenAnalysisStep
}

/** The document the screen shows over the chat: none, a fetched file, or a page opened from its URL. */
sealed class KbBotUiResult {
    data object Idle : KbBotUiResult()

    /** A downloaded document: [handle] is its file in ChatBot.resultStore, [text] its title. */
    data class ResultWithoutText(val handle: String, val text: String) : KbBotUiResult()

    /** A document opened from its URL ([answer]), titled [contextId], with the request [sources] (headers). */
    data class DocumentResultWithId(val answer: String, val contextId: String, val sources: Map<String, String>) : KbBotUiResult()
}

/** A fetched knowledge-base document: a file held under [Found.handle], or a URL to load as a page. */
sealed class KbBotDocument {
    data class Found(val handle: String, val text: String) : KbBotDocument()

    data class Missing(val answer: String, val contextId: String, val sources: Map<String, String>) : KbBotDocument()
}

/** One-off signals from the KB bot view model to its screen. */
sealed class QueryEffect {
    data object Close : QueryEffect()
}
