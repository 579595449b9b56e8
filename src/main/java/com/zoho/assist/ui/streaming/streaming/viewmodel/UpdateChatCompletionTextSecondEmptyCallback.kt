/*
 * A second zero-argument callback that likewise ignores invocation and returns Unit.
 */
package com.zoho.assist.ui.streaming.streaming.viewmodel

/**
 * No-op. See [UpdateChatCompletionTextStringCallback].
 */
internal object UpdateChatCompletionTextSecondEmptyCallback :
    () -> Unit {
    override fun invoke() = Unit
}
