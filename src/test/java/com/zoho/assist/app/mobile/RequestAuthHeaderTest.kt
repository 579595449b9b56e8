package com.zoho.assist.app.mobile

import org.junit.Assert.assertTrue
import org.junit.Test

/** Each REST request of a signed-in user carries the user's OAuth token. */
class RequestAuthHeaderTest : UnattendedDevicesDriver() {
    @Test
    fun requestsCarryTheSignedInUsersToken() {
        api.addDevice("AUTH-PC-01", "windows", "online", null)
        openDeviceList()
        waitFor { "AUTH-PC-01" in texts() }
        val seen = api.authorizations()
        assertTrue("requests: $seen", seen.isNotEmpty() && seen.all { it.startsWith("Zoho-oauthtoken ") && it.length > "Zoho-oauthtoken ".length })
    }
}
