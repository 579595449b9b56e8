package com.zoho.assist.ui.streaming.streaming.stream

/** Leaves the session of [fragment]. */
class LeaveSessionAction3(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        // Holds the fragment, so invoking after it is gone still calls it.
        fragment.leaveSession()
    }
}
