package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Inviting a second technician into a live session needs the plan's technician-invite feature: on
 * the FREE plan the server reports (no plan features), the primary technician's session info, in a
 * session started from the session list, offers no Invite technician.
 */
class InviteTechnicianTest : SessionStartDriver() {
    @Test
    fun freePlanSessionInfoOffersNoTechnicianInvite() {
        val id = api.addSession("live.customer@example.com")
        val home = openSessionList("live.customer@example.com")
        clickRowOf(home, "live.customer@example.com")
        val activity = followToLiveSession(id, "RS")
        val viewModel = activity.streamViewModel()
        gateway.viewerJoins(viewModel.getSuccessParams()!!.clientId, "Tech One", "tech.one@example.com", 0)
        waitFor { viewModel.getItems().size == 2 }
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_info))
        val texts = screenTexts(activity)
        assertTrue("not the primary technician: $texts", activity.getString(R.string.session_role_primary) in texts)
        assertTrue("invite offered on the free plan: $texts", activity.getString(R.string.invite_technician_title) !in texts)
    }
}
