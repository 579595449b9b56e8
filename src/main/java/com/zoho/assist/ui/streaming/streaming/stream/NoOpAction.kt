package com.zoho.assist.ui.streaming.streaming.stream

/** Callback that does nothing. */
object NoOpAction : () -> Unit {
    /**
     * Singleton object, so every user shares this one empty callback instance.
     */
    override fun invoke() {}
}
