/*
 * Callback that takes a screenshot through the stream fragment when invoked.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal class OnItemClick5Callback1(
    private val fragment: StreamFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.takeScreenshot()
    }
}
