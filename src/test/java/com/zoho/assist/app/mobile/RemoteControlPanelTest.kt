package com.zoho.assist.app.mobile

import android.os.SystemClock
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The live session's remote-control panel, on a tablet-wide screen where the toolbar offers Tools:
 * with a Windows customer device streaming, Tools opens the panel; its Ctrl+Alt+Del reaches the
 * gateway (FWD CTRL_ALT_DEL) and closes the panel; a locked device's unlock request reaches it
 * too, and with two monitors the panel's monitor picker switches to the second (SHARE_MONITOR 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp")
class RemoteControlPanelTest : GatewayHost() {
    @Test
    fun toolsPanelSendsCtrlAltDel() {
        val activity = openSession("555666777").get()
        val viewModel = activity.streamViewModel()
        // Both conditions must hold before Tools is opened.
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }

        clickText(activity, activity.getString(R.string.stream_toolbar_tools))
        val texts = screenTexts(activity)
        // The printed texts are diagnostic only; nothing asserts on them.
        println("Remote-control panel shows: $texts")
        clickText(activity, activity.getString(R.string.remote_control_ctrl_alt_del))
        waitFor { "FWD CTRL_ALT_DEL" in gateway.received() }
        assertTrue("Ctrl+Alt+Del not at the gateway: ${gateway.received()}", "FWD CTRL_ALT_DEL" in gateway.received())
        // The panel's close label is the marker for the panel being open, so its absence means
        // Ctrl+Alt+Del closed it.
        assertTrue("panel still open", activity.getString(R.string.remote_control_close) !in screenTexts(activity))
    }

    @Test
    fun lockedDeviceIsAskedToUnlockFromThePanel() {
        val activity = openSession("555666778").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        // The lock state goes in from the customer side; waiting for canRequestUnlock makes sure
        // the view model has taken it in before the panel is drawn.
        gateway.sendText("ZP2 customer DEVICE_LOCK_STATE 1")
        waitFor { viewModel.canRequestUnlock() }

        clickText(activity, activity.getString(R.string.stream_toolbar_tools))
        clickText(activity, activity.getString(R.string.remote_control_request_unlock))
        waitFor { "ZP2 -1 DEVICE_UNLOCK_REQUEST" in gateway.received() }
        assertTrue("unlock request not at the gateway: ${gateway.received()}", "ZP2 -1 DEVICE_UNLOCK_REQUEST" in gateway.received())
    }

    @Test
    fun secondMonitorIsPickedFromThePanel() {
        val activity = openSession("555666779").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        // The JSON is keyed by monitor index, "0" and "1", each with one resolution; two keys are
        // expected to give monitorCount 2.
        gateway.sendText("FWD MONITOR_RESOLUTION_DETAILS {\"0\":[{\"width\":1920,\"height\":1080}],\"1\":[{\"width\":1280,\"height\":720}]}")
        waitFor { viewModel.monitorCount.intValue == 2 }

        clickText(activity, activity.getString(R.string.stream_toolbar_tools))
        clickText(activity, activity.getString(R.string.stream_toolbar_monitor))
        // The picker's label counts from one, while the command uses a zero-based index: picking
        // monitor number 2 must send SHARE_MONITOR 1.
        clickText(activity, activity.getString(R.string.remote_support_session_monitor_number, 2))
        waitFor { "SHARE_MONITOR 1" in gateway.received() }
        assertTrue("monitor switch not at the gateway: ${gateway.received()}", "SHARE_MONITOR 1" in gateway.received())
    }
}
