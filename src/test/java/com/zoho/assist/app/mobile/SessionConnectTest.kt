package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Taps on the remote-support session list: a session's row connects to it live in the stream
 * activity, a session in progress is joined live, a scheduled session's Start starts it live; a history entry's "connect again" starts a
 * new session for the same customer.
 */
class SessionConnectTest : SessionStartDriver() {
    @Test
    fun tappedSessionOpensLive() {
        val id = api.addSession("row.customer@example.com")
        val activity = openSessionList("row.customer@example.com")
        clickRowOf(activity, "row.customer@example.com")
        followToLiveSession(id, "RS")
    }

    @Test
    fun sessionInProgressIsJoinedLive() {
        val id = api.addSession("joined.customer@example.com")
        api.joinSession(id)
        val activity = openSessionList("joined.customer@example.com")
        clickText(activity, activity.getString(R.string.sessions_action_join))
        followToLiveSession(id, "RS")
    }

    @Test
    fun scheduledSessionStartsLive() {
        val id = api.addScheduledSession("sched.customer@example.com", "Printer setup", System.currentTimeMillis() + 3_600_000L)
        val activity = openSessionList("sched.customer@example.com")
        clickText(activity, activity.getString(R.string.sessions_action_start))
        followToLiveSession(id, "RS")
    }

    @Test
    fun historyConnectAgainStartsSessionForSameCustomer() {
        api.closeSession(api.addSession("again.customer@example.com"))
        val activity = startSignedIn()
        val sessions = activity.getString(R.string.dashboard_sessions)
        waitForText(activity, sessions)
        clickText(activity, sessions)
        clickText(activity, "HISTORY")
        waitForText(activity, "again.customer@example.com")
        clickText(activity, "again.customer@example.com")
        waitForText(activity, "Invite by email")
        assertEquals("customer of the new session", "again.customer@example.com", api.customerOf(api.newestSessionId()))
    }
}
