package unnamed

/**
 * What the KB bot screen sends KbBotViewModel. Typing and document taps are the Java classes
 * QueryChangedEvent and DocumentClick; the rest stand here.
 */
interface QueryEvent {
    data object QuerySubmitEvent : QueryEvent

    /** Sends the failed conversation entry [query] (its message id) again. */
    data class QueryRetryEvent(val query: String) : QueryEvent

    /** Feedback [value] on the answer [targetId]. */
    data class QueryTappedEvent(val targetId: String, val value: Boolean) : QueryEvent

    data class QueryPromptEvent(val prompt: String) : QueryEvent

    data object QueryClearEvent : QueryEvent

    data object QueryToggleEvent : QueryEvent

    data object QueryDismissEvent : QueryEvent

    data class QueryRenderEvent(val prompt: String) : QueryEvent

    data object QueryClear : QueryEvent
}
