package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * The profile's Upgrade opens the subscription plans: the plans the backend sells are asked for
 * the signed-in user (GET api/v2/mobile_subscription), and with no Play billing on this device the
 * screen says purchases are unavailable.
 */
class SubscriptionPlansTest : UnattendedDevicesDriver() {
    @Test
    fun upgradeAsksPlansForSignedInUserAndShowsBillingUnavailable() {
        ShadowChoreographer.setPaused(true)
        startSignedIn()
        openProfile()
        waitFor { "Upgrade" in texts() }
        click(node("Upgrade"))
        val unavailable = RuntimeEnvironment.getApplication().getString(R.string.subscription_billing_unavailable)
        waitFor { unavailable in texts() }
        assertEquals(listOf("local"), api.planRequests())
    }
}
