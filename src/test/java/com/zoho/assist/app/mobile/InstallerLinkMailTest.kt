package com.zoho.assist.app.mobile

import org.junit.Test

/**
 * The device list's "Add devices" opens the unattended installer; "Set up" shows the department's
 * installer link in the share sheet, and "Send by email" mails it to the address typed.
 */
class InstallerLinkMailTest : UnattendedDevicesDriver() {
    @Test
    fun installerLinkIsMailedFromTheShareSheet() {
        openDeviceList()
        waitFor { "Add devices" in texts() }
        click(node("Add devices"))
        waitFor { "Set up" in texts() }
        click(node("Set up"))
        waitFor { texts().any { it.contains("/deploy/agent?key=") } }
        click(node("Send by email"))
        waitFor { "Email address" in texts() }
        typeText("device.user@example.com")
        click(node("Send"))
        waitFor { api.installerMails() == listOf("device.user@example.com") }
    }
}
