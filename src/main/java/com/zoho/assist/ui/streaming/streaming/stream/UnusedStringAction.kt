package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that ignores the given text. */
object UnusedStringAction : (String) -> Unit {
    /**
     * Accepts any text, including empty, and discards it without side effects.
     */
    override fun invoke(text: String) {}
}
