package com.zoho.assist.app.mobile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The department picked in the profile is the one the next session carries, without a new sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class DepartmentSwitchTest : GatewayHost() {
    @Test
    fun sessionAfterSwitchCarriesPickedDepartment() {
        val department = api.addDepartment("Support Desk")
        // The profile keeps an indeterminate indicator running; the looper's clock alone drives frames.
        ShadowChoreographer.setPaused(true)
        val app = startSignedIn()
        waitFor { "Settings" in screenTexts(app) }
        clickText(app, "Settings")
        clickText(app, "Profile")
        waitFor { "Department" in screenTexts(app) }
        clickText(app, "Department")
        waitFor { "Support Desk" in screenTexts(app) }
        clickText(app, "Support Desk")
        clickText(app, "Apply")
        waitFor { api.preferredDepartment() == department && "Apply" !in screenTexts(app) }
        ShadowChoreographer.setPaused(false)

        val session = openSession("123456789").get()

        assertEquals("session's department", department, session.getSession()?.preferredDepartmentId)
    }
}
