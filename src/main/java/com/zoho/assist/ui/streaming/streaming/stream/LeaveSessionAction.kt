package com.zoho.assist.ui.streaming.streaming.stream

/** Leaves the session of [fragment]. */
class LeaveSessionAction(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        // Calls leaveSession on every invoke; repeated invokes are not guarded here.
        fragment.leaveSession()
    }
}
