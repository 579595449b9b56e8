package com.zoho.assist.app.mobile

import org.junit.Test

/** A power action picked in a desktop device's actions sheet and confirmed reaches the server for that device. */
class DevicePowerActionTest : UnattendedDevicesDriver() {
    @Test
    fun restartFromActionsSheetIsSentForTheDevice() {
        val id = api.addDevice("POWER-PC", "windows", "online", null)
        openDeviceList("POWER-PC")
        click(rowButton("POWER-PC", "Actions"))
        waitFor { "Restart" in texts() && "Log off" in texts() }
        click(node("Restart"))
        waitFor { "Are you sure you want to Restart this device?" in texts() }
        click(node("Confirm"))
        waitFor { "$id restart" in api.systemActions() }
    }
}
