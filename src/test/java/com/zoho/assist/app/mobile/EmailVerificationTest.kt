package com.zoho.assist.app.mobile

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A user whose address is not verified signs in: the app shows the e-mail verification screen, and
 * verifying the address there (the sign-in SDK's verification) leads on to the dashboard.
 */
class EmailVerificationTest : UnattendedDevicesDriver() {
    @Test
    fun unverifiedUserVerifiesThenReachesDashboard() {
        api.setEmailVerified(false)
        signInFromOnboarding()
        waitFor { "Verify your email" in texts() }

        click(node("Send verification email"))

        waitFor { "Unattended devices" in texts() }
        assertTrue("verification screen still shown: ${texts()}", "Verify your email" !in texts())
    }
}
