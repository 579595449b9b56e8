package com.zoho.assist.app.mobile

import org.junit.Assert.assertEquals
import org.junit.Test

/** A sort key picked in the device list's sort sheet orders the list by it, and the direction is saved on the server. */
class DeviceSortTest : UnattendedDevicesDriver() {
    @Test
    fun pickedSortOrdersListAndIsSaved() {
        api.addDevice("SORT-A", "windows", "online", "Beta")
        api.addDevice("SORT-B", "linux", "offline", "Alpha")
        openDeviceList("SORT-A", "SORT-B")
        click(node("Sort by"))
        waitFor { "Group" in texts() && "Descending" in texts() }
        click(node("Group"))
        // Descending (the list's starting direction) by group, where by name SORT-B comes first.
        waitFor { texts().filter { it.startsWith("SORT-") } == listOf("SORT-A", "SORT-B") }
        assertEquals(false, api.sortPreference())
    }
}
