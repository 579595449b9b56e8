package com.zoho.assist.app.mobile

import org.junit.Test

/** A device renamed from its list row is renamed on the server and the list shows the new name. */
class DeviceRenameTest : UnattendedDevicesDriver() {
    @Test
    fun renameFromListReachesServerAndListShowsNewName() {
        api.addDevice("RENAME-ME-PC", "windows", "online", null)
        openDeviceList("RENAME-ME-PC")
        click(rowButton("RENAME-ME-PC", "Rename"))
        waitFor { "Rename Device" in texts() }
        typeText("Front desk PC")
        click(node("Save"))
        waitFor { "Front desk PC" in texts() && "RENAME-ME-PC" !in texts() }
    }
}
