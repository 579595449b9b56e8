package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that does nothing. */
object NoOpAction6 : () -> Unit {
    /**
     * Placeholder callback with no state; invoking it never throws or blocks.
     */
    override fun invoke() {}
}
