package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that does nothing. */
object NoOpAction5 : () -> Unit {
    /**
     * Shared object instance; there is nothing to reset between uses.
     */
    override fun invoke() {}
}
