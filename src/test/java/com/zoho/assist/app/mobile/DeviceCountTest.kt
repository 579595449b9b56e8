package com.zoho.assist.app.mobile

import org.junit.Test

/** A tap on the device list's count line shows how many of the organisation's devices are online and offline. */
class DeviceCountTest : UnattendedDevicesDriver() {
    @Test
    fun countLineShowsOnlineAndOfflineDevices() {
        api.addDevice("COUNT-PC-01", "windows", "online", null)
        api.addDevice("COUNT-PC-02", "windows", "online", null)
        api.addDevice("COUNT-MAC-03", "mac", "offline", null)
        openDeviceList("COUNT-PC-01")
        click(node("Show device count"))
        waitFor { "2 online, 1 offline, 3 in all" in texts() }
    }
}
