package com.zoho.assist.app.mobile

import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import standins.gateway.SessionGatewayStandIn
import java.util.concurrent.TimeUnit

/** A test of the live session: the gateway stand-in runs for the class, named to the API stand-in. */
abstract class GatewayHost : StandInHost() {
    /** Runs the main looper (and lets the gateway's threads work) until [done] holds, 10 s at most. */
    protected fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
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
