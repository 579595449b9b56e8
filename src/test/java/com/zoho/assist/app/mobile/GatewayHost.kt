package com.zoho.assist.app.mobile

import android.content.Intent
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import standins.gateway.SessionGatewayStandIn
import unnamed.ConnectedState

/** A test of the live session: the gateway stand-in runs for the class, named to the API stand-in. */
abstract class GatewayHost : StandInHost() {
    /** Runs the main looper (and lets the gateway's threads work) until [done] holds, 10 s at most. */
    protected fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            idleStep(100)
            Thread.sleep(50)
        }
    }

    /**
     * Launches the stream activity for the session [sessionKey] (with its session [token] when
     * given) as the app launches it, waits for its INIT at the gateway and its toolbar, and has the gateway play a
     * customer device named [device] (on [platform] when given) with a 64 x 48 screen in 0x2E7D32.
     */
    protected fun openSession(sessionKey: String, token: String? = null, device: String = "Customer PC", platform: String? = null): ActivityController<ZAssistStreamActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZAssistStreamActivity::class.java)
            .putExtra("session_key", sessionKey)
            .putExtra("connection_mode", "RS")
        if (token != null) intent.putExtra("session_token", token)
        return openSession(intent, device, platform)
    }

    /** The same for the stream activity's [intent] as the app built it. */
    protected fun openSession(intent: Intent, device: String = "Customer PC", platform: String? = null): ActivityController<ZAssistStreamActivity> {
        val inits = gateway.received().count { it.startsWith("INIT SESSION") }
        val controller = Robolectric.buildActivity(ZAssistStreamActivity::class.java, intent).setup()
        waitFor {
            controller.get().getSessionManager().connectionState.value == ConnectedState &&
                gateway.received().count { it.startsWith("INIT SESSION") } > inits &&
                controller.get().getString(R.string.stream_toolbar_session) in screenTexts(controller.get())
        }
        // The screen starts listening to the session's events in an effect of the frame that drew
        // the toolbar; one more step lets it start, or the device's SUCCEEDED could go unheard.
        idleStep(100)
        gateway.playCustomerDevice(device, 64, 48, 0x2E7D32, platform)
        return controller
    }

    companion object {
        lateinit var gateway: SessionGatewayStandIn

        @JvmStatic
        @BeforeClass
        fun startGatewayStandIn() {
            gateway = SessionGatewayStandIn()
            gateway.start(0)
            api.setGateway(gateway.host())
        }

        @JvmStatic
        @AfterClass
        fun stopGatewayStandIn() {
            gateway.stop()
        }
    }
}
