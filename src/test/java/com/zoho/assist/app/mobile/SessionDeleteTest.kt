package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A live session's Delete and End session in the session list: Delete removes the session from the
 * REST API stand-in (POST api/v2/session/delete) and its row from the list; End session ends it
 * there (POST api/v2/session/end) and its row leaves the list. A delete the server refuses (the
 * session is gone already) keeps the row and shows the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
class SessionDeleteTest : StandInHost() {
    @Test
    fun deleteRemovesTheSession() {
        api.addSession("delete.customer@example.com")
        val sessionsBefore = api.sessionCount()
        val activity = openSessionList("delete.customer@example.com")

        clickText(activity, activity.getString(R.string.app_common_delete))
        val texts = waitForTexts(activity) { texts -> texts.none { "delete.customer@example.com" in it } }
        assertTrue("deleted session still listed: $texts", texts.none { "delete.customer@example.com" in it })
        assertEquals(sessionsBefore - 1, api.sessionCount())
    }

    @Test
    fun endClosesTheSession() {
        val id = api.addSession("end.customer@example.com")
        val activity = openSessionList("end.customer@example.com")

        clickText(activity, activity.getString(R.string.sessions_end_session))
        val texts = waitForTexts(activity) { texts -> texts.none { "end.customer@example.com" in it } }
        assertTrue("ended session still listed: $texts", texts.none { "end.customer@example.com" in it })
        assertTrue("session not ended on the server", api.sessionEnded(id))
    }

    @Test
    fun refusedDeleteKeepsTheRow() {
        val id = api.addSession("gone.customer@example.com")
        val activity = openSessionList("gone.customer@example.com")
        api.removeSession(id)

        clickText(activity, activity.getString(R.string.app_common_delete))
        waitForTexts(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertTrue("reason not shown: ${ShadowToast.getTextOfLatestToast()}", "No session" in ShadowToast.getTextOfLatestToast().orEmpty())
        assertTrue("row dropped", screenTexts(activity).any { "gone.customer@example.com" in it })
    }
}
