package com.zoho.assist.app.mobile

import org.junit.Assert.assertEquals
import org.junit.Test

/** A device deleted from its list row (after the confirm dialog) leaves the server and the list. */
class DeviceDeleteTest : UnattendedDevicesDriver() {
    @Test
    fun deleteFromListReachesServerAndListDropsDevice() {
        api.addDevice("KEEP-PC", "windows", "online", null)
        api.addDevice("DELETE-ME-PC", "windows", "offline", null)
        openDeviceList("DELETE-ME-PC")
        click(rowButton("DELETE-ME-PC", "Delete"))
        waitFor { "Delete device" in texts() }
        click(node("Delete")) // the dialog's confirm button: its window is the top one
        waitFor { "DELETE-ME-PC" !in texts() && "KEEP-PC" in texts() }
        assertEquals(1, api.deviceCount())
    }
}
