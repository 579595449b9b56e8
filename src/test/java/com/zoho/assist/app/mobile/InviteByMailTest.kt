package com.zoho.assist.app.mobile

import org.junit.Test

/**
 * The remote-support screen's "Start session" creates a session and shows its invite-customer
 * screen; "Invite by email" sends the invitation for that session to the address typed.
 */
class InviteByMailTest : UnattendedDevicesDriver() {
    @Test
    fun customerIsInvitedByMail() {
        startSignedIn()
        waitFor { "Remote support sessions" in texts() }
        click(node("Remote support sessions"))
        waitFor { "Start session" in texts() }
        val sessionsBefore = api.sessionCount()
        click(node("Start session"))
        waitFor { "Invite by email" in texts() }
        val sessionId = api.newestSessionId()
        click(node("Invite by email"))
        waitFor { "Email address" in texts() }
        typeText("customer@example.com")
        click(node("Send invitation"))
        waitFor { api.sessionCount() == sessionsBefore + 1 && api.invitations(sessionId) == listOf("email:customer@example.com") }
    }
}
