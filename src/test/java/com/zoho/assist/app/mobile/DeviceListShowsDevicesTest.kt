package com.zoho.assist.app.mobile

import org.junit.Test

/** The device list shows the computers enrolled in the signed-in user's organisation. */
class DeviceListShowsDevicesTest : UnattendedDevicesDriver() {
    @Test
    fun deviceListShowsEnrolledDevices() {
        api.addDevice("LIST-PC-01", "windows", "online", "Office")
        api.addDevice("LIST-MAC-02", "mac", "offline", null)
        openDeviceList()
        waitFor { "LIST-PC-01" in texts() && "LIST-MAC-02" in texts() }
    }
}
