package com.zoho.assist.ui.streaming.streaming.viewmodel

/**
 * No-op chat completion text callback.
 */
internal object UpdateChatCompletionTextStringCallback :
    (String, Boolean) -> Unit {
    /**
     * Both arguments are ignored; calling this never changes any state.
     */
    override fun invoke(completionText: String, message: Boolean) = Unit
}
