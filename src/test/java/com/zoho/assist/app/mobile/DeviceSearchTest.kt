package com.zoho.assist.app.mobile

import org.junit.Test

/** The device list's search opens the search screen, and a typed name lists the matching devices from the server. */
class DeviceSearchTest : UnattendedDevicesDriver() {
    @Test
    fun typedNameListsMatchingDevices() {
        api.addDevice("SEARCH-ALPHA", "windows", "online", null)
        api.addDevice("SEARCH-BETA", "linux", "offline", null)
        openDeviceList("SEARCH-ALPHA", "SEARCH-BETA")
        click(node("Search devices"))
        waitFor { "Back" in texts() }
        typeText("alpha")
        waitFor { "SEARCH-ALPHA" in texts() && "SEARCH-BETA" !in texts() }
    }
}
