/*
 * Both tests open a live session through GatewayHost and wait until the stream view model has
 * success params and is streaming. They then script the gateway with viewerJoins and sendText, and
 * check the view model, the latest toast and the screen texts. The last viewerJoins argument sets
 * the role: the test's own client id joins with 1 to be the secondary technician and with 0 to be
 * the primary. Waiting for three view model items makes sure both joins have landed before any
 * control line is sent.
 */
package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Control in a live session, on a tablet: a secondary technician in a view-only session asks for
 * control from the session info panel (CTRL ASK), is told the primary technician's answer and then
 * offered Tools; told of a revocation, it loses control again. A primary technician asked for
 * control by another viewer is told so, with the session info panel open to grant it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp")
class RequestControlTest : GatewayHost() {
    @Test
    fun secondaryTechnicianRequestsControlAndIsAnswered() {
        val activity = openSession("333444555").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        // The client id the gateway handed out; the CTRL ASK, ACCEPT and REVOKE lines are
        // addressed by it.
        val ownId = viewModel.getSuccessParams()!!.clientId
        gateway.viewerJoins("viewer-1", "Tech One", "tech.one@example.com", 0)
        gateway.viewerJoins(ownId, "Tech Two", "tech.two@example.com", 1)
        // Forces view-only mode, so control is withdrawn before the request is made.
        gateway.sendText("FWD ENFORCE_VIEW_ONLY_MODE")
        waitFor { !viewModel.canControl() && viewModel.getItems().size == 3 }
        assertTrue("Tools offered without control", activity.getString(R.string.stream_toolbar_tools) !in screenTexts(activity))

        // With the tablet qualifiers the toolbar offers Info directly, without going through More.
        clickText(activity, activity.getString(R.string.stream_toolbar_info))
        waitFor { "Tech One" in screenTexts(activity) }
        clickText(activity, activity.getString(R.string.session_request_control))
        waitFor { "CTRL ASK $ownId" in gateway.received() }
        assertTrue("request not at the gateway: ${gateway.received()}", "CTRL ASK $ownId" in gateway.received())

        // The accept toast names Tech One, the viewer that joined with role 0.
        gateway.sendText("CTRL $ownId ACCEPT")
        waitFor { viewModel.canControl() }
        assertEquals(activity.getString(R.string.remote_support_dialog_request_control_accepted, "Tech One"), ShadowToast.getTextOfLatestToast())
        // The panel is closed so that the toolbar's Tools label can show in the screen texts.
        clickText(activity, activity.getString(R.string.common_close))
        assertTrue("Tools not offered with control: ${screenTexts(activity)}", activity.getString(R.string.stream_toolbar_tools) in screenTexts(activity))

        gateway.sendText("CTRL $ownId REVOKE")
        waitFor { !viewModel.canControl() }
        assertEquals(activity.getString(R.string.session_control_revoked, "Tech One"), ShadowToast.getTextOfLatestToast())
        // Revocation must clear the session manager's controlGranted as well as the view model's
        // canControl.
        assertTrue("control kept after revocation", !activity.getSessionManager().controlGranted)
    }

    @Test
    fun primaryTechnicianIsToldOfARequest() {
        val activity = openSession("333444556").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        gateway.viewerJoins(viewModel.getSuccessParams()!!.clientId, "Tech One", "tech.one@example.com", 0)
        gateway.viewerJoins("viewer-2", "Second Tech", "second@example.com", 1)
        waitFor { viewModel.getItems().size == 3 }

        // The request names viewer-2 by client id, and the toast resolves it to the display name
        // given at its join.
        gateway.sendText("CTRL ASK viewer-2")
        waitFor { viewModel.sessionInfoOpen.value }
        assertEquals(activity.getString(R.string.session_control_requested_by, "Second Tech"), ShadowToast.getTextOfLatestToast())
        settle(activity)
        assertTrue("grant not offered: ${screenTexts(activity)}", activity.getString(R.string.session_grant_control) in screenTexts(activity))
    }
}
