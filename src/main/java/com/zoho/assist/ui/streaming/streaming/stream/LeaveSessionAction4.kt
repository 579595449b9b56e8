package com.zoho.assist.ui.streaming.streaming.stream

/** Leaves the session of [fragment]. */
class LeaveSessionAction4(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        // No state is kept; every invoke forwards straight to leaveSession.
        fragment.leaveSession()
    }
}
