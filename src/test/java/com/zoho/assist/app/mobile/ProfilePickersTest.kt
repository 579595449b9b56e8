package com.zoho.assist.app.mobile

import org.junit.Test

/**
 * The profile's "Department" and "Default organisation" rows open their pickers; the department
 * and the default organisation picked there are saved on the server, and the profile shows them.
 */
class ProfilePickersTest : UnattendedDevicesDriver() {
    @Test
    fun pickedDepartmentAndDefaultOrganisationReachServer() {
        val department = api.addDepartment("Support Desk")
        val branch = api.addOrganization("Branch Office")
        openProfileWithFeatureConfig("{\"organisation\":{\"set_default_organisation_enabled\":true}}")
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
