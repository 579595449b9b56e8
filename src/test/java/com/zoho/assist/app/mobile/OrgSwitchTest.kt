package com.zoho.assist.app.mobile

import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import unnamed.FeatureConfigCallback
import unnamed.FeatureConfigHolder
import org.robolectric.shadows.ShadowChoreographer

/**
 * With organisation switching turned on by the remote feature config, the profile's
 * "Switch organization" opens the list of the user's organisations; picking another one switches the app
 * to it, and the profile then shows the user in that organisation.
 */
class OrgSwitchTest : UnattendedDevicesDriver() {
    /**
     * The profile (the first commit's sheet) keeps its refresh row's indeterminate indicator
     * running while hidden; with frames paused, the looper's clock alone drives them.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun switchedOrganisationShowsInProfile() {
        api.addOrganization("Branch Office")
        startSignedIn()
        // The remote value Apptics hands to the app's callback (ZAssistApplication.onCreate).
        FeatureConfigCallback(11, GlobalContext.get().get<FeatureConfigHolder>())
            .invoke("{\"organisation\":{\"switch_organisation_enabled\":true}}")
        waitFor { "Settings" in texts() }
        click(node("Settings"))
        waitFor { "Profile" in texts() }
        click(node("Profile"))
        waitFor { "Switch organization" in texts() }
        click(node("Switch organization"))
        waitFor { "Branch Office" in texts() }
        click(node("Branch Office"))
        waitFor { "Home" in texts() }
        click(node("Settings"))
        waitFor { "Profile" in texts() }
        click(node("Profile"))
        waitFor { "Branch Office" in texts() }
    }
}
