package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that does nothing. */
object NoOpAction2 : () -> Unit {
    /**
     * Usable wherever a () -> Unit is required but nothing should happen.
     */
    override fun invoke() {}
}
