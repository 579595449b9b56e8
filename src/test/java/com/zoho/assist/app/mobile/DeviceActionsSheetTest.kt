package com.zoho.assist.app.mobile

import org.junit.Test

/** A device renamed from its actions sheet: the rename screen opens for it and the list then shows the new name. */
class DeviceActionsSheetTest : UnattendedDevicesDriver() {
    @Test
    fun renameFromActionsSheetReachesServerAndListShowsNewName() {
        api.addDevice("SHEET-PC", "windows", "online", null)
        openDeviceList("SHEET-PC")
        click(rowButton("SHEET-PC", "Actions"))
        waitFor { "SHEET-PC" !in texts() && "Rename" in texts() }
        click(node("Rename"))
        waitFor { "Rename Device" in texts() }
        typeText("Reception PC")
        click(node("Save"))
        waitFor { "Reception PC" in texts() && "SHEET-PC" !in texts() }
    }
}
