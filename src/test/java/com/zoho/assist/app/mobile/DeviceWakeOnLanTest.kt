package com.zoho.assist.app.mobile

import org.junit.Test

/** "Power on" on a device's detail wakes that device through the server (by its URS key) and shows the outcome. */
class DeviceWakeOnLanTest : UnattendedDevicesDriver() {
    @Test
    fun powerOnWakesOfflineDeviceAndShowsItWasSent() {
        val id = api.addDevice("WAKE-PC", "windows", "offline", null)
        val awake = api.addDevice("AWAKE-PC", "windows", "online", null)
        openDeviceList("WAKE-PC", "AWAKE-PC")
        click(node("WAKE-PC"))
        waitFor { "Power on" in texts() && "WAKE-PC" in texts() }
        click(node("Power on"))
        waitFor { api.wokenDevices() == listOf(id) && "Power on request sent to WAKE-PC." in texts() }
        // A device the server doesn't wake (online already) shows the server's refusal.
        click(node("Back"))
        waitFor { "AWAKE-PC" in texts() }
        click(node("AWAKE-PC"))
        waitFor { "Power on" in texts() && "AWAKE-PC" in texts() }
        click(node("Power on"))
        waitFor { "Power on was not initiated by the server (status: ALREADY_ONLINE)" in texts() }
        waitFor { awake !in api.wokenDevices() }
    }
}
