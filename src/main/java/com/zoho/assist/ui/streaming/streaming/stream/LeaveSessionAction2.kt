package com.zoho.assist.ui.streaming.streaming.stream

/** Leaves the session of [fragment]. */
class LeaveSessionAction2(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        // Each invoke calls leaveSession again; nothing here prevents a second call.
        fragment.leaveSession()
    }
}
