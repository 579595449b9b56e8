package com.zoho.assist.app.mobile

import org.junit.Test

/**
 * With organisation switching turned on by the remote feature config, the profile's
 * "Switch organization" opens the list of the user's organisations; picking another one switches the app
 * to it, and the profile then shows the user in that organisation.
 */
class OrgSwitchTest : UnattendedDevicesDriver() {
    @Test
    fun switchedOrganisationShowsInProfile() {
        api.addOrganization("Branch Office")
        openProfileWithFeatureConfig("{\"organisation\":{\"switch_organisation_enabled\":true}}")
        waitFor { "Switch organization" in texts() }
        click(node("Switch organization"))
        waitFor { "Branch Office" in texts() }
        click(node("Branch Office"))
        waitFor { "Home" in texts() }
        openProfile()
        waitFor { "Branch Office" in texts() }
    }
}
