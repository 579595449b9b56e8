package com.zoho.assistlens.shared.kbbot

/**
 * SDK error set.
 */
public sealed class KbBotError {
    /** The bot is not active. */
    public data object Inactive : KbBotError()

    /**
     * Because KbBotError is sealed, an exhaustive when must handle this object along with every
     * other subtype. As a data object, it prints as its own name.
     */
    public data object NotConfigured : KbBotError()

    /** Screen capture is unavailable. */
    public data object ScreenCaptureUnavailable : KbBotError()

    /** The query is invalid; [reason] describes why. */
    public data class InvalidQuery(public val reason: String) : KbBotError()

    /** HTTP error: [code] is the status, [body] the response body if any. */
    public data class Http(public val code: Int, public val body: String? = null) : KbBotError()

    /** Network failure. */
    public data object Network : KbBotError()

    /** The request timed out. */
    public data object Timeout : KbBotError()

    /** Inference failure; [message] carries details when present. */
    public data class Inference(public val message: String? = null) : KbBotError()

    /** Screen analysis failed; [message] carries details when present. */
    public data class ScreenAnalysisFailed(public val message: String? = null) : KbBotError()

    /** Handling the document at [url] failed; [reason] may say why. */
    public data class DocumentFailed(public val url: String, public val reason: String? = null) : KbBotError()

    /** Anything the SDK couldn't classify; [cause] holds the original throwable. */
    public data class Unknown(public val cause: Throwable? = null) : KbBotError()
}
