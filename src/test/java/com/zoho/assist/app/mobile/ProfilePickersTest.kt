package com.zoho.assist.app.mobile

import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import unnamed.FeatureConfigCallback
import unnamed.FeatureConfigHolder
import org.robolectric.shadows.ShadowChoreographer

/**
 * The profile's "Department" and "Default organisation" rows open their pickers; the department
 * and the default organisation picked there are saved on the server, and the profile shows them.
 */
class ProfilePickersTest : UnattendedDevicesDriver() {
    /**
     * The profile (the first commit's sheet) keeps its refresh row's indeterminate indicator
     * running while hidden; with frames paused, the looper's clock alone drives them.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun pickedDepartmentAndDefaultOrganisationReachServer() {
        val department = api.addDepartment("Support Desk")
        val branch = api.addOrganization("Branch Office")
        startSignedIn()
        // The remote value Apptics hands to the app's callback (ZAssistApplication.onCreate).
        FeatureConfigCallback(11, GlobalContext.get().get<FeatureConfigHolder>())
            .invoke("{\"organisation\":{\"set_default_organisation_enabled\":true}}")
        waitFor { "Settings" in texts() }
        click(node("Settings"))
        waitFor { "Profile" in texts() }
        click(node("Profile"))
        waitFor { "Default Department" in texts() }
        click(node("Department"))
        waitFor { "Support Desk" in texts() }
        click(node("Support Desk"))
        click(node("Apply"))
        waitFor { api.preferredDepartment() == department }
        // The picker has closed, and the profile's row shows the new department.
        waitFor { "Support Desk" in texts() && "Apply" !in texts() }

        click(node("Default organisation"))
        waitFor { "Branch Office" in texts() }
        click(node("Branch Office"))
        waitFor { api.defaultOrganization() == branch }
        // The picker has closed, and the profile's row shows the new default.
        waitFor { texts().count { it == "Default organisation" } == 1 && "Branch Office" in texts() }
    }
}
