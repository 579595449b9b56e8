package com.zoho.assist.app.mobile

import org.junit.AfterClass
import org.junit.BeforeClass
import standins.gateway.SessionGatewayStandIn

/** A test of the live session: the gateway stand-in runs for the class, named to the API stand-in. */
abstract class GatewayHost : StandInHost() {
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
