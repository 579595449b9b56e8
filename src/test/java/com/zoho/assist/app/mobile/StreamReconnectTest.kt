package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ConnectedState

/**
 * A dropped live session: when the gateway closes the session's socket, the session shows as
 * dropped (the toolbar keeps only Leave) and the remote-control panel offers Reconnect, which
 * connects again (a new INIT at the gateway) and brings the toolbar back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp")
class StreamReconnectTest : GatewayHost() {
    @Test
    fun droppedSessionOffersReconnect() {
        val activity = openSession("555666780").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        clickText(activity, activity.getString(R.string.stream_toolbar_tools))

        gateway.dropConnections(1001)
        val state = { activity.getSessionManager().connectionState.value }
        waitFor { state() != ConnectedState && activity.getString(R.string.remote_control_reconnect) in screenTexts(activity) }
        val texts = screenTexts(activity)
        println("Dropped session shows: $texts (state ${state()})")
        assertTrue("still connected after the gateway closed", state() != ConnectedState)
        assertTrue("toolbar still offers the session: $texts", activity.getString(R.string.stream_toolbar_session) !in texts)

        val inits = gateway.received().count { it.startsWith("INIT SESSION") }
        clickText(activity, activity.getString(R.string.remote_control_reconnect))
        waitFor {
            state() == ConnectedState && gateway.received().count { it.startsWith("INIT SESSION") } > inits &&
                activity.getString(R.string.stream_toolbar_session) in screenTexts(activity)
        }
        assertTrue("no new INIT at the gateway", gateway.received().count { it.startsWith("INIT SESSION") } > inits)
        assertTrue("not connected again: ${state()}", state() == ConnectedState)
        assertTrue("toolbar not back", activity.getString(R.string.stream_toolbar_session) in screenTexts(activity))
    }
}
