package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that does nothing. */
object NoOpAction4 : () -> Unit {
    /**
     * Returns immediately with no side effects, so calls need no ordering.
     */
    override fun invoke() {}
}
