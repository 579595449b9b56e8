package com.zoho.assist.app.mobile

import org.junit.Test

/**
 * A session opened from its notification shows the invite-customer screen; "Invite by email"
 * sends the invitation for that session to the address typed.
 */
class InviteByMailTest : UnattendedDevicesDriver() {
    @Test
    fun customerIsInvitedByMail() {
        val sessionId = api.addSession(null)
        val activity = startSignedIn()
        activity.pendingSessionIdState.value = sessionId
        waitFor { "Invite by email" in texts() }
        click(node("Invite by email"))
        waitFor { "Email address" in texts() }
        typeText("customer@example.com")
        click(node("Send invitation"))
        waitFor { api.invitations(sessionId) == listOf("email:customer@example.com") }
    }
}
