/*
 * Accepts every ChatCompletionResponse: invoke ignores its argument and returns true
 * unconditionally.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.notes.ChatCompletionResponse

object GetChatCompletionCheck :
    (ChatCompletionResponse) -> Boolean {
    override fun invoke(p1: ChatCompletionResponse): Boolean {
        return true
    }
}
