package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A scheduled session's Cancel in the session list: the schedule is deleted on the server
 * (DELETE api/v2/session/schedule/{id}) and its row leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledSessionCancelTest : StandInHost() {
    @Test
    fun cancelRemovesScheduledSession() {
        api.addScheduledSession("sched.customer@example.com", "Printer setup", System.currentTimeMillis() + 86_400_000L)
        val activity = openSessionList("sched.customer@example.com")

        clickText(activity, activity.getString(R.string.remote_support_common_cancel))
        val texts = waitForTexts(activity) { texts -> texts.none { "sched.customer@example.com" in it } }
        assertTrue("row still listed: $texts", texts.none { "sched.customer@example.com" in it })
        assertEquals(0, api.sessionCount())
    }
}
