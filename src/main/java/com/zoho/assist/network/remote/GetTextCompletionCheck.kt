/*
 * A function object on TextCompletionResponse whose invoke returns true for any input, rejecting
 * nothing.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.notes.TextCompletionResponse

object GetTextCompletionCheck :
    (TextCompletionResponse) -> Boolean {
        override fun invoke(p1: TextCompletionResponse): Boolean {
            return true
        }
    }
