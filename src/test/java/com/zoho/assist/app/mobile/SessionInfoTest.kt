package com.zoho.assist.app.mobile

import android.os.SystemClock
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The live session's info panel: with a customer device in the session and a second technician
 * joined, the toolbar's Session info shows the device and the participants with their roles; the
 * primary technician grants the second one control, confirmed in a dialog, and the gateway is told
 * (CTRL id ACCEPT), after which the row offers to revoke it; removing the second one, confirmed, asks
 * the server to drop it from the session (DELETE api/v2/viewer/participants with its client id and
 * the session's token).
 */
@RunWith(RobolectricTestRunner::class)
class SessionInfoTest : GatewayHost() {
    @Test
    fun primaryTechnicianGrantsControlFromSessionInfo() {
        val activity = openSessionInfo("123456789", "st-1", "Customer PC", null, "viewer-2", "Second Tech")
        var texts = screenTexts(activity)
        println("Session info shows: $texts")
        assertTrue("device name not shown: $texts", "Customer PC" in texts)
        assertTrue("own row not shown: $texts", "Tech One" in texts && activity.getString(R.string.session_role_primary) in texts)
        assertTrue("second technician's role not shown: $texts", activity.getString(R.string.session_role_secondary) in texts)
        assertTrue("device details not asked for: ${gateway.received()}", "FWD DEVICE_DETAILS" in gateway.received())

        clickText(activity, activity.getString(R.string.session_grant_control))
        assertTrue("no confirmation asked", activity.getString(R.string.session_grant_control_title) in screenTexts(activity))
        clickText(activity, activity.getString(R.string.session_grant_control_action))
        waitFor { "CTRL viewer-2 ACCEPT" in gateway.received() }
        assertTrue("grant not at the gateway: ${gateway.received()}", "CTRL viewer-2 ACCEPT" in gateway.received())
        waitFor { activity.getString(R.string.session_revoke_control) in screenTexts(activity) }
        texts = screenTexts(activity)
        println("After the grant the panel shows: $texts")
        assertTrue("row does not offer revoke: $texts", activity.getString(R.string.session_revoke_control) in texts)
        assertTrue("grant not told: $texts", activity.getString(R.string.session_control_granted_to, "Second Tech") in texts)

        clickText(activity, activity.getString(R.string.session_remove_participant))
        assertTrue("no confirmation asked", activity.getString(R.string.session_remove_participant_title) in screenTexts(activity))
        clickText(activity, activity.getString(R.string.session_remove_action))
        waitFor { api.removedViewers().isNotEmpty() }
        assertEquals("removal at the server", listOf("viewer-2 st-1"), api.removedViewers())
    }

    /**
     * An iPad can't be controlled: the panel says so and offers no control handover, while the
     * primary technician can still remove the other technician.
     */
    @Test
    fun iPadDeviceOffersNoControlHandover() {
        val activity = openSessionInfo("987654321", null, "Customer iPad", "IPAD", "viewer-3", "Third Tech")
        val texts = screenTexts(activity)
        println("Session info for an iPad shows: $texts")
        assertTrue("no notice: $texts", activity.getString(R.string.session_remote_control_unavailable) in texts)
        assertTrue("control handover offered: $texts", activity.getString(R.string.session_grant_control) !in texts)
        assertTrue("removal not offered: $texts", activity.getString(R.string.session_remove_participant) in texts)
    }

    /**
     * Plays a customer device in a new live session, has this technician and one more join, and
     * opens the toolbar's Session info until the other technician's row shows.
     */
    private fun openSessionInfo(key: String, token: String?, device: String, platform: String?, otherId: String, otherName: String): ZAssistStreamActivity {
        val activity = openSession(key, token, device, platform).get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null }
        gateway.viewerJoins(viewModel.getSuccessParams()!!.clientId, "Tech One", "tech.one@example.com", 0)
        gateway.viewerJoins(otherId, otherName, "$otherId@example.com", 1)
        waitFor { viewModel.getItems().size == 3 }
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_info))
        waitFor { otherName in screenTexts(activity) }
        return activity
    }
}
