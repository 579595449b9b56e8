package com.zoho.assist.app.mobile

import org.junit.Test

/** The device list pages through the server's list: the 51st device (past the first page of 50) is listed too. */
class DevicePagingTest : UnattendedDevicesDriver() {
    @Test
    fun deviceBeyondFirstPageIsListed() {
        for (i in 1..51) api.addDevice("PAGE-PC-%02d".format(i), "windows", "online", null)
        openDeviceList()
        waitFor { texts().any { it.startsWith("PAGE-PC-") } }
        // Row 51 (the list refuses it while it holds fewer rows): PAGE-PC-01 or PAGE-PC-51, whichever the list's name order puts last.
        waitFor { runCatching { scrollListTo(50) }.isSuccess && ("PAGE-PC-01" in texts() || "PAGE-PC-51" in texts()) }
    }
}
