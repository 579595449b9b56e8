package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that does nothing. */
object NoOpAction3 : () -> Unit {
    /**
     * Stateless singleton; invoking it any number of times has no effect.
     */
    override fun invoke() {}
}
