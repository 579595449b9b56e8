package com.zoho.assist.app.mobile

import org.junit.Test

/**
 * Device detail's Connect: an online device's session opens live in the stream activity in
 * unattended mode; a device the server can't reach shows the server's reason in the screen's status
 * message.
 */
class DeviceConnectTest : SessionStartDriver() {
    @Test
    fun connectOpensDeviceSessionLive() {
        api.addDevice("CONNECT-PC", "windows", "online", null)
        val activity = openDeviceDetail("CONNECT-PC")
        clickText(activity, "Connect")
        followToLiveSession(api.newestSessionId(), "UA")
    }

    @Test
    fun offlineDeviceShowsConnectError() {
        api.addDevice("AWAY-PC", "windows", "offline", null)
        val activity = openDeviceDetail("AWAY-PC")
        clickText(activity, "Connect")
        waitForText(activity, "The device AWAY-PC is offline")
    }

    private fun openDeviceDetail(title: String): ZAssistActivity {
        val activity = startSignedIn()
        waitForText(activity, "Unattended devices")
        clickText(activity, "Unattended devices")
        waitForText(activity, title)
        clickRowOf(activity, title)
        waitForText(activity, "Power on")
        return activity
    }
}
