/*
 * Shared singleton callback with an empty invoke, so calling it changes nothing.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object OnItemClickCallback4: () -> Unit {
    override fun invoke() {}
}
