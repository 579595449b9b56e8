package com.zoho.assist.app.mobile

import android.content.Intent
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standins.gateway.SessionGatewayStandIn
import unnamed.ConnectedState
import java.util.concurrent.TimeUnit

/**
 * The live session: ZAssistStreamActivity, launched with a session key as the app launches it,
 * asks the REST API stand-in for the session's config, connects to the gateway stand-in it names,
 * and shows the session's controls.
 */
@RunWith(RobolectricTestRunner::class)
class StreamSessionTest : StandInHost() {
    companion object {
        private val gateway = SessionGatewayStandIn()

        @JvmStatic
        @BeforeClass
        fun startGatewayStandIn() {
            gateway.start(0)
            api.setGateway(gateway.host())
        }

        @JvmStatic
        @AfterClass
        fun stopGatewayStandIn() {
            gateway.stop()
        }
    }

    @Test
    fun streamActivityConnectsToGateway() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZAssistStreamActivity::class.java)
            .putExtra("session_key", "123456789")
            .putExtra("connection_mode", "RS")
        val activity = Robolectric.buildActivity(ZAssistStreamActivity::class.java, intent).setup().get()
        val requestControl = activity.getString(R.string.stream_request_control)
        var texts = screenTexts(activity)
        for (i in 0 until 100) {
            val connected = activity.getSessionManager().connectionState.value == ConnectedState
            if (connected && requestControl in texts && gateway.received().any { it.startsWith("INIT SESSION") }) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            texts = screenTexts(activity)
        }
        println("Stream screen shows: $texts; error ${activity.getError()}; gateway paths ${gateway.paths()}, received ${gateway.received()}")
        assertTrue("not connected: ${activity.getSessionManager().connectionState.value}",
            activity.getSessionManager().connectionState.value == ConnectedState)
        assertTrue("gateway not reached: ${gateway.paths()}", "/w_socket" in gateway.paths())
        assertTrue("session controls not shown: $texts", requestControl in texts)
        assertTrue("no INIT at the gateway: ${gateway.received()}", gateway.received().any { it.startsWith("INIT SESSION") })
    }
}
